/*
 * Single callback that hands over the clicked bet's cashout history object.
 */
package listeners;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

/**
 * Told when the cashout summary of a placed bet is clicked.
 */
public interface CashoutHistoryListener {
    void onCashoutHistory(CashoutHistory cashoutHistory);
}
