package app.sports;

/**
 * Callbacks for refreshing or retrying the sports list.
 */
public interface SportsListActionListener {

    /**
     * Refresh Callback
     */
    void onRefresh();

    /**
     * Retry Callback
     */
    void onRetry();
}
