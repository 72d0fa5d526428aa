/*
 * Single flag read from CashoutSuccess; when the key is absent the primitive stays false, so a
 * missing flag reads the same as a failed cash-out.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a cash-out request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cashout {

    @JsonProperty("CashoutSuccess")
    private boolean mCashoutSuccess;

    @JsonProperty("CashoutSuccess")
    public boolean getCashoutSuccess() {
        return mCashoutSuccess;
    }
}
