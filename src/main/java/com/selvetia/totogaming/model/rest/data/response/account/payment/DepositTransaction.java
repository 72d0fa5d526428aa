/*
 * Jackson builds one deposit or withdrawal history entry from JSON, skipping unknown keys. The
 * class extends BaseObservable so data binding can read it, but none of its setters call a notify
 * method. Two values are derived for the view rather than read directly: isCancelable turns the
 * integer flag into a boolean, and showQROption tests whether a QR link is present. Most fields
 * are read-only, and only code, fund id, amount, status and the cancel flag have setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import android.text.TextUtils;
import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A deposit or withdrawal request in the history. Cancelable arrives as 0 or 1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositTransaction extends BaseObservable {

    @JsonProperty("Code")
    private String mCode;

    @JsonProperty("FundId")
    private int mFundId;

    @JsonProperty("Amount")
    private double mAmount;

    /**
     * The CreationTime key fills mDate and is kept as the raw string, so callers format or parse
     * it themselves.
     */
    @JsonProperty("CreationTime")
    private String mDate;

    @JsonProperty("Status")
    private String mStatus;

    @JsonProperty("PartnerStatus")
    private int mPartnerStatus;

    @JsonProperty("PaymentMethod")
    private String mPaymentMethod;

    @JsonProperty("PaymentGatewayType")
    private int mPaymentGatewayType;

    @JsonProperty("Reason")
    private String mReason;

    @JsonProperty("ExternalTransactionId")
    private String mExternalTransactionId;

    /**
     * The fee amount and fee percent are separate values from the server. Nothing here computes
     * one from the other or from mAmount.
     */
    @JsonProperty("FeeAmount")
    private double mFeeAmount;

    @JsonProperty("FeePercent")
    private double mFeePercent;

    @JsonProperty("UnUsedAmount")
    private double mUnUsedAmount;

    @JsonProperty("RegulatorQRLink")
    private String mRegulatorQRLink;

    /**
     * This is stored as an int and exposed only through isCancelable. Its setter is annotated, but
     * it has no annotated getter.
     */
    @JsonProperty("Cancelable")
    private int mCancelable;

    @JsonProperty("IsContinuable")
    private boolean mContinuable;

    /**
     * This is a boxed Boolean, so it is null when the key is absent, giving three states. Callers
     * that unbox the result of withdrawalCodeExist must check for null first.
     */
    @JsonProperty("WithdrawalCodeExist")
    private Boolean mWithdrawalCodeExist;

    /**
     * Only exactly 1 counts as cancelable. A value of 0, a missing key, which leaves 0, or any
     * other number such as 2 gives false.
     */
    public boolean isCancelable() {
        return mCancelable == 1;
    }

    /**
     * The regulator's QR link is offered only when there is one.
     */
    public boolean showQROption() {
        // TextUtils.isEmpty is true for both null and "", so either one hides the QR option.
        return !TextUtils.isEmpty(mRegulatorQRLink);
    }

    @JsonProperty("Code")
    public String getCode() {
        return mCode;
    }

    @JsonProperty("Code")
    public void setCode(String code) {
        mCode = code;
    }

    @JsonProperty("FundId")
    public int getFundId() {
        return mFundId;
    }

    @JsonProperty("FundId")
    public void setFundId(int fundId) {
        mFundId = fundId;
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    @JsonProperty("Amount")
    public void setAmount(double amount) {
        mAmount = amount;
    }

    @JsonProperty("CreationTime")
    public String getDate() {
        return mDate;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return mStatus;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JsonProperty("PartnerStatus")
    public int getPartnerStatus() {
        return mPartnerStatus;
    }

    @JsonProperty("PaymentMethod")
    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    @JsonProperty("PaymentGatewayType")
    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    @JsonProperty("Reason")
    public String getReason() {
        return mReason;
    }

    @JsonProperty("ExternalTransactionId")
    public String getExternalTransactionId() {
        return mExternalTransactionId;
    }

    @JsonProperty("FeeAmount")
    public double getFeeAmount() {
        return mFeeAmount;
    }

    @JsonProperty("FeePercent")
    public double getFeePercent() {
        return mFeePercent;
    }

    @JsonProperty("UnUsedAmount")
    public double getUnUsedAmount() {
        return mUnUsedAmount;
    }

    @JsonProperty("RegulatorQRLink")
    public String getRegulatorQRLink() {
        return mRegulatorQRLink;
    }

    /**
     * The server sends this as 0 or 1. Code that sets it must use 1 for isCancelable to report
     * true.
     */
    @JsonProperty("Cancelable")
    public void setCancelable(int cancelable) {
        mCancelable = cancelable;
    }

    @JsonProperty("IsContinuable")
    public boolean isContinuable() {
        return mContinuable;
    }

    /**
     * This accessor returns the field itself, with no annotation and no default, so it returns
     * null when the key was missing.
     */
    public Boolean withdrawalCodeExist() {
        return mWithdrawalCodeExist;
    }
}
