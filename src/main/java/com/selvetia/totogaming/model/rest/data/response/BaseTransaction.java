/*
 * Abstract base for transaction records that can arrive in two JSON shapes. Each field binds to a
 * short key (C, D, A, T, Cr) and also accepts a longer alias, so either payload fills the same
 * fields. Dates and currency stay as raw strings and are not parsed here.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public abstract class BaseTransaction {

    @JsonAlias("Id")
    @JsonProperty("C")
    private String mCode;

    @JsonAlias("CreationTime")
    @JsonProperty("D")
    private String mDate;

    /**
     * A primitive double, so when both A and Amount are missing this reads as 0.0 rather than
     * null.
     */
    @JsonAlias("Amount")
    @JsonProperty("A")
    private double mAmount;

    @JsonAlias("OperationTypeName")
    @JsonProperty("T")
    private String mType;

    @JsonAlias("CurrencyId")
    @JsonProperty("Cr")
    private String mCurrency;

    public double getAmount() {
        return mAmount;
    }

    public String getCode() {
        return mCode;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getDate() {
        return mDate;
    }

    public String getType() {
        return mType;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setType(String type) {
        mType = type;
    }
}
