/*
 * Represents one bet order bound from JSON under short keys, and derives its display state from a
 * few raw fields: the status id, the win flag, the cashout flags and the cashback amount.
 * isPending, isReturnType, isCashout, isCashBack, isFullCashOut and isWin combine these, and the
 * status text, indicator color and visibility getters test them in a fixed precedence. Most
 * setters notify bound observers with a fixed property id. isChequeRedact also consults the
 * session-wide user settings.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import android.view.View;

import androidx.annotation.NonNull;

import app.betting.SessionState;
import app.util.NumberFormatter;
import app.util.OddsDisplay;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.xlivebet.sport.R;

import java.util.Locale;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Description: rest api response object describing a single {@link Order}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Order
        extends
        BaseResponse {

    /**
     * Placeholder that the text getters show when a number is zero or a bonus factor is not
     * positive.
     */
    private static final String DEFAULT_TEXT = "-";
    
    /**
     * Status ids 1 and 2 both count as pending and 4 as returned. Any other id falls through to
     * the win, cashout and lost branches.
     */
    private static final int PENDING_TYPE = 1;
    private static final int PENDING_TYPE_2 = 2;
    private static final int RETURN_TYPE = 4;

    @JsonProperty("BA")
    private float mBetAmount;

    @JsonProperty("BN")
    private long mBetNumber;

    @JsonProperty("CanBetPlus")
    private boolean mCanBetPlus;

    @JsonProperty("CA")
    private float mCashoutAmount;

    @JsonProperty("CBA")
    private float mCashBackAmount;

    @JsonProperty("GT")
    private int mGameType;

    @JsonProperty("IsBetPlus")
    private boolean mIsBetPlus;

    @JsonProperty("IsCashout")
    private boolean mIsCashout;

    @JsonProperty("IsGiveCashBack")
    private boolean mIsGiveCashBack;

    @JsonProperty("IsOutOfRisk")
    private boolean mIsOutOfRisk;

    @JsonProperty("PA")
    private boolean mIsPayCashStatus;

    @JsonProperty("UBC")
    private boolean mLimitBetOrderIsConfirmed;

    @JsonProperty("CW")
    private double mMaxWinAmount;

    @JsonProperty("Dt")
    private String mOrderDate;

    @JsonProperty("CB")
    private boolean mOrderInCashBack;

    /**
     * Starts as R.string.bonus_unknown and changes only through setBonusNameRes, which sends no
     * change notice.
     */
    private int mBonusNameRes = R.string.bonus_unknown;

    @JsonProperty("N")
    private String mOrderNumber;

    @JsonProperty("S")
    private String mOrderStatus;

    @JsonProperty("STID")
    private int mOrderStatusId;

    @JsonProperty("T")
    private String mOrderType;

    @JsonProperty("W")
    private boolean mOrderWinStatus;

    @JsonProperty("UB")
    private boolean mIsUnlimitBet;

    @JsonProperty("IsPartialCashout")
    private boolean mIsPartialCashout;

    @JsonProperty("C")
    private int mStakesCountInOrder;

    @JsonProperty("TA")
    private int mTurnOverEffect;

    /**
     * The value -1 marks an order not bet on a bonus in getOrderTypeId and getShowIconVisibility.
     * If BId is absent the field stays 0, which those checks count as a bonus.
     */
    @JsonProperty("BId")
    private int mUserBonusType;

    @JsonProperty("UBI")
    private int mUserBonusIdTheOrderWasBetOn;

    /**
     * These bonus fields and mTotalOdd carry no explicit key. mBonusFactor holds the text made by
     * setBonusFactor, not the raw number.
     */
    private String mBonusName;

    private int mBonusType;

    private String mBonusFactor;

    @JsonProperty("WA")
    private float mWinAmount;

    @JsonProperty("MF")
    private double doubleDoobleAmount = 0.0d;

    @JsonProperty("TotalTax")
    private double mTotalTax;

    @JsonProperty("PossibleWinTaxAmount")
    private double possibleWinTaxAmount;

    @JsonProperty("PossibleWinTaxPercent")
    private int possibleWinTaxPercent;

    /**
     * Marked JsonIgnore, so it is never read from or written to JSON and changes only through
     * setRepeatBetEnabled.
     */
    @JsonIgnore
    private boolean repeatBetEnabled;

    private double mTotalOdd;

    public float getBetAmount() {
        return mBetAmount;
    }

    public long getBetNumber() {
        return mBetNumber;
    }

    public String getBonusFactor() {
        return mBonusFactor;
    }

    public String getBonusName() {
        return mBonusName;
    }

    /**
     * Hides the name only for bonus type 2 while the order is won or pending. Other types and
     * settled states return mBonusName unchanged.
     */
    public String getBonusNameForAll() {
        if (mBonusType == 2 && (isWin() || isPending())) {
            return null;
        }

        return mBonusName;
    }

    public int getBonusNameRes() {
        return mBonusNameRes;
    }

    public int getBonusType() {
        return mBonusType;
    }

    public float getCashBackAmount() {
        return mCashBackAmount;
    }

    /**
     * Returns null rather than the dash when there is no cashback, unlike the other text getters.
     * A negative amount still yields text.
     */
    public String getCashBackAmountText() {
        return mCashBackAmount == 0 ? null : Float.toString(mCashBackAmount);
    }

    public float getCashoutAmount() {
        return mCashoutAmount;
    }

    public double getDoubleDoobleAmount() {
        return this.doubleDoobleAmount;
    }

    public int getGameType() {
        return mGameType;
    }

    public double getMaxWinAmount() {
        return mMaxWinAmount;
    }

    /**
     * Double.toString switches to exponent form at 10^7, so 12.5 shows as "12.5" but 10000000
     * shows as "1.0E7".
     */
    public String getMaxWinAmountText() {
        return mMaxWinAmount == 0 ? DEFAULT_TEXT : Double.toString(mMaxWinAmount);
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public int getOrderStatusId() {
        return mOrderStatusId;
    }

    public String getOrderType() {
        return mOrderType;
    }

    /**
     * Tournament takes precedence. The result is 2 for game type 6, else 1 when the bonus type is
     * anything other than -1, else 0.
     */
    public int getOrderTypeId() {
        return isTournament() ? 2 : (mUserBonusType != -1) ? 1 : 0;
    }

    public double getPossibleWinTaxAmount() {
        return possibleWinTaxAmount;
    }

    public int getPossibleWinTaxPercent() {
        return possibleWinTaxPercent;
    }

    /**
     * Whole amounts drop the decimals, and other amounts get two digits after a dot: 12.0 gives
     * "12" and 12.5 gives "12.50". An amount outside int range is clamped by the cast, fails the
     * equality check and takes the formatted path.
     */
    @NonNull
    public String getRoundedCashoutAmount() {
        int roundedCashOut = (int) mCashoutAmount;
        if (roundedCashOut == mCashoutAmount) {
            return String.valueOf(roundedCashOut);
        }
        return String.format(Locale.ENGLISH, "%.2f", mCashoutAmount);

    }

    /**
     * Hidden exactly when getOrderTypeId would return 0.
     */
    public int getShowIconVisibility() {
        return mUserBonusType == -1 && !isTournament() ? View.GONE : View.VISIBLE;
    }

    public int getStakesCountInOrder() {
        return mStakesCountInOrder;
    }

    /**
     * Pending is checked before everything else. Among settled orders, the win flag or a cashout
     * is checked before the return status, so a returned order with the win flag set gets that
     * color rather than the return color.
     */
    public int getStatusIndicatorColor() {
        if (isPending()) {
            return R.color.colorSecondary;
        } else {
            if (mOrderWinStatus || isCashout()) {
                return R.color.secondary_btn_background;
            } else if (isReturnType()) {
                return R.color.colorSecondary;
            } else {
                return R.color.decreasing_odd_text_bg_color;
            }
        }
    }

    /**
     * Branches run pending, return, cashout, cashback, win, lost. A returned order shows return
     * even if it was cashed out, and cashback comes before the plain win flag because isCashBack
     * also needs that flag.
     */
    public int getStatusText() {
        if (isPending()) {
            return R.string.title_new;
        } else {
            if (isReturnType()) {
                return R.string.title_return;
            } else if (isCashout()) {
                return  R.string.cashout_label;
            } else if (isCashBack()) {
                return  R.string.text_cash_back;
            } else if (mOrderWinStatus) {
                return R.string.title_win;
            }

            return R.string.title_lost;
        }
    }

    public double getTotalOdd() {
        return mTotalOdd;
    }

    /**
     * Exactly zero means no odd and shows the dash; any other value, negative included, goes to
     * OddsDisplay.
     */
    public String getTotalOddText() {
        return (mTotalOdd != 0.0d ? OddsDisplay.formatOdds(mTotalOdd) : DEFAULT_TEXT);
    }

    public double getTotalTax() {
        return mTotalTax;
    }

    public int getTurnOverEffect() {
        return mTurnOverEffect;
    }

    public int getUserBonusIdTheOrderWasBetOn() {
        return mUserBonusIdTheOrderWasBetOn;
    }

    public int getUserBonusType() {
        return mUserBonusType;
    }

    public float getWinAmount() {
        return mWinAmount;
    }

    /**
     * Float.toString always shows a fraction, so 150 appears as "150.0", while zero shows the
     * dash.
     */
    public String getWinAmountText() {
        return mWinAmount == 0 ? DEFAULT_TEXT : Float.toString(mWinAmount);
    }

    public boolean isBetPlus() {
        return mIsBetPlus;
    }

    /**
     * Needs both the server flag and a positive cashout amount, so a zero or negative cashout
     * blocks bet-plus.
     */
    public boolean isCanBetPlus() {
        return mCanBetPlus && mCashoutAmount > 0;
    }

    /**
     * Needs the win flag and a non-zero cashback amount; a negative amount also counts.
     */
    public boolean isCashBack() {
        return mOrderWinStatus && mCashBackAmount != 0;
    }

    public boolean isCashout() {
        return mIsCashout;
    }

    public boolean isPossibleCahBack() {
        return isPending() || isFullCashOut() || isCashout() || isReturnType();
    }

    /**
     * Reads the global SessionState, so the result can change while this order stays the same. It
     * is false when there is no user data or settings. Otherwise it needs the raw mCanBetPlus flag
     * (not isCanBetPlus, so no cashout amount is required), a pending status, the user's
     * cheque-redact setting and a non-tournament game type.
     */
    public boolean isChequeRedact() {
        final SessionState sessionManager = SessionState.getInstance();
        final UserData userData = sessionManager.getUserData();
        boolean isChequeRedact = false;
        if (userData != null) {
            final UserSettings userSettings = userData.getUserSettings();
            isChequeRedact = userSettings != null && userSettings.isChequeRedact();
            isChequeRedact = mCanBetPlus && isPending() && isChequeRedact && !isTournament();
        }

        return isChequeRedact;
    }

    /**
     * A cashout counts as full unless the partial flag is set.
     */
    public boolean isFullCashOut() {
        return !isPartialCashout() && isCashout();
    }

    public boolean isGiveCashBack() {
        return mIsGiveCashBack;
    }

    public boolean isLimitBetOrderIsConfirmed() {
        return mLimitBetOrderIsConfirmed;
    }

    public boolean isOrderInCashBack() {
        return mOrderInCashBack;
    }

    public boolean isOrderWinStatus() {
        return mOrderWinStatus;
    }

    public boolean isOutOfRisk() {
        return mIsOutOfRisk;
    }

    public boolean isPartialCashout() {
        return mIsPartialCashout;
    }

    public boolean isPayCashStatus() {
        return mIsPayCashStatus;
    }

    public boolean isPending() {
        return mOrderStatusId == PENDING_TYPE || mOrderStatusId == PENDING_TYPE_2;
    }

    public boolean isRepeatBetEnabled() {
        return repeatBetEnabled;
    }

    public boolean isReturnType() {
        return mOrderStatusId == RETURN_TYPE;
    }

    /**
     * The first part of isWin excludes cashback, so this is true only for a full cashout whose win
     * flag is set and whose cashback amount is non-zero.
     */
    public boolean isShowCashBack() {
        return isWin() && isCashBack();
    }

    /**
     * Game type 6 is the only value treated as a tournament.
     */
    public boolean isTournament() {
        return mGameType == 6;
    }

    public boolean isUnlimitBet() {
        return mIsUnlimitBet;
    }

    /**
     * && binds tighter than ||, so this reads as (not pending, not returned, not cashback and won)
     * or full cashout. A full cashout therefore counts as a win even while pending, e.g. status 1
     * with mIsCashout true and mIsPartialCashout false.
     */
    public boolean isWin() {
        return !isPending() && !isReturnType() && !isCashBack() && mOrderWinStatus || isFullCashOut();
    }

    /**
     * Setters that notify pass a fixed property id to notifyPropertyChanged. The bonus name res,
     * bonus type, partial cashout, double amount, tax, repeat-bet and total odd setters send none,
     * so observers hear nothing of those changes.
     */
    public void setBetAmount(float betAmount) {
        this.mBetAmount = betAmount;
        notifyPropertyChanged(26);
    }

    public void setBetNumber(long betNumber) {
        this.mBetNumber = betNumber;
        notifyPropertyChanged(30);
    }

    public void setBetPlus(boolean tring) {
        this.mIsBetPlus = tring;
        notifyPropertyChanged(31);
    }

    /**
     * Non-positive factors and NaN store the dash. Positive factors are turned into text by
     * NumberFormatter before they are stored.
     */
    public void setBonusFactor(double bonusFactor) {
        this.mBonusFactor = bonusFactor > 0 ?
                NumberFormatter.formatTruncatedByPrecision(bonusFactor)
                : DEFAULT_TEXT;
        notifyPropertyChanged(40);
    }

    public void setBonusName(String bonusName) {
        this.mBonusName = bonusName;
        notifyPropertyChanged(41);
    }

    public void setBonusNameRes(int bonusNameRes) {
        this.mBonusNameRes = bonusNameRes;
    }

    public void setBonusType(int bonusType) {
        this.mBonusType = bonusType;
    }

    public void setCanBetPlus(boolean mCanBetPlus) {
        this.mCanBetPlus = mCanBetPlus;
        notifyPropertyChanged(47);
    }

    public void setCashBackAmount(float cashBackAmount) {
        this.mCashBackAmount = cashBackAmount;
        notifyPropertyChanged(50);
    }

    public void setCashout(boolean cashout) {
        this.mIsCashout = cashout;
        notifyPropertyChanged(52);
    }

    public void setCashoutAmount(float cashoutAmount) {
        this.mCashoutAmount = cashoutAmount;
        notifyPropertyChanged(53);
    }

    public void setDoubleDoobleAmount(double d) {
        this.doubleDoobleAmount = d;
    }

    public void setGameType(int gameType) {
        this.mGameType = gameType;
        notifyPropertyChanged(124);
    }

    public void setGiveCashBack(boolean giveCashBack) {
        this.mIsGiveCashBack = giveCashBack;
        notifyPropertyChanged(125);
    }

    public void setLimitBetOrderIsConfirmed(boolean limitBetOrderIsConfirmed) {
        this.mLimitBetOrderIsConfirmed = limitBetOrderIsConfirmed;
        notifyPropertyChanged(172);
    }

    public void setMaxWinAmount(double maxWinAmount) {
        this.mMaxWinAmount = maxWinAmount;
        notifyPropertyChanged(195);
    }

    public void setOrderDate(String d) {
        this.mOrderDate = d;
        notifyPropertyChanged(230);
    }

    public void setOrderInCashBack(boolean orderInCashBack) {
        this.mOrderInCashBack = orderInCashBack;
        notifyPropertyChanged(232);
    }

    public void setOrderNumber(String title) {
        this.mOrderNumber = title;
        notifyPropertyChanged(234);
    }

    public void setOrderStatus(String orderStatus) {
        this.mOrderStatus = orderStatus;
        notifyPropertyChanged(235);
    }

    public void setOrderStatusId(int orderStatusId) {
        this.mOrderStatusId = orderStatusId;
        notifyPropertyChanged(236);
    }

    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
        notifyPropertyChanged(237);
    }

    public void setOrderWinStatus(boolean mOrderWinStatus) {
        this.mOrderWinStatus = mOrderWinStatus;
        notifyPropertyChanged(238);
    }

    public void setOutOfRisk(boolean outOfRisk) {
        this.mIsOutOfRisk = outOfRisk;
        notifyPropertyChanged(239);
    }

    /**
     * isFullCashOut, isWin and the status getters read this flag, and this setter sends no change
     * notice.
     */
    public void setPartialCashout(boolean partialCashout) {
        this.mIsPartialCashout = partialCashout;
    }

    public void setPayCashStatus(boolean payCashStatus) {
        this.mIsPayCashStatus = payCashStatus;
        notifyPropertyChanged(240);
    }

    public void setPossibleWinTaxAmount(double possibleWinTaxAmount) {
        this.possibleWinTaxAmount = possibleWinTaxAmount;
    }

    public void setPossibleWinTaxPercent(int possibleWinTaxPercent) {
        this.possibleWinTaxPercent = possibleWinTaxPercent;
    }

    public void setRepeatBetEnabled(boolean isEnabled) {
        this.repeatBetEnabled  = isEnabled;
    }

    public void setStakesCountInOrder(int stakesCountInOrder) {
        this.mStakesCountInOrder = stakesCountInOrder;
        notifyPropertyChanged(336);
    }

    public void setTotalOdd(double mTotalOdd) {
        this.mTotalOdd = mTotalOdd;
    }

    public void setTotalTax(double mTotalTax) {
        this.mTotalTax = mTotalTax;
    }

    public void setTurnOverEffect(int turnOverEffect) {
        this.mTurnOverEffect = turnOverEffect;
        notifyPropertyChanged(379);
    }

    public void setUnlimitBet(boolean unlimitBet) {
        this.mIsUnlimitBet = unlimitBet;
        notifyPropertyChanged(384);
    }

    public void setUserBonusIdTheOrderWasBetOn(int userBonusIdTheOrderWasBetOn) {
        this.mUserBonusIdTheOrderWasBetOn = userBonusIdTheOrderWasBetOn;
        notifyPropertyChanged(390);
    }

    public void setUserBonusType(int userBonusType) {
        this.mUserBonusType = userBonusType;
        notifyPropertyChanged(391);
    }

    public void setWinAmount(float winAmount) {
        this.mWinAmount = winAmount;
        notifyPropertyChanged(401);
    }
}
