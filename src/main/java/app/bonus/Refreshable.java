/*
 * Callback contract with a single method, onRefresh, for components a caller can tell to refresh.
 */
package app.bonus;

public interface Refreshable {
    void onRefresh();
}
