/*
 * Observable bonus record bound from JSON that may use either short keys such as BID or long keys
 * such as BonusId, and read by views for amounts, wagering figures, odds limits and dates. Status,
 * allowed bet type and express odd type are plain ints that the getters map to string and color
 * resources, with a fallback resource for any unlisted value. The setters notify no binding
 * listeners. Unknown JSON properties are ignored, and null fields, here only the date strings, are
 * omitted when serialized.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.xlivebet.sport.R;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bonus extends BaseObservable {

    @JsonAlias(value = "Id")
    @JsonProperty("UID")
    private int mUserId;

    @JsonAlias(value = "BonusId")
    @JsonProperty("BID")
    private int mBonusId;

    @JsonAlias(value = "StartTime")
    @JsonProperty("SDT")
    private String mStartDate;

    @JsonAlias(value = "FinishTime")
    @JsonProperty("EDT")
    private String mEndDate;

    @JsonAlias(value = "BonusTypeId")
    @JsonProperty("BT")
    private int mBonusType;

    @JsonAlias(value = "StatusId")
    @JsonProperty("UBS")
    private int mBonusStatus;

    @JsonAlias(value = "RealAmount")
    @JsonProperty("RA")
    private int mRA;

    @JsonAlias(value = "Amount")
    @JsonProperty("BA")
    private double mBonusAmount;

    @JsonAlias(value = "WageringTurnover")
    @JsonProperty("WT")
    private double mWageringTurnover;

    @JsonAlias(value = "WageringRemain")
    @JsonProperty("WR")
    private double mWagerRemain;

    @JsonAlias(value = "AllowedBetType")
    @JsonProperty("ABT")
    private int mAllowedBetType;

    /**
     * From here on each field has a single JSON name, so no alternate key fills it; a missing key
     * leaves the default 0, 0.0 or false.
     */
    @JsonProperty("EOT")
    private int mExpressOddType;

    @JsonProperty("MWO")
    private double mMinimumOdd;

    @JsonProperty("MAXWO")
    private double mMaximumOdd;

    @JsonProperty("NWW")
    private int mNWW;

    @JsonProperty("PERIOD")
    @JsonAlias(value = "PERIOD")
    private int mPeriod;

    /**
     * Read from CC; canCancelBonus also requires a matching status, while getCancelBonus returns
     * the raw flag.
     */
    @JsonProperty("CC")
    private boolean isCancelBonus;

    /**
     * These private helpers compare the raw status to 1 through 4; any other status matches none
     * of them.
     */
    private boolean isNew() {
        return mBonusStatus == 1;
    }

    private boolean mIsActive() {
        return mBonusStatus == 2;
    }

    private boolean mIsFinished() {
        return mBonusStatus == 3;
    }

    private boolean mIsCanceled() {
        return mBonusStatus == 4;
    }


    /**
     * Both conditions are needed: a CC flag of true with status 3 or 4 still returns false, and
     * status 1 with the flag false returns false.
     */
    public boolean canCancelBonus() {
        // only active (2) or new (1) bonuses can be cancelled
        return isCancelBonus && (getBonusStatus() == 2 || getBonusStatus() == 1);
    }

    @AllowedBetType
    public int getAllowedBetType() {
        return mAllowedBetType;
    }

    @StringRes
    public int getAllowedBetTypeTextRes() {
        // Unknown (0) and any value outside 1 to 3 fall to the default branch; for example 5 gives
        // bonus_unknown.
        switch (mAllowedBetType) {
            case AllowedBetType.ONLY_SINGLE_AND_EXPRESS:
                return R.string.bonus_only_single_and_express;
            case AllowedBetType.ONLY_SINGLE:
                return R.string.bonus_only_single;
            case AllowedBetType.ONLY_EXPRESS:
                return R.string.bonus_only_express;
            default:
                return R.string.bonus_unknown;
        }
    }

    public double getBonusAmount() {
        return mBonusAmount;
    }

    public int getBonusId() {
        return mBonusId;
    }

    public int getBonusStatus() {
        return mBonusStatus;
    }

    @ColorRes
    public int getBonusStatusTextColor() {
        // Only new bonuses get a distinct text color; active, finished, canceled and unlisted
        // statuses all use the platform white.
        if (isNew()) {
            return R.color.new_text_color;
        }

        return android.R.color.white;
    }

    public int getBonusType() {
        return mBonusType;
    }

    public boolean getCancelBonus() {
        return isCancelBonus;
    }

    public String getEndDate() {
        return mEndDate;
    }

    @ExpressOddType
    public int getExpressOddType() {
        return mExpressOddType;
    }

    @StringRes
    public int getExpressOddTypeTextRes() {
        // TOTAL and MIN have their own strings; UNKNOWN and any other value, such as 3, fall back
        // to bonus_unknown.
        switch (mExpressOddType) {
            case ExpressOddType.TOTAL:
                return R.string.bonus_total;
            case ExpressOddType.MIN:
                return R.string.bonus_min;
            default:
                return R.string.bonus_unknown;
        }
    }

    public double getMaximumOdd() {
        return mMaximumOdd;
    }

    public double getMinimumOdd() {
        return mMinimumOdd;
    }

    public int getNWW() {
        return mNWW;
    }

    public int getPeriod() {
        return mPeriod;
    }

    public int getRA() {
        return mRA;
    }

    public String getStartDate() {
        return mStartDate;
    }

    @ColorRes
    public int getStatusIndicatorColor() {
        // Checks the statuses in the order new, active, finished, canceled; a status outside 1 to
        // 4, such as 0, reaches the last branch. Canceled shares its color with the new-status
        // text color.
        if (isNew()) {
            return R.color.colorSecondary;
        } else if (mIsActive()) {
            return R.color.increasing_odd_text_bg_color;
        } else if (mIsFinished()) {
            return R.color.colorSecondaryVariant;
        } else if (mIsCanceled()) {
            return R.color.new_text_color;
        } else {
            return R.color.decreasing_odd_text_bg_color;
        }
    }

    public int getUserId() {
        return mUserId;
    }

    public double getWagerRemain() {
        return mWagerRemain;
    }

    public double getWageringTurnover() {
        return mWageringTurnover;
    }

    public void setAllowedBetType(int allowedBetType) {
        mAllowedBetType = allowedBetType;
    }

    public void setBonusAmount(double bonusAmount) {
        mBonusAmount = bonusAmount;
    }

    public void setBonusId(int bonusId) {
        mBonusId = bonusId;
    }

    public void setBonusStatus(int bonusStatus) {
        mBonusStatus = bonusStatus;
    }

    public void setBonusType(int bonusType) {
        mBonusType = bonusType;
    }

    public void setCancelBonus(boolean cancelBonus) {
        isCancelBonus = cancelBonus;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setExpressOddType(int expressOddType) {
        mExpressOddType = expressOddType;
    }

    public void setMaximumOdd(double maximumOdd) {
        mMaximumOdd = maximumOdd;
    }

    public void setMinimumOdd(double minimumOdd) {
        mMinimumOdd = minimumOdd;
    }

    public void setNWW(int NWW) {
        mNWW = NWW;
    }

    public void setPeriod(int period) {
        mPeriod = period;
    }

    public void setRA(int RA) {
        mRA = RA;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setWagerRemain(double wagerRemain) {
        mWagerRemain = wagerRemain;
    }

    public void setWageringTurnover(double wageringTurnover) {
        mWageringTurnover = wageringTurnover;
    }
}
