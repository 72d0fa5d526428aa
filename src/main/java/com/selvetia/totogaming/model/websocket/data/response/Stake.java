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

    @JsonProperty("PFF")
    private Double mCalculatedFactor;

    @JsonProperty("IL")
    private boolean mLive;

    @JsonProperty("IM")
    private boolean mMain;

    @JsonProperty("ISM")
    private boolean mSuperMain;

    @JsonProperty("PTID")
    private Integer mMatchPeriodTypeId;

    @JsonProperty("PN")
    private String mPeriodName;

    @JsonProperty("BIT")
    private int mBetItemType;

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

    @JsonIgnore
    private double mFactorUpdate;

    @JsonProperty("IF")
    private double mInitialFactor;

    @JsonIgnore
    private boolean mPairingError;

    @JsonIgnore
    private int mStakeErrorType;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public int getParentMatchId() {
        return mParentMatchId;
    }

    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }

    public double getFactor() {
        return mFactor;
    }

    public void setFactor(double factor) {
        mFactor = factor;
    }

    public Float getArgument() {
        return mArgument;
    }

    public void setArgument(Float argument) {
        mArgument = argument;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getShortName() {
        return mShortName;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    public void setStakeTypeName(String stakeTypeName) {
        mStakeTypeName = stakeTypeName;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setOrderingId(int orderingId) {
        mOrderingId = orderingId;
    }

    public int getStakeOrderingId() {
        return mStakeOrderingId;
    }

    public void setStakeOrderingId(int stakeOrderingId) {
        mStakeOrderingId = stakeOrderingId;
    }

    public int getStakeCode() {
        return mStakeCode;
    }

    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    public void setCashout(boolean cashout) {
        mCashout = cashout;
    }

    public Double getCalculatedFactor() {
        return mCalculatedFactor;
    }

    public void setCalculatedFactor(Double calculatedFactor) {
        mCalculatedFactor = calculatedFactor;
    }

    public boolean isLive() {
        return mLive;
    }

    public void setLive(boolean live) {
        mLive = live;
    }

    public boolean isMain() {
        return mMain;
    }

    public boolean isSuperMain() {
        return mSuperMain;
    }

    public void setMatchPeriodTypeId(Integer matchPeriodTypeId) {
        mMatchPeriodTypeId = matchPeriodTypeId;
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public void setPeriodName(String periodName) {
        mPeriodName = periodName;
    }

    public void setBetItemType(int betItemType) {
        mBetItemType = betItemType;
    }

    public double getSingleBetAmount() {
        return mSingleBetAmount;
    }

    public void setSingleBetAmount(double singleBetAmount) {
        mSingleBetAmount = singleBetAmount;
    }

    public String getFromPage() {
        return mFromPage;
    }

    public void setFromPage(String fromPage) {
        mFromPage = fromPage;
    }

    public boolean isFromHome() {
        return mFromHome;
    }

    public void setFromHome(boolean fromHome) {
        mFromHome = fromHome;
    }

    public boolean isIsESports() {
        return mIsESports;
    }

    public void setIsESports(boolean isESports) {
        mIsESports = isESports;
    }

    public boolean isPeltaLix() {
        return mPeltaLix;
    }

    public void setPeltaLix(boolean peltaLix) {
        mPeltaLix = peltaLix;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public double getFactorUpdate() {
        return mFactorUpdate;
    }

    public void setFactorUpdate(double factorUpdate) {
        mFactorUpdate = factorUpdate;
    }

    public double getInitialFactor() {
        return mInitialFactor;
    }

    public void setInitialFactor(double initialFactor) {
        mInitialFactor = initialFactor;
    }

    public void setPairingError(boolean pairingError) {
        mPairingError = pairingError;
    }

    public void setStakeErrorType(int stakeErrorType) {
        mStakeErrorType = stakeErrorType;
    }

    /**
     * The match the stake counts under: the parent match for a period stake, else its own match.
     */
    @JsonIgnore
    public int getRealMatchId() {
        return mParentMatchId != 0 ? mParentMatchId : mMatchId;
    }

    /**
     * The full name when the feed sent one, else the plain name.
     */
    @JsonIgnore
    public String getStakeFullName() {
        return !TextUtils.isEmpty(mFullName) ? mFullName : mName;
    }

    /**
     * The name shown in the market details: the short name when there is one.
     */
    @JsonIgnore
    public String getStakeNameDetail() {
        return !TextUtils.isEmpty(mShortName) ? mShortName : mName;
    }

    /**
     * Takes the live values of the same stake from the feed.
     */
    public void update(@NonNull Stake stake) {
        mFactor = stake.getFactor();
        mArgument = stake.getArgument();
        mActive = stake.isActive();
        mCalculatedFactor = stake.getCalculatedFactor();
        notifyChange();
    }

    /**
     * Whether the odds moved since the stake went into the bet slip.
     */
    @JsonIgnore
    public boolean isShowPreviousFactor() {
        return mInitialFactor != 0 && mInitialFactor != mFactor;
    }

    /**
     * Updates a bet-slip stake from the feed: the live values and the names, which the slip
     * shows; the slip's own fields and the factor at adding stay.
     */
    public void updateJalveDorStake(@NonNull Stake stake) {
        mName = stake.getName();
        mFullName = stake.mFullName;
        mShortName = stake.getShortName();
        mStakeTypeName = stake.getStakeTypeName();
        update(stake);
    }
}
