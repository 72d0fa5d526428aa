/*
 * Cash-out quote that is either read by Jackson through the no-argument constructor or built
 * locally from two amounts; all values are read through getters only.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a bet can be cashed out for now; the error message is set when it cannot.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutDetails {

    @JsonProperty("CashoutCoefficient")
    private double mCashoutCoefficient;

    @JsonProperty("FullCashoutAmount")
    private float mFullCashoutAmount;

    @JsonProperty("RemainingOrderAmount")
    private float mRemainingOrderAmount;

    @JsonProperty("ErrorMessage")
    private String mErrorMessage;

    /**
     * Kept for Jackson, since the second constructor removes the implicit default one.
     */
    public CashoutDetails() {
    }

    /**
     * Leaves the coefficient at 0.0 and the error message null, so new CashoutDetails(15f, 5f)
     * reads as a quote of 15 with 5 remaining and no error.
     */
    public CashoutDetails(float fullCashoutAmount, float remainingOrderAmount) {
        mFullCashoutAmount = fullCashoutAmount;
        mRemainingOrderAmount = remainingOrderAmount;
    }

    @JsonProperty("CashoutCoefficient")
    public double getCashoutCoefficient() {
        return mCashoutCoefficient;
    }

    @JsonProperty("FullCashoutAmount")
    public float getFullCashoutAmount() {
        return mFullCashoutAmount;
    }

    @JsonProperty("RemainingOrderAmount")
    public float getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }
}
