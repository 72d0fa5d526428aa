/*
 * Builds a DepositTransaction from a DepositTransactionRecord, copying status, amount and fund id,
 * and deriving the code from the fund id.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.payment.DepositTransactionRecord;

public final class DepositTransactionMapper {

    @NonNull
    public DepositTransaction map(@NonNull DepositTransactionRecord response) {
        DepositTransaction transaction = new DepositTransaction();
        transaction.setStatus(response.getStatus());
        transaction.setAmount(response.getAmount());
        transaction.setFundId(response.getFundId());
        // The code is the fund id in text form; for example, fund id 42 gives the code "42".
        transaction.setCode(String.valueOf(response.getFundId()));
        return transaction;
    }
}
