package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The full terms of one bonus. The odds limits are read as fields by the details screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusDetailResponse {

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

    @JsonProperty("TurnoverAmount")
    private double mTurnoverAmount;

    @JsonProperty("WageringTurnoverFactor")
    private double mWageringTurnoverFactor;

    @JsonProperty("WinAmount")
    private double mWinAmount;

    @JsonProperty("MinNumberOfSelections")
    private int mMinNumberOfSelections;

    @JsonProperty("OneTimeBet")
    private boolean mOneTimeBet;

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

    public double getTurnoverAmount() {
        return mTurnoverAmount;
    }

    public double getWageringTurnoverFactor() {
        return mWageringTurnoverFactor;
    }

    public double getWinAmount() {
        return mWinAmount;
    }

    public int getMinNumberOfSelections() {
        return mMinNumberOfSelections;
    }

    public boolean isOneTimeBet() {
        return mOneTimeBet;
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

    @JsonProperty("SportAllowedBetType")
    public int sportAllowedBetType;

    @JsonProperty("ExpressOddType")
    public int expressOddType;

    @JsonProperty("MaxExpressOddType")
    public int maxExpressOddType;

    @JsonProperty("MinWageringOdd")
    public double minWageringOdd;

    @JsonProperty("MaxWageringOdd")
    public double maxWageringOdd;
}
