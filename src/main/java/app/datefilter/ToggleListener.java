package app.datefilter;

/**
 * Callback used to notify listeners when a toggle state changes.
 */
public interface ToggleListener {

    /**
     * Called when the toggle state changes.
     *
     * @param enabled {@code true} if the toggle is enabled; {@code false} if disabled
     */
    void onToggled(boolean enabled);
}
