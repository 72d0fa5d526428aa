/*
 * A single callback that hands over a finished GetDepositTransactionRequest, which implementers
 * may treat as non-null.
 */
package app.filter;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

/**
 * Receives the request built from the filter a user applied on TransactionFilterFragment.
 */
public interface FilterCallback {
    void onFilterApplied(@NonNull GetDepositTransactionRequest request);
}
