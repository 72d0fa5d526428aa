/*
 * Callback that hands a WithdrawalFragment back to its requester.
 */
package app.withdrawal;

import com.selvetia.totogaming.application.withdrawal.WithdrawalFragment;

public interface WithdrawalCallback {
    void onResult(WithdrawalFragment fragment);
}
