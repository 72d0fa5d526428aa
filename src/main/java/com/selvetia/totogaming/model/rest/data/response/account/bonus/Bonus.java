package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.xlivebet.sport.R;

import mb.c_2;
import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class Bonus extends BaseObservable {

    @c_2(value = "Id")
    @v_2("UID")
    private int mUserId;

    @c_2(value = "BonusId")
    @v_2("BID")
    private int mBonusId;

    @c_2(value = "StartTime")
    @v_2("SDT")
    private String mStartDate;

    @c_2(value = "FinishTime")
    @v_2("EDT")
    private String mEndDate;

    @c_2(value = "BonusTypeId")
    @v_2("BT")
    private int mBonusType;

    @c_2(value = "StatusId")
    @v_2("UBS")
    private int mBonusStatus;

    @c_2(value = "RealAmount")
    @v_2("RA")
    private int mRA;

    @c_2(value = "Amount")
    @v_2("BA")
    private double mBonusAmount;

    @c_2(value = "WageringTurnover")
    @v_2("WT")
    private double mWageringTurnover;

    @c_2(value = "WageringRemain")
    @v_2("WR")
    private double mWagerRemain;

    @c_2(value = "AllowedBetType")
    @v_2("ABT")
    private int mAllowedBetType;

    /**
     * These odds fields have no alternate name, so they are read only from the short keys.
     */
    @v_2("EOT")
    private int mExpressOddType;

    @v_2("MWO")
    private double mMinimumOdd;

    @v_2("MAXWO")
    private double mMaximumOdd;

    @v_2("NWW")
    private int mNWW;

    @v_2("PERIOD")
    @c_2(value = "PERIOD")
    private int mPeriod;

    @v_2("CC")
    private boolean isCancelBonus;

    /**
     * Status codes: 1 new, 2 active, 3 finished, 4 canceled; any other value falls to default
     * branches below.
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
     * Needs both the server's CC flag and a status of new or active.
     */
    public boolean canCancelBonus() {
        // only active (2) or new (1) bonuses can be cancelled
        return isCancelBonus && (getBonusStatus() == 2 || getBonusStatus() == 1);
    }

    @AllowedBetType
    public int getAllowedBetType() {
        return mAllowedBetType;
    }

    /**
     * Values outside the known types, including UNKNOWN, map to the unknown text.
     */
    @StringRes
    public int getAllowedBetTypeTextRes() {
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

    /**
     * Only new bonuses get a highlight color; every other status is white.
     */
    @ColorRes
    public int getBonusStatusTextColor() {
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

    /**
     * Any value but TOTAL or MIN maps to the unknown text.
     */
    @StringRes
    public int getExpressOddTypeTextRes() {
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

    /**
     * Unrecognized status codes get the decreasing-odd color.
     */
    @ColorRes
    public int getStatusIndicatorColor() {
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
