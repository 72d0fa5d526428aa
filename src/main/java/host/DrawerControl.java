/*
 * Contract a screen uses to open its host's drawer and to pass drawer menu choices to it.
 */
package host;

/**
 * Implemented by the activity that hosts the left drawer (MainActivity).
 */
public interface DrawerControl {
    void openDrawer();

    /**
     * Runs the action of a drawer menu item.
     *
     * @return whether the item is shown as selected
     */
    boolean handleMenuItem(int menuItemId);
}
