/*
 * Callback through which a chosen DepositItem is passed to its listener.
 */
package deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public interface DepositItemListener {

    void onDepositItemSelected(DepositItem item);
}
