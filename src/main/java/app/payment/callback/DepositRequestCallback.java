/*
 * Single-method callback through which a GetDepositTransactionRequest, marked non-null, is handed
 * to the implementer's submitDeposit.
 */
package app.payment.callback;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

public interface DepositRequestCallback {
    void submitDeposit(@NonNull GetDepositTransactionRequest request);
}
