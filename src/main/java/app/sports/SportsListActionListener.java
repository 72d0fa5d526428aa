package app.sports;

/**
 * Callbacks for refreshing or retrying the sports list.
 */
public interface SportsListActionListener {

    /**
     * Refresh Callback
     */
    void onRefreshList();

    /**
     * Retry Callback
     */
    void onRetry();
}
