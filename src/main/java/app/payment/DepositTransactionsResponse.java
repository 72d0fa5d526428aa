/*
 * Wraps the list found under the "transactions" key and ignores unknown keys.
 */
package app.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of the platform's transaction history.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransactionsResponse {

    /**
     * This is null, not empty, when the key is missing, so callers must check it before using it.
     */
    @JsonProperty("transactions")
    private List<DepositTransactionRecord> transactions;

    public List<DepositTransactionRecord> getTransactions() {
        return transactions;
    }
}
