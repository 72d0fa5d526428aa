/*
 * A single no-argument callback; the implementer reads the new balance itself.
 */
package app.listener;

/**
 * Called when the user's balance has changed and should be shown again.
 */
public interface BalanceListener {
    void onBalanceChanged();
}
