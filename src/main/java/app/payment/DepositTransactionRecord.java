/*
 * Jackson fills the fund id, amount and status from their keys and ignores all other keys. Absent
 * keys give 0, 0.0 or null.
 */
package app.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of {@link DepositTransactionsResponse}; DepositTransactionMapper turns it into a
 * DepositTransaction (the fund id doubles as its code).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransactionRecord {

    @JsonProperty("fundId")
    private int fundId;

    @JsonProperty("amount")
    private double amount;

    /**
     * The status is kept as the raw string; nothing here checks its value.
     */
    @JsonProperty("status")
    private String status;

    public int getFundId() {
        return fundId;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
