package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A withdrawal method with its limits, fees and where it may be offered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WithdrawalItem extends PaymentItem {

    @JsonProperty("MinWithdraw")
    private double mMinAmount;

    @JsonProperty("MaxWithdraw")
    private double mMaxAmount;

    @JsonProperty("CreditPercent")
    private double mCreditPercent;

    @JsonProperty("CreditPercentForUsed")
    private double mCreditPercentForUsed;

    @JsonProperty("ConvertedCurrencyId")
    private String mConvertedCurrencyId;

    @JsonProperty("PayWayId")
    private int mPayWayId;

    @JsonProperty("PaymentCategories")
    private List<Integer> mPaymentCategories;

    @JsonProperty("WithdrawPaymentType")
    private int mPaymentSystemType;

    @JsonProperty("ViewPaymentType")
    private int mViewPaymentType;

    @JsonProperty("IsBetShop")
    private boolean mBetShop;

    @JsonProperty("Website")
    private String mWebsite;

    @JsonProperty("IsOffline")
    private boolean mOffline;

    public double getMinAmount() {
        return mMinAmount;
    }

    public void setMinAmount(double minAmount) {
        mMinAmount = minAmount;
    }

    public double getMaxAmount() {
        return mMaxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        mMaxAmount = maxAmount;
    }

    public double getCreditPercent() {
        return mCreditPercent;
    }

    public void setCreditPercent(double creditPercent) {
        mCreditPercent = creditPercent;
    }

    public double getCreditPercentForUsed() {
        return mCreditPercentForUsed;
    }

    public void setCreditPercentForUsed(double creditPercentForUsed) {
        mCreditPercentForUsed = creditPercentForUsed;
    }

    public String getConvertedCurrencyId() {
        return mConvertedCurrencyId;
    }

    public void setConvertedCurrencyId(String convertedCurrencyId) {
        mConvertedCurrencyId = convertedCurrencyId;
    }

    public int getPayWayId() {
        return mPayWayId;
    }

    public void setPayWayId(int payWayId) {
        mPayWayId = payWayId;
    }

    public List<Integer> getPaymentCategories() {
        return mPaymentCategories;
    }

    public void setPaymentCategories(List<Integer> paymentCategories) {
        mPaymentCategories = paymentCategories;
    }

    public int getPaymentSystemType() {
        return mPaymentSystemType;
    }

    public void setPaymentSystemType(int paymentSystemType) {
        mPaymentSystemType = paymentSystemType;
    }

    public int getViewPaymentType() {
        return mViewPaymentType;
    }

    public void setViewPaymentType(int viewPaymentType) {
        mViewPaymentType = viewPaymentType;
    }

    public boolean isBetShop() {
        return mBetShop;
    }

    public void setBetShop(boolean betShop) {
        mBetShop = betShop;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String website) {
        mWebsite = website;
    }

    public boolean isOffline() {
        return mOffline;
    }

    public void setOffline(boolean offline) {
        mOffline = offline;
    }

    /**
     * A copy that callers may change without touching the listed item.
     */
    @NonNull
    public WithdrawalItem copy() {
        WithdrawalItem item = new WithdrawalItem();
        item.setId(getId());
        item.setAlias(getAlias());
        item.setPaymentSystemId(getPaymentSystemId());
        item.setPaymentGatewayType(getPaymentGatewayType());
        item.setShowOrder(getShowOrder());
        item.setImageUrl(getImageUrl());
        item.setNameKey(getNameKey());
        item.setPackageName(getPackageName());
        item.setRequestEndpoint(getRequestEndpoint());
        item.setCreateTransaction(isCreateTransaction());
        item.setWithClientCard(isWithClientCard());
        item.setPaymentSystemName(getPaymentSystemName());
        item.setPaymentName(getPaymentName());
        item.setDescKey(getDescKey());
        item.mMinAmount = mMinAmount;
        item.mMaxAmount = mMaxAmount;
        item.mCreditPercent = mCreditPercent;
        item.mCreditPercentForUsed = mCreditPercentForUsed;
        item.mConvertedCurrencyId = mConvertedCurrencyId;
        item.mPayWayId = mPayWayId;
        item.mPaymentCategories = mPaymentCategories;
        item.mPaymentSystemType = mPaymentSystemType;
        item.mViewPaymentType = mViewPaymentType;
        item.mBetShop = mBetShop;
        item.mWebsite = mWebsite;
        item.mOffline = mOffline;
        return item;
    }
}
