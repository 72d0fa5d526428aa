package com.selvetia.totogaming.model.rest.data.response.bet.redact;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A selection of a coupon being edited. Its status says what the edit does with it: 0 kept as
 * it is, 2 to be replaced, 3 replaced (the new selection hangs under it), 4 added.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChequeRedactStakeItem extends BaseObservable {

    @JsonProperty("Id")
    private long mId;

    @JsonProperty("MatchId")
    private int mMatchId;

    @JsonProperty("ParentMatchId")
    private int mParentMatchId;

    @JsonProperty("StakeTypeId")
    private int mStakeTypeId;

    @JsonProperty("StakeTypeName")
    private String mStakeTypeName;

    @JsonProperty("EventName")
    private String mEventName;

    @JsonProperty("StakeName")
    private String mStakeName;

    @JsonProperty("StakeFullName")
    private String mStakeFullName;

    @JsonProperty("StakeCode")
    private int mStakeCode;

    @JsonProperty("Factor")
    private double mFactor;

    @JsonIgnore
    private double mInitialFactor;

    @JsonProperty("Argument")
    private Float mArgument;

    @JsonProperty("IsCashoutEnabled")
    private boolean mIsCashoutEnabled;

    @JsonProperty("IsLive")
    private boolean mMatchIsLive;

    @JsonProperty("HomeTeamName")
    private String mHomeTeamName;

    @JsonProperty("AwayTeamName")
    private String mAwayTeamName;

    @JsonIgnore
    private boolean mBetActive = true;

    @JsonIgnore
    private boolean mStakeActive = true;

    @JsonIgnore
    private boolean mRemove;

    @JsonIgnore
    private boolean mSaved;

    @JsonIgnore
    private int mChequeRedactStatus;

    @JsonIgnore
    private ChequeRedactStakeItem mReplacedStakeItem;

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

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    public String getEventName() {
        return mEventName;
    }

    public String getStakeName() {
        return mStakeName;
    }

    public void setStakeName(String stakeName) {
        mStakeName = stakeName;
    }

    public String getStakeFullName() {
        return mStakeFullName;
    }

    public void setStakeFullName(String stakeFullName) {
        mStakeFullName = stakeFullName;
    }

    public int getStakeCode() {
        return mStakeCode;
    }

    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
    }

    public double getFactor() {
        return mFactor;
    }

    public void setFactor(double factor) {
        mFactor = factor;
    }

    public void setInitialFactor(double initialFactor) {
        mInitialFactor = initialFactor;
    }

    public Float getArgument() {
        return mArgument;
    }

    public void setArgument(Float argument) {
        mArgument = argument;
    }

    public boolean isIsCashoutEnabled() {
        return mIsCashoutEnabled;
    }

    public boolean isLiveNow() {
        return mMatchIsLive;
    }

    public void setMatchIsLive(boolean matchIsLive) {
        mMatchIsLive = matchIsLive;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
    }

    public boolean isBetActive() {
        return mBetActive;
    }

    public void setBetActive(boolean betActive) {
        mBetActive = betActive;
    }

    public boolean isStakeActive() {
        return mStakeActive;
    }

    public void setStakeActive(boolean stakeActive) {
        mStakeActive = stakeActive;
    }

    public void setRemove(boolean remove) {
        mRemove = remove;
    }

    public boolean getSaved() {
        return mSaved;
    }

    public void setSaved(boolean saved) {
        mSaved = saved;
    }

    public int getChequeRedactStatus() {
        return mChequeRedactStatus;
    }

    public void setChequeRedactStatus(int chequeRedactStatus) {
        mChequeRedactStatus = chequeRedactStatus;
    }

    public ChequeRedactStakeItem getReplacedStakeItem() {
        return mReplacedStakeItem;
    }

    public void setReplacedStakeItem(ChequeRedactStakeItem replacedStakeItem) {
        mReplacedStakeItem = replacedStakeItem;
    }

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_WILL_REPLACE = 2;
    private static final int STATUS_REPLACED = 3;
    private static final int STATUS_ADDED = 4;

    /**
     * The key the bet slip files this selection under: match id plus market id.
     */
    public long getIdForJalveDor() {
        return mMatchId + mStakeTypeId;
    }

    public boolean getDefault() {
        return mChequeRedactStatus == STATUS_DEFAULT;
    }

    public void setDefault() {
        setChequeRedactStatus(STATUS_DEFAULT);
    }

    public boolean isDefault(long stakeId) {
        return getDefault() && mId == stakeId;
    }

    public boolean isWillReplace() {
        return mChequeRedactStatus == STATUS_WILL_REPLACE;
    }

    public boolean isReplaced() {
        return mChequeRedactStatus == STATUS_REPLACED;
    }

    public boolean isAdded() {
        return mChequeRedactStatus == STATUS_ADDED;
    }

    /**
     * A selection marked for replacing takes one new selection with valid odds.
     */
    public boolean canBeReplaced(double factor) {
        return isWillReplace() && mReplacedStakeItem == null && factor > 0;
    }

    /**
     * The stake is still on offer.
     */
    public boolean isActive() {
        return !mRemove && mStakeActive;
    }

    /**
     * The selection can still be bet on: its stake and its match are open.
     */
    public boolean isActiveForReplace() {
        return isActive() && mBetActive;
    }
}
