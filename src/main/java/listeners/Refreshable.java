/*
 * One-method callback invoked to request a refresh.
 */
package listeners;

public interface Refreshable {
    void onRefresh();
}
