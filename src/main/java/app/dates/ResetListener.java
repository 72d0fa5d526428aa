package app.dates;

/**
 * Callback interface for resetting the active date range selection.
 * <p>
 * Used to notify implementers when the user requests to reset the chosen date range.
 * </p>
 */
public interface ResetListener {

    /**
     * Invoked when the date range reset is requested.
     */
    void onReset();
}
