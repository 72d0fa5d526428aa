package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A bonus offered to or held by the client, with its wagering terms and what it asks of the
 * client before it can be taken.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusDataResponseItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Title")
    private String mTitle;

    @JsonProperty("BonusType")
    private int mBonusType;

    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("BonusAmount")
    private double mBonusAmount;

    @JsonProperty("ActivationEndTime")
    private String mActivationEndTime;

    @JsonProperty("BonusStartTime")
    private String mBonusStartTime;

    @JsonProperty("BonusEndTime")
    private String mBonusEndTime;

    @JsonProperty("MaxRedeemAmount")
    private double mMaxRedeemAmount;

    @JsonProperty("PlayedTurnoverAmount")
    private double mPlayedTurnoverAmount;

    @JsonProperty("WageringTurnoverAmount")
    private double mWageringTurnoverAmount;

    @JsonProperty("WageringTurnoverFactor")
    private double mWageringTurnoverFactor;

    @JsonProperty("WinAmount")
    private double mWinAmount;

    @JsonProperty("CanBeActivated")
    private boolean mCanBeActivated;

    @JsonProperty("CancelableByPlayer")
    private boolean mCancelableByPlayer;

    @JsonProperty("DocumentVerificationRequired")
    private boolean mDocumentVerificationRequired;

    @JsonProperty("EmailVerificationRequired")
    private boolean mEmailVerificationRequired;

    @JsonProperty("MobileVerificationRequired")
    private boolean mMobileVerificationRequired;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getBonusType() {
        return mBonusType;
    }

    public int getStatus() {
        return mStatus;
    }

    public double getBonusAmount() {
        return mBonusAmount;
    }

    public String getActivationEndTime() {
        return mActivationEndTime;
    }

    public String getBonusStartTime() {
        return mBonusStartTime;
    }

    public String getBonusEndTime() {
        return mBonusEndTime;
    }

    public double getMaxRedeemAmount() {
        return mMaxRedeemAmount;
    }

    public double getPlayedTurnoverAmount() {
        return mPlayedTurnoverAmount;
    }

    public double getWageringTurnoverAmount() {
        return mWageringTurnoverAmount;
    }

    public double getWageringTurnoverFactor() {
        return mWageringTurnoverFactor;
    }

    public double getWinAmount() {
        return mWinAmount;
    }

    public boolean isCanBeActivated() {
        return mCanBeActivated;
    }

    public boolean isCancelableByPlayer() {
        return mCancelableByPlayer;
    }

    public boolean isDocumentVerificationRequired() {
        return mDocumentVerificationRequired;
    }

    public boolean isEmailVerificationRequired() {
        return mEmailVerificationRequired;
    }

    public boolean isMobileVerificationRequired() {
        return mMobileVerificationRequired;
    }
}
