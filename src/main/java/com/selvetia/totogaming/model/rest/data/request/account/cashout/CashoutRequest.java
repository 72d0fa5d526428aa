/*
 * Request body for cashing out a bet. Jackson writes all four annotated fields whatever the
 * full-cashout flag says.
 */
package com.selvetia.totogaming.model.rest.data.request.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Cashes a bet out, fully or for the given part.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutRequest {

    @JsonProperty("OrderNumber")
    private String mOrderNumber;

    @JsonProperty("PartialAmount")
    private double mPartialAmount;

    @JsonProperty("FullCashoutAmount")
    private double mFullCashoutAmount;

    @JsonProperty("IsFullCashout")
    private boolean mFullCashout;

    /**
     * Both amounts are always sent. For a full cashout with partialAmount 0, the body still
     * carries PartialAmount 0.0 next to IsFullCashout true.
     */
    public CashoutRequest(String orderNumber, double partialAmount, double fullCashoutAmount, boolean fullCashout) {
        mOrderNumber = orderNumber;
        mPartialAmount = partialAmount;
        mFullCashoutAmount = fullCashoutAmount;
        mFullCashout = fullCashout;
    }
}
