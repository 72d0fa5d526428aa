/*
 * Holds one selectable outcome as the feed sends it and as the bet slip keeps it, with Jackson
 * mapping each short JSON key to a field through the paired annotations on fields and accessors.
 * Feed refreshes arrive as another Stake and flow in through update or updateJalveDorStake. Both
 * copy only the live values and then raise notifyChange so data-bound views redraw.
 * mInitialFactor, set apart from the live factor, is compared with it by isShowPreviousFactor.
 * Null boxed fields are left out when serialized, and the JsonIgnore fields stay in memory only.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One selection of a market (the feed's stake), also the bet-slip entry: the slip keeps its own
 * fields (amount, page, selection) and is saved as JSON between sessions. The error and
 * factor-change state is for the screen only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Stake extends BaseObservable {

    @JsonProperty("ID")
    private long mId;

    @JsonProperty("MTID")
    private int mMatchId;

    @JsonProperty("PMID")
    private int mParentMatchId;

    @JsonProperty("F")
    private double mFactor;

    /**
     * Boxed so a missing argument stays null; NON_NULL then leaves the key out when the stake is
     * written.
     */
    @JsonProperty("A")
    private Float mArgument;

    @JsonProperty("N")
    private String mName;

    @JsonProperty("SFN")
    private String mFullName;

    @JsonProperty("SNM")
    private String mShortName;

    @JsonProperty("STID")
    private int mStakeTypeId;

    @JsonProperty("GN")
    private String mStakeTypeName;

    @JsonProperty("ORD")
    private int mOrder;

    @JsonProperty("OID")
    private int mOrderingId;

    @JsonProperty("SC")
    private int mStakeOrderingId;

    @JsonProperty("CD")
    private int mStakeCode;

    @JsonProperty("ISA")
    private boolean mActive;

    @JsonProperty("IsC")
    private boolean mCashout;

    /**
     * Null when the feed sends no value; update copies that null through as well.
     */
    @JsonProperty("PFF")
    private Double mCalculatedFactor;

    @JsonProperty("IL")
    private boolean mLive;

    @JsonProperty("IM")
    private boolean mMain;

    @JsonProperty("ISM")
    private boolean mSuperMain;

    /**
     * Boxed, so an absent period type stays null and is left out of the written JSON.
     */
    @JsonProperty("PTID")
    private Integer mMatchPeriodTypeId;

    @JsonProperty("PN")
    private String mPeriodName;

    @JsonProperty("BIT")
    private int mBetItemType;

    /**
     * Amount entered for this selection in the slip; update never overwrites it, so it survives
     * feed refreshes.
     */
    @JsonProperty("SBA")
    private double mSingleBetAmount;

    @JsonProperty("FP")
    private String mFromPage;

    @JsonProperty("FH")
    private boolean mFromHome;

    @JsonProperty("ES")
    private boolean mIsESports;

    @JsonProperty("PL")
    private boolean mPeltaLix;

    @JsonProperty("SEL")
    private boolean mSelected;

    /**
     * Kept only in memory: JsonIgnore keeps it out of the saved slip, and update does not touch
     * it.
     */
    @JsonIgnore
    private double mFactorUpdate;

    /**
     * Zero means unset, which isShowPreviousFactor treats as no change; update never overwrites
     * it, so it keeps the factor at adding.
     */
    @JsonProperty("IF")
    private double mInitialFactor;

    /**
     * Screen-only error state: neither this nor the error type below is saved, and update copies
     * neither.
     */
    @JsonIgnore
    private boolean mPairingError;

    @JsonIgnore
    private int mStakeErrorType;

    /**
     * The match the stake counts under: the parent match for a period stake, else its own match.
     */
    @JsonIgnore
    public int getRealMatchId() {
        // PMID 0 with MTID 42 gives 42; PMID 7 with MTID 42 gives 7.
        return mParentMatchId != 0 ? mParentMatchId : mMatchId;
    }

    /**
     * The full name when the feed sent one, else the plain name.
     */
    @JsonIgnore
    public String getStakeFullName() {
        // TextUtils.isEmpty treats null and "" alike, so an empty full name also falls back; the
        // result can still be null when N is missing too.
        return !TextUtils.isEmpty(mFullName) ? mFullName : mName;
    }

    /**
     * The name shown in the market details: the short name when there is one.
     */
    @JsonIgnore
    public String getStakeNameDetail() {
        // Same rule as getStakeFullName: a null or empty short name falls back to N.
        return !TextUtils.isEmpty(mShortName) ? mShortName : mName;
    }

    /**
     * Takes the live values of the same stake from the feed.
     */
    public void update(@NonNull Stake stake) {
        // Only the four live values are copied; ids, names and the slip's fields stay as they
        // were.
        mFactor = stake.getFactor();
        mArgument = stake.getArgument();
        mActive = stake.isActive();
        mCalculatedFactor = stake.getCalculatedFactor();
        // notifyChange refreshes every bound property at once, unlike setFactor, which notifies
        // only the factor.
        notifyChange();
    }

    /**
     * Whether the odds moved since the stake went into the bet slip.
     */
    @JsonIgnore
    public boolean isShowPreviousFactor() {
        // Exact double comparison: with IF 1.8, a feed factor of 2.1 gives true and a return to
        // 1.8 gives false; IF 0 always gives false.
        return mInitialFactor != 0 && mInitialFactor != mFactor;
    }

    /**
     * Updates a bet-slip stake from the feed: the live values and the names, which the slip
     * shows; the slip's own fields and the factor at adding stay.
     */
    public void updateJalveDorStake(@NonNull Stake stake) {
        // Names are set before update, so the single notifyChange at its end covers them as well.
        mName = stake.getName();
        mFullName = stake.mFullName;
        mShortName = stake.getShortName();
        mStakeTypeName = stake.getStakeTypeName();
        update(stake);
    }

    @JsonProperty("ID")
    public long getId() {
        return mId;
    }

    @JsonProperty("ID")
    public void setId(long id) {
        mId = id;
    }

    @JsonProperty("MTID")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("MTID")
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    @JsonProperty("PMID")
    public int getParentMatchId() {
        return mParentMatchId;
    }

    @JsonProperty("PMID")
    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }

    @JsonProperty("F")
    public double getFactor() {
        return mFactor;
    }

    @JsonProperty("F")
    public void setFactor(double factor) {
        // Unlike update, this sets only F and leaves the argument, the active flag and the
        // calculated factor as they were.
        mFactor = factor;
        // The bindings that observe a stake take 112 as its factor.
        notifyPropertyChanged(112);
    }

    @JsonProperty("A")
    public Float getArgument() {
        return mArgument;
    }

    @JsonProperty("A")
    public void setArgument(Float argument) {
        // Plain setters like this one notify nothing; bound views refresh only through update or
        // setFactor.
        mArgument = argument;
    }

    @JsonProperty("N")
    public String getName() {
        return mName;
    }

    @JsonProperty("N")
    public void setName(String name) {
        mName = name;
    }

    @JsonProperty("SFN")
    public String getFullName() {
        return mFullName;
    }

    @JsonProperty("SFN")
    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    @JsonProperty("SNM")
    public String getShortName() {
        return mShortName;
    }

    @JsonProperty("SNM")
    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    @JsonProperty("STID")
    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    @JsonProperty("STID")
    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    @JsonProperty("GN")
    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    @JsonProperty("GN")
    public void setStakeTypeName(String stakeTypeName) {
        mStakeTypeName = stakeTypeName;
    }

    @JsonProperty("ORD")
    public int getOrder() {
        return mOrder;
    }

    @JsonProperty("ORD")
    public void setOrder(int order) {
        mOrder = order;
    }

    @JsonProperty("OID")
    public int getOrderingId() {
        return mOrderingId;
    }

    @JsonProperty("OID")
    public void setOrderingId(int orderingId) {
        mOrderingId = orderingId;
    }

    @JsonProperty("SC")
    public int getStakeOrderingId() {
        return mStakeOrderingId;
    }

    @JsonProperty("SC")
    public void setStakeOrderingId(int stakeOrderingId) {
        mStakeOrderingId = stakeOrderingId;
    }

    @JsonProperty("CD")
    public int getStakeCode() {
        return mStakeCode;
    }

    @JsonProperty("CD")
    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
    }

    @JsonProperty("ISA")
    public boolean isActive() {
        return mActive;
    }

    @JsonProperty("ISA")
    public void setActive(boolean active) {
        mActive = active;
    }

    @JsonProperty("IsC")
    public void setCashout(boolean cashout) {
        mCashout = cashout;
    }

    @JsonProperty("PFF")
    public Double getCalculatedFactor() {
        return mCalculatedFactor;
    }

    @JsonProperty("PFF")
    public void setCalculatedFactor(Double calculatedFactor) {
        mCalculatedFactor = calculatedFactor;
    }

    @JsonProperty("IL")
    public boolean isLive() {
        return mLive;
    }

    @JsonProperty("IL")
    public void setLive(boolean live) {
        mLive = live;
    }

    @JsonProperty("IM")
    public boolean isMain() {
        return mMain;
    }

    @JsonProperty("ISM")
    public boolean isSuperMain() {
        return mSuperMain;
    }

    @JsonProperty("PTID")
    public void setMatchPeriodTypeId(Integer matchPeriodTypeId) {
        mMatchPeriodTypeId = matchPeriodTypeId;
    }

    @JsonProperty("PN")
    public String getPeriodName() {
        return mPeriodName;
    }

    @JsonProperty("PN")
    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    @JsonProperty("BIT")
    public void setBetItemType(int betItemType) {
        mBetItemType = betItemType;
    }

    @JsonProperty("SBA")
    public double getSingleBetAmount() {
        return mSingleBetAmount;
    }

    @JsonProperty("SBA")
    public void setSingleBetAmount(double singleBetAmount) {
        mSingleBetAmount = singleBetAmount;
    }

    @JsonProperty("FP")
    public String getFromPage() {
        return mFromPage;
    }

    @JsonProperty("FP")
    public void setFromPage(String fromPage) {
        mFromPage = fromPage;
    }

    @JsonProperty("FH")
    public boolean isFromHome() {
        return mFromHome;
    }

    @JsonProperty("FH")
    public void setFromHome(boolean fromHome) {
        mFromHome = fromHome;
    }

    @JsonProperty("ES")
    public boolean isIsESports() {
        return mIsESports;
    }

    @JsonProperty("ES")
    public void setIsESports(boolean isESports) {
        mIsESports = isESports;
    }

    @JsonProperty("PL")
    public boolean isPeltaLix() {
        return mPeltaLix;
    }

    @JsonProperty("PL")
    public void setPeltaLix(boolean peltaLix) {
        mPeltaLix = peltaLix;
    }

    @JsonProperty("SEL")
    public boolean isSelected() {
        return mSelected;
    }

    @JsonProperty("SEL")
    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @JsonIgnore
    public double getFactorUpdate() {
        return mFactorUpdate;
    }

    @JsonIgnore
    public void setFactorUpdate(double factorUpdate) {
        mFactorUpdate = factorUpdate;
    }

    @JsonProperty("IF")
    public double getInitialFactor() {
        return mInitialFactor;
    }

    @JsonProperty("IF")
    public void setInitialFactor(double initialFactor) {
        mInitialFactor = initialFactor;
    }

    @JsonIgnore
    public void setPairingError(boolean pairingError) {
        mPairingError = pairingError;
    }

    @JsonIgnore
    public void setStakeErrorType(int stakeErrorType) {
        mStakeErrorType = stakeErrorType;
    }
}
