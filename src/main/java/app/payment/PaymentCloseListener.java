/*
 * A single no-argument callback; the implementer decides what to reload when it fires.
 */
package app.payment;

/**
 * Told when a withdrawal form closes after a payment, so the host can reload what the payment
 * changed (WithdrawalTabsFragment reloads its transactions tab).
 */
public interface PaymentCloseListener {
    void onBalanceChanged();
}
