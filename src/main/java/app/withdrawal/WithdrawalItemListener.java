/*
 * Delivers the selected WithdrawalItem to whoever implements this listener.
 */
package app.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public interface WithdrawalItemListener {
    void onItemSelected(WithdrawalItem item);
}
