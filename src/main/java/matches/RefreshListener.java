/*
 * Callback contract with two no-argument actions, onRetry and onRefresh.
 */
package matches;

public interface RefreshListener {

    void onRetry();

    void onRefresh();
}
