/*
 * Extends PaymentItem with the withdrawal fields read from JSON: amount limits, credit percents,
 * currency, pay way, categories, type codes, and the bet shop, website and offline flags. Each
 * getter and setter pair is bound to the same JSON key as its field, so reading and writing use
 * one name. NON_NULL drops only the null String fields when the item is serialized; the numeric
 * and boolean fields are always written. copy builds a separate item holding every value of this
 * class plus the base values it passes through PaymentItem setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A withdrawal method with its limits, fees and where it may be offered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WithdrawalItem extends PaymentItem {

    /**
     * Limits are doubles; an absent key leaves 0, so a missing MaxWithdraw reads as a maximum of
     * 0.
     */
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
    private String mPaymentCategories;

    /**
     * The JSON key is WithdrawPaymentType even though the Java side calls it the payment system
     * type; Jackson matches by the key.
     */
    @JsonProperty("WithdrawPaymentType")
    private int mPaymentSystemType;

    @JsonProperty("ViewPaymentType")
    private int mViewPaymentType;

    /**
     * IsBetShop and IsOffline read as false when the JSON omits them.
     */
    @JsonProperty("IsBetShop")
    private boolean mBetShop;

    @JsonProperty("Website")
    private String mWebsite;

    @JsonProperty("IsOffline")
    private boolean mOffline;

    /**
     * A copy that callers may change without touching the listed item.
     */
    @NonNull
    public WithdrawalItem copy() {
        // Built with the no-argument constructor and then filled; the base values go through
        // PaymentItem setters because they are not fields of this class.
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
        // Own fields are assigned directly. They are primitives or Strings, so the copy shares
        // nothing mutable through them. A field added to this class must also be added here, or
        // the copy keeps its default of 0, false or null.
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

    @JsonProperty("MinWithdraw")
    public double getMinAmount() {
        return mMinAmount;
    }

    @JsonProperty("MinWithdraw")
    public void setMinAmount(double minAmount) {
        mMinAmount = minAmount;
    }

    @JsonProperty("MaxWithdraw")
    public double getMaxAmount() {
        return mMaxAmount;
    }

    @JsonProperty("MaxWithdraw")
    public void setMaxAmount(double maxAmount) {
        mMaxAmount = maxAmount;
    }

    @JsonProperty("CreditPercent")
    public double getCreditPercent() {
        return mCreditPercent;
    }

    @JsonProperty("CreditPercent")
    public void setCreditPercent(double creditPercent) {
        mCreditPercent = creditPercent;
    }

    @JsonProperty("CreditPercentForUsed")
    public double getCreditPercentForUsed() {
        return mCreditPercentForUsed;
    }

    @JsonProperty("CreditPercentForUsed")
    public void setCreditPercentForUsed(double creditPercentForUsed) {
        mCreditPercentForUsed = creditPercentForUsed;
    }

    @JsonProperty("ConvertedCurrencyId")
    public String getConvertedCurrencyId() {
        return mConvertedCurrencyId;
    }

    @JsonProperty("ConvertedCurrencyId")
    public void setConvertedCurrencyId(String convertedCurrencyId) {
        mConvertedCurrencyId = convertedCurrencyId;
    }

    @JsonProperty("PayWayId")
    public int getPayWayId() {
        return mPayWayId;
    }

    @JsonProperty("PayWayId")
    public void setPayWayId(int payWayId) {
        mPayWayId = payWayId;
    }

    @JsonProperty("PaymentCategories")
    public String getPaymentCategories() {
        return mPaymentCategories;
    }

    @JsonProperty("PaymentCategories")
    public void setPaymentCategories(String paymentCategories) {
        mPaymentCategories = paymentCategories;
    }

    @JsonProperty("WithdrawPaymentType")
    public int getPaymentSystemType() {
        return mPaymentSystemType;
    }

    @JsonProperty("WithdrawPaymentType")
    public void setPaymentSystemType(int paymentSystemType) {
        mPaymentSystemType = paymentSystemType;
    }

    @JsonProperty("ViewPaymentType")
    public int getViewPaymentType() {
        return mViewPaymentType;
    }

    @JsonProperty("ViewPaymentType")
    public void setViewPaymentType(int viewPaymentType) {
        mViewPaymentType = viewPaymentType;
    }

    @JsonProperty("IsBetShop")
    public boolean isBetShop() {
        return mBetShop;
    }

    @JsonProperty("IsBetShop")
    public void setBetShop(boolean betShop) {
        mBetShop = betShop;
    }

    @JsonProperty("Website")
    public String getWebsite() {
        return mWebsite;
    }

    @JsonProperty("Website")
    public void setWebsite(String website) {
        mWebsite = website;
    }

    @JsonProperty("IsOffline")
    public boolean isOffline() {
        return mOffline;
    }

    @JsonProperty("IsOffline")
    public void setOffline(boolean offline) {
        mOffline = offline;
    }
}
