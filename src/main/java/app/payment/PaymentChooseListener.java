/*
 * Callback that receives the payment item the user picks.
 */
package app.payment;

import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

public interface PaymentChooseListener {
    void onPaymentChosen(PaymentChooseItem item);
}
