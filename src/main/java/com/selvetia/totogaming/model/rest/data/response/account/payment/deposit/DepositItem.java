/*
 * Extends PaymentItem with the deposit limits, display type, categories and flags read from a
 * deposit-method JSON record. Fields are bound by their capitalised keys, and setters can change
 * the limits and names later. Setting a limit also reports the change through
 * notifyPropertyChanged. The display name comes from PaymentName when it is present, and otherwise
 * from a translation of the inherited system name.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

import android.text.TextUtils;

import app.betting.SessionState;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DepositItem extends PaymentItem {

    /**
     * Bound from the DepositPaymentType key, even though the field and its accessors use the name
     * payment system type.
     */
    @JsonProperty("DepositPaymentType")
    private int mPaymentSystemType;

    @JsonProperty("MaxDeposit")
    private long mMaxAmount;

    @JsonProperty("MinDeposit")
    private long mMinAmount;

    @JsonProperty("PaymentName")
    private String mPaymentName;

    /**
     * Carries no JSON key here; its value comes from setOnlineDeposit.
     */
    private boolean mIsOnlineDeposit;

    @JsonProperty("Website")
    private String mWebsite;

    @JsonProperty("IsOffline")
    private boolean mOffline;

    @JsonProperty("ViewPaymentType")
    private int mViewPaymentType;

    @JsonProperty("PaymentCategories")
    private String mPaymentCategories;

    @JsonProperty("ConvertedCurrencyId")
    private String mConvertedCurrencyId;

    public String getWebsite() {
        return mWebsite;
    }

    public boolean isOffline() {
        return mOffline;
    }

    public int getViewPaymentType() {
        return mViewPaymentType;
    }

    public String getPaymentCategories() {
        return mPaymentCategories;
    }

    public String getConvertedCurrencyId() {
        return mConvertedCurrencyId;
    }

    public long getMaxAmount() {
        return mMaxAmount;
    }

    public long getMinAmount() {
        return mMinAmount;
    }

    @Override
    public String getPaymentName() {
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one falls
        // back to the translation of mPaymentSystemName looked up through the SessionState
        // singleton.
        return TextUtils.isEmpty(mPaymentName)
                ? SessionState.getInstance().getTranslation(mPaymentSystemName)
                : mPaymentName;
    }

    public int getPaymentSystemType() {
        return mPaymentSystemType;
    }

    public boolean isOnlineDeposit() {
        return mIsOnlineDeposit;
    }

    public void setMaxAmount(long maxAmount) {
        mMaxAmount = maxAmount;
        // Each limit setter passes its own fixed id to notifyPropertyChanged, 194 here and 201 for
        // the minimum, so the two changes stay distinguishable.
        notifyPropertyChanged(194);
    }

    public void setMinAmount(long minAmount) {
        mMinAmount = minAmount;
        notifyPropertyChanged(201);
    }

    public void setOnlineDeposit(boolean onlineDeposit) {
        mIsOnlineDeposit = onlineDeposit;
    }

    @Override
    public void setPaymentName(String paymentName) {
        this.mPaymentName = paymentName;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        mPaymentSystemType = paymentSystemType;
    }
}
