/*
 * Joins a selection read from the server with state kept only on the client while a coupon is
 * edited. Jackson fills the annotated fields. The @JsonIgnore fields hold the edit status, the two
 * active flags, the remove and save marks and a link to the replacing selection, and they never
 * pass through JSON. The status constants drive the is... checks, and canBeReplaced, isActive and
 * isActiveForReplace combine the flags into the answers the editing code needs.
 */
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

    /**
     * Ignored by JSON, so it stays 0 until setInitialFactor is called.
     */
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

    /**
     * Both active flags start true, so a fresh item counts as open until the editing code clears
     * them.
     */
    @JsonIgnore
    private boolean mBetActive = true;

    @JsonIgnore
    private boolean mStakeActive = true;

    @JsonIgnore
    private boolean mRemove;

    @JsonIgnore
    private boolean mSaved;

    /**
     * Starts at 0, which equals STATUS_DEFAULT, so every item read from JSON begins as kept
     * unchanged.
     */
    @JsonIgnore
    private int mChequeRedactStatus;

    /**
     * canBeReplaced accepts a new selection only while this is null, so a caller that checks it
     * first attaches at most one.
     */
    @JsonIgnore
    private ChequeRedactStakeItem mReplacedStakeItem;

    /**
     * No constant is defined for status 1. Any value outside these four makes every status check
     * return false.
     */
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_WILL_REPLACE = 2;
    private static final int STATUS_REPLACED = 3;
    private static final int STATUS_ADDED = 4;

    /**
     * The key the bet slip files this selection under: match id and market id packed together.
     */
    public long getIdForJalveDor() {
        // Example: MatchId 5 and StakeTypeId 7 give (5 << 32) | 7 = 21474836487. The 0xFFFFFFFFL
        // mask stops a negative StakeTypeId from sign-extending over the match bits.
        return ((long) mMatchId << 32) | (mStakeTypeId & 0xFFFFFFFFL);
    }

    public boolean getDefault() {
        return mChequeRedactStatus == STATUS_DEFAULT;
    }

    public void setDefault() {
        setChequeRedactStatus(STATUS_DEFAULT);
    }

    /**
     * True only for an unchanged item with the given id; the same id with any other status gives
     * false.
     */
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
        // Example: status 2, nothing attached and factor 1.85 give true, while factor 0, or an
        // item that already holds a replacement, gives false.
        return isWillReplace() && mReplacedStakeItem == null && factor > 0;
    }

    /**
     * The stake is still on offer.
     */
    public boolean isActive() {
        // Removal wins over the stake flag: mRemove true gives false even when mStakeActive is
        // true.
        return !mRemove && mStakeActive;
    }

    /**
     * The selection can still be bet on: its stake and its match are open.
     */
    public boolean isActiveForReplace() {
        // Adds the bet flag to isActive, so a stake still on offer whose bet is closed passes
        // isActive but fails here.
        return isActive() && mBetActive;
    }

    @JsonProperty("Id")
    public long getId() {
        return mId;
    }

    @JsonProperty("Id")
    public void setId(long id) {
        mId = id;
    }

    @JsonProperty("MatchId")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("MatchId")
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    @JsonProperty("ParentMatchId")
    public int getParentMatchId() {
        return mParentMatchId;
    }

    @JsonProperty("ParentMatchId")
    public void setParentMatchId(int parentMatchId) {
        mParentMatchId = parentMatchId;
    }

    @JsonProperty("StakeTypeId")
    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    @JsonProperty("StakeTypeId")
    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

    @JsonProperty("StakeTypeName")
    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    @JsonProperty("EventName")
    public String getEventName() {
        return mEventName;
    }

    @JsonProperty("StakeName")
    public String getStakeName() {
        return mStakeName;
    }

    @JsonProperty("StakeName")
    public void setStakeName(String stakeName) {
        mStakeName = stakeName;
    }

    @JsonProperty("StakeFullName")
    public String getStakeFullName() {
        return mStakeFullName;
    }

    @JsonProperty("StakeFullName")
    public void setStakeFullName(String stakeFullName) {
        mStakeFullName = stakeFullName;
    }

    @JsonProperty("StakeCode")
    public int getStakeCode() {
        return mStakeCode;
    }

    @JsonProperty("StakeCode")
    public void setStakeCode(int stakeCode) {
        mStakeCode = stakeCode;
    }

    @JsonProperty("Factor")
    public double getFactor() {
        return mFactor;
    }

    @JsonProperty("Factor")
    public void setFactor(double factor) {
        mFactor = factor;
    }

    @JsonIgnore
    public void setInitialFactor(double initialFactor) {
        mInitialFactor = initialFactor;
    }

    @JsonProperty("Argument")
    public Float getArgument() {
        return mArgument;
    }

    @JsonProperty("Argument")
    public void setArgument(Float argument) {
        mArgument = argument;
    }

    /**
     * The accessor name has a doubled "is"; Jackson binds it through the annotation, so renaming
     * the method keeps the JSON key.
     */
    @JsonProperty("IsCashoutEnabled")
    public boolean isIsCashoutEnabled() {
        return mIsCashoutEnabled;
    }

    /**
     * Named isLiveNow while its setter is setMatchIsLive; both use the IsLive key through their
     * annotations.
     */
    @JsonProperty("IsLive")
    public boolean isLiveNow() {
        return mMatchIsLive;
    }

    @JsonProperty("IsLive")
    public void setMatchIsLive(boolean matchIsLive) {
        mMatchIsLive = matchIsLive;
    }

    @JsonProperty("HomeTeamName")
    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    @JsonProperty("HomeTeamName")
    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
    }

    @JsonProperty("AwayTeamName")
    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    @JsonProperty("AwayTeamName")
    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
    }

    @JsonIgnore
    public boolean isBetActive() {
        return mBetActive;
    }

    @JsonIgnore
    public void setBetActive(boolean betActive) {
        mBetActive = betActive;
    }

    @JsonIgnore
    public boolean isStakeActive() {
        return mStakeActive;
    }

    @JsonIgnore
    public void setStakeActive(boolean stakeActive) {
        mStakeActive = stakeActive;
    }

    @JsonIgnore
    public void setRemove(boolean remove) {
        mRemove = remove;
    }

    @JsonIgnore
    public boolean getSaved() {
        return mSaved;
    }

    @JsonIgnore
    public void setSaved(boolean saved) {
        mSaved = saved;
    }

    @JsonIgnore
    public int getChequeRedactStatus() {
        return mChequeRedactStatus;
    }

    /**
     * Takes any int without a check, and the status constants are private, so callers pass the raw
     * values listed in the class comment.
     */
    @JsonIgnore
    public void setChequeRedactStatus(int chequeRedactStatus) {
        mChequeRedactStatus = chequeRedactStatus;
    }

    @JsonIgnore
    public ChequeRedactStakeItem getReplacedStakeItem() {
        return mReplacedStakeItem;
    }

    /**
     * Sets only the link and leaves the status as it was, so a caller that wants isReplaced true
     * must also set the status.
     */
    @JsonIgnore
    public void setReplacedStakeItem(ChequeRedactStakeItem replacedStakeItem) {
        mReplacedStakeItem = replacedStakeItem;
    }
}
