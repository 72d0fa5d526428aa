package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One line of the partner's transaction history.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllTransaction {

    @JsonProperty("Id")
    private long mId;

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("CreationTime")
    private String mDate;

    @JsonProperty("OperationTypeName")
    private String mOperationTypeName;

    @JsonProperty("CurrencyId")
    private String mCurrencyId;

    public long getId() {
        return mId;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getDate() {
        return mDate;
    }

    public String getOperationTypeName() {
        return mOperationTypeName;
    }

    public String getCurrencyId() {
        return mCurrencyId;
    }
}
