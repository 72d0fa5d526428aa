/*
 * A single callback that takes one count; the implementer decides how to show it.
 */
package app.filter;

/**
 * Told the number of pending withdrawal requests each time the transactions list loads, so the
 * host can show it as the badge of the transactions tab.
 */
public interface BalanceListener {
    void onTabProgress(int count);
}
