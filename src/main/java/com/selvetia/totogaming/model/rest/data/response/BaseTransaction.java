package com.selvetia.totogaming.model.rest.data.response;

import mb.c_2;
import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Abstract, so only subclasses are created. Each field carries two names, a short one such as "A"
 * and a long one such as "Amount".
 */
@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public abstract class BaseTransaction {

    @c_2("Id")
    @v_2("C")
    private String mCode;

    @c_2("CreationTime")
    @v_2("D")
    private String mDate;

    /**
     * A double, so summing amounts can pick up binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @c_2("Amount")
    @v_2("A")
    private double mAmount;

    @c_2("OperationTypeName")
    @v_2("T")
    private String mType;

    @c_2("CurrencyId")
    @v_2("Cr")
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
