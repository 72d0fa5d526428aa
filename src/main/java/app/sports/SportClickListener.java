package app.sports;

/**
 * Callback fired when a sport row is tapped.
 */
public interface SportClickListener {

    /**
     * On Sport Selected Callback
     *
     * @param id   sport Id
     * @param name sport Name
     */
    void onSportSelected(String id, String name);
}
