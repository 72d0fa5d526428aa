/*
 * Callback that DepositPaymentFragment invokes only after a successful deposit payment.
 */
package deposit;

public interface PaymentCompleteListener {

    void onPaymentComplete();
}
