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

    @JsonProperty("FeeAmount")
    private double mFeeAmount;

    @JsonProperty("FeePercent")
    private double mFeePercent;

    @JsonProperty("UnUsedAmount")
    private double mUnUsedAmount;

    @JsonProperty("RegulatorQRLink")
    private String mRegulatorQRLink;

    @JsonProperty("Cancelable")
    private int mCancelable;

    @JsonProperty("IsContinuable")
    private boolean mContinuable;

    @JsonProperty("WithdrawalCodeExist")
    private Boolean mWithdrawalCodeExist;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public int getFundId() {
        return mFundId;
    }

    public void setFundId(int fundId) {
        mFundId = fundId;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public String getDate() {
        return mDate;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public int getPartnerStatus() {
        return mPartnerStatus;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public int getPaymentGatewayType() {
        return mPaymentGatewayType;
    }

    public String getReason() {
        return mReason;
    }

    public String getExternalTransactionId() {
        return mExternalTransactionId;
    }

    public double getFeeAmount() {
        return mFeeAmount;
    }

    public double getFeePercent() {
        return mFeePercent;
    }

    public double getUnUsedAmount() {
        return mUnUsedAmount;
    }

    public String getRegulatorQRLink() {
        return mRegulatorQRLink;
    }

    public void setCancelable(int cancelable) {
        mCancelable = cancelable;
    }

    public boolean isContinuable() {
        return mContinuable;
    }

    public Boolean withdrawalCodeExist() {
        return mWithdrawalCodeExist;
    }

    public boolean isCancelable() {
        return mCancelable == 1;
    }

    /**
     * The regulator's QR link is offered only when there is one.
     */
    public boolean showQROption() {
        return !TextUtils.isEmpty(mRegulatorQRLink);
    }
}
