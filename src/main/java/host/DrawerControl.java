package host;

/**
 * Implemented by the activity that hosts the left drawer (MainActivity).
 */
public interface DrawerControl {
    void openDrawer();
}
