/*
 * Callback that receives a deposit history fragment as its result.
 */
package app.deposit.history;

import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;

public interface DepositHistoryListener {
    void onResult(DepositHistoryFragment fragment);
}
