/*
 * Maps the full terms of one bonus from JSON. It repeats most fields of BonusDataResponseItem and
 * adds the selection count, the one-time flag and the odds rules. Most values sit in private
 * fields behind getters. The five public fields at the end are bound directly by Jackson and are
 * read without accessors.
 */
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

    /**
     * BonusType and Status are raw int codes with no named values here.
     */
    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("BonusAmount")
    private double mBonusAmount;

    /**
     * All three times stay as the server's strings and are not parsed here; each is null when its
     * key is absent.
     */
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

    /**
     * Bound to TurnoverAmount, while the list entry reads WageringTurnoverAmount, so the two types
     * do not fill this value from the same key.
     */
    @JsonProperty("TurnoverAmount")
    private double mTurnoverAmount;

    @JsonProperty("WageringTurnoverFactor")
    private double mWageringTurnoverFactor;

    @JsonProperty("WinAmount")
    private double mWinAmount;

    /**
     * An int count that stays 0 when the key is absent.
     */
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

    /**
     * These five are public and have no accessors, so Jackson writes them straight into the fields
     * and any caller can change them.
     */
    @JsonProperty("SportAllowedBetType")
    public int sportAllowedBetType;

    /**
     * ExpressOddType and MaxExpressOddType are int codes whose values are not named here.
     */
    @JsonProperty("ExpressOddType")
    public int expressOddType;

    @JsonProperty("MaxExpressOddType")
    public int maxExpressOddType;

    /**
     * MinWageringOdd and MaxWageringOdd are doubles, so odds such as 1.5 keep their fraction,
     * unlike the int factor bounds of BonusRule.
     */
    @JsonProperty("MinWageringOdd")
    public double minWageringOdd;

    @JsonProperty("MaxWageringOdd")
    public double maxWageringOdd;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return mTitle;
    }

    @JsonProperty("BonusType")
    public int getBonusType() {
        return mBonusType;
    }

    @JsonProperty("Status")
    public int getStatus() {
        return mStatus;
    }

    @JsonProperty("BonusAmount")
    public double getBonusAmount() {
        return mBonusAmount;
    }

    @JsonProperty("ActivationEndTime")
    public String getActivationEndTime() {
        return mActivationEndTime;
    }

    @JsonProperty("BonusStartTime")
    public String getBonusStartTime() {
        return mBonusStartTime;
    }

    @JsonProperty("BonusEndTime")
    public String getBonusEndTime() {
        return mBonusEndTime;
    }

    @JsonProperty("MaxRedeemAmount")
    public double getMaxRedeemAmount() {
        return mMaxRedeemAmount;
    }

    @JsonProperty("PlayedTurnoverAmount")
    public double getPlayedTurnoverAmount() {
        return mPlayedTurnoverAmount;
    }

    @JsonProperty("TurnoverAmount")
    public double getTurnoverAmount() {
        return mTurnoverAmount;
    }

    @JsonProperty("WageringTurnoverFactor")
    public double getWageringTurnoverFactor() {
        return mWageringTurnoverFactor;
    }

    @JsonProperty("WinAmount")
    public double getWinAmount() {
        return mWinAmount;
    }

    @JsonProperty("MinNumberOfSelections")
    public int getMinNumberOfSelections() {
        return mMinNumberOfSelections;
    }

    @JsonProperty("OneTimeBet")
    public boolean isOneTimeBet() {
        return mOneTimeBet;
    }

    @JsonProperty("CanBeActivated")
    public boolean isCanBeActivated() {
        return mCanBeActivated;
    }

    @JsonProperty("CancelableByPlayer")
    public boolean isCancelableByPlayer() {
        return mCancelableByPlayer;
    }

    @JsonProperty("DocumentVerificationRequired")
    public boolean isDocumentVerificationRequired() {
        return mDocumentVerificationRequired;
    }

    @JsonProperty("EmailVerificationRequired")
    public boolean isEmailVerificationRequired() {
        return mEmailVerificationRequired;
    }

    @JsonProperty("MobileVerificationRequired")
    public boolean isMobileVerificationRequired() {
        return mMobileVerificationRequired;
    }
}
