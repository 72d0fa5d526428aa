/*
 * Holds one bet line of an account order as read from JSON, plus a few values derived for display.
 * Most fields map to short JSON keys through @JsonProperty and have plain getters and setters. Two
 * getters split the per-part score string into home and away columns. getStakeFullName strips team
 * names from the event name and uses the rest to prefix the stake label, and getStatusText turns
 * the status code into a string resource id. mChequeRedactStatus has no JSON key annotation; it
 * starts at DEFAULT and its setter accepts only the first change.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.xlivebet.sport.R;

import app.util.OddsDisplay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL leaves null fields out when this object is serialized, and ignoreUnknown lets a
 * response carry keys with no matching field without failing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OrderBet extends BaseResponse {

    /**
     * Holds one of the StatusType codes; it stays 0 when "ST" is absent, and 0 matches none of
     * them.
     */
    @JsonProperty("ST")
    private int mOrderStatus;             // Order Bet Status
    @JsonProperty("D")
    private String mEventDateTime;        // Event date time
    @JsonProperty("EId")
    private int mEventId;                 // Event Id
    @JsonProperty("E")
    private String mEventName;            // Event name
    /**
     * Odds factor of this bet; getFactorText hands it to OddsDisplay for formatting.
     */
    @JsonProperty("F")
    private double mFactor;               // Order Bet Koeff
    @JsonProperty("IId")
    private int mItemId;                  // Bet Id
    @JsonProperty("CId")
    private int mChampionshipId;          // Championship Id
    @JsonProperty("CN")
    private String mChampionshipName;     // Championship Name
    @JsonProperty("RId")
    private int mCountryId;               // Country Id
    @JsonProperty("RN")
    private String mCountryName;          // Country Name
    @JsonProperty("PN")
    private String mPeriodName;           // Period Name
    @JsonProperty("SS")
    private String mScore;          // String score
    /**
     * Per-part scores, read by the two getters below as parts joined by "-", each part written
     * home ":" away, for example "1:0-2:1".
     */
    @JsonProperty("PS")
    private String mScoreOfParts;
    @JsonProperty("SId")
    private int mSportId;                 // Sport Id
    @JsonProperty("SN")
    private String mSportName;            // Sport Name
    /**
     * Stake label that getStakeFullName returns with an optional event-name prefix and
     * getStakeFullNameWithoutPeriod returns as is.
     */
    @JsonProperty("SFN")
    private String mStakeFullName;        // Stake Full Name
    @JsonProperty("STKN")
    private String mStakeName;
    @JsonProperty("STN")
    private String mStakeTypeName;        // Stake Type Name
    @JsonProperty("BT")
    private int mBonusType;               // Bonus type
    @JsonProperty("HT")
    private String mHomeTeamName;
    @JsonProperty("AT")
    private String mAwayTeamName;
    @JsonProperty("HS")
    private String mHomeTeamScore;
    @JsonProperty("AS")
    private String mAwayTeamScore;
    @JsonProperty("FD")
    private String mFillDateTime;
    @JsonProperty("IsL")
    private boolean mIsLiveEvent;
    @JsonProperty("C")
    private String mEventComment;

    /**
     * Starts at DEFAULT so that setChequeRedactStatus can tell whether it has already been set.
     */
    private int mChequeRedactStatus = ChequeRedactStatus.DEFAULT;

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public String getAwayTeamScore() {
        return mAwayTeamScore;
    }

    /**
     * Collects the away value of each part: "1:0-2:1" splits into "1:0" and "2:1", giving "0 1 "
     * with a trailing space. A part without ":" adds nothing, and a null or empty mScoreOfParts
     * gives "".
     */
    @NonNull
    public String getAwayTimeScoreTotal() {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(mScoreOfParts)) return builder.toString();

        String[] stringSplit = mScoreOfParts.split(PARTS_SEPARATOR);

        for (String s : stringSplit) {
            String[] split = s.split(GOL_SEPARATOR);

            if (split.length > 1) {
                builder.append(split[1]).append(" ");
            }
        }

        return builder.toString();
    }

    public int getBonusType() {
        return mBonusType;
    }

    public int getChampionshipId() {
        return mChampionshipId;
    }

    public String getChampionshipName() {
        return mChampionshipName;
    }

    public int getChequeRedactStatus() {
        return mChequeRedactStatus;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getEventComment() {
        return mEventComment;
    }

    public String getEventDateTime() {
        return mEventDateTime;
    }

    public int getEventId() {
        return mEventId;
    }

    public String getEventName() {
        return mEventName;
    }

    public double getFactor() {
        return mFactor;
    }

    @NonNull
    public String getFactorText() {
        return OddsDisplay.formatOdds(mFactor);
    }

    public String getFillDateTime() {
        return mFillDateTime;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public String getHomeTeamScore() {
        return mHomeTeamScore;
    }

    /**
     * Collects the first piece of each part: "1:0-2:1" gives "1 2 ". Unlike the away getter, a
     * part without ":" is appended whole, so "3-2:1" gives "3 2 " here but "1 " there.
     */
    @NonNull
    public String getHomeTimeScoreTotal() {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(mScoreOfParts)) return builder.toString();

        String[] stringSplit = mScoreOfParts.split(PARTS_SEPARATOR);

        for (String s : stringSplit) {
            String[] split = s.split(GOL_SEPARATOR);

            builder.append(split[0]).append(" ");
        }

        return builder.toString();
    }

    public int getItemId() {
        return mItemId;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public String getPeriodName() {
        return mPeriodName;
    }

    public String getScore() {
        return mScore;
    }

    public String getScoreOfParts() {
        return mScoreOfParts;
    }

    public int getSportId() {
        return mSportId;
    }

    public String getSportName() {
        return mSportName;
    }

    // Removes the team names from the event name and prefixes what remains to the stake name
    @NonNull
    public String getStakeFullName() {
        // Every "-" is dropped first with a literal replace, and mEventName must be non-null or
        // this call throws. Example: event "Alpha - Beta Corners" with teams "Alpha" and "Beta"
        // becomes "Alpha  Beta Corners", loses "Alpha" and then "Beta", and is trimmed to
        // "Corners". Each replace removes every occurrence, including ones inside longer words.
        String stakeName = mEventName.replace(PARTS_SEPARATOR, "");

        String homeName = mHomeTeamName == null ? "" : mHomeTeamName.trim();
        if (!TextUtils.isEmpty(homeName)) {
            stakeName = stakeName.trim().replace(homeName,"");
        }

        String awayName = mAwayTeamName == null ? "" : mAwayTeamName.trim();
        if (!TextUtils.isEmpty(awayName)) {
            stakeName = stakeName.trim().replace(awayName, "");
        }

        stakeName = stakeName.trim();

        // A non-empty remainder is joined with " - ", giving "Corners - " followed by
        // mStakeFullName. An empty remainder leaves mStakeFullName alone, and a null
        // mStakeFullName prints as "null".
        return String.format("%s%s",
                TextUtils.isEmpty(stakeName)? "" : String.format("%s - ", stakeName), mStakeFullName);
    }

    @NonNull
    public String getStakeFullNameWithoutPeriod() {
        return mStakeFullName;
    }

    public String getStakeName() {
        return mStakeName;
    }

    public String getStakeTypeName() {
        return mStakeTypeName;
    }

    /**
     * Returns a string resource id, not text. Codes 1 to 4 each map to their own title; any other
     * value, including 0 from a missing "ST", returns the same resource as WIN.
     */
    public int getStatusText() {
        switch (mOrderStatus) {
            case StatusType.STATUS_TYPE_PENDING:
                return R.string.title_new;
            case StatusType.STATUS_TYPE_WIN:
                return R.string.title_win;
            case StatusType.STATUS_TYPE_LOST:
                return R.string.title_lost;
            case StatusType.STATUS_TYPE_RETURN:
                return R.string.title_return;
            default:
                return R.string.title_win;
        }
    }

    public boolean isLiveEvent() {
        return mIsLiveEvent;
    }

    public boolean isPending() {
        return mOrderStatus == StatusType.STATUS_TYPE_PENDING;
    }

    public void setAwayTeamName(String pAwayTeamName) {
        mAwayTeamName = pAwayTeamName;
    }

    public void setAwayTeamScore(String pAwayTeamScore) {
        mAwayTeamScore = pAwayTeamScore;
    }

    public void setBonusType(int pBonusType) {
        mBonusType = pBonusType;
    }

    public void setChampionshipId(int pChampionshipId) {
        mChampionshipId = pChampionshipId;
    }

    public void setChampionshipName(String pChampionshipName) {
        mChampionshipName = pChampionshipName;
    }

    /**
     * Only the first change away from DEFAULT sticks: after ADDED, a later REMOVED or UPDATED is
     * ignored, while passing DEFAULT keeps the field open.
     */
    public void setChequeRedactStatus(@ChequeRedactStatus int pChequeRedactStatus) {
        if (mChequeRedactStatus == ChequeRedactStatus.DEFAULT) {
            mChequeRedactStatus = pChequeRedactStatus;
        }
    }

    public void setCountryId(int pCountryId) {
        mCountryId = pCountryId;
    }

    public void setCountryName(String pCountryName) {
        mCountryName = pCountryName;
    }

    public void setEventComment(String pEventComment) {
        mEventComment = pEventComment;
    }

    public void setEventDateTime(String pEventDateTime) {
        mEventDateTime = pEventDateTime;
    }

    public void setEventId(int pEventId) {
        mEventId = pEventId;
    }

    public void setEventName(String pEventName) {
        mEventName = pEventName;
    }

    public void setFactor(double pFactor) {
        mFactor = pFactor;
    }

    public void setFillDateTime(String pFillDateTime) {
        mFillDateTime = pFillDateTime;
    }

    public void setHomeTeamName(String pHomeTeamName) {
        mHomeTeamName = pHomeTeamName;
    }

    public void setHomeTeamScore(String pHomeTeamScore) {
        mHomeTeamScore = pHomeTeamScore;
    }

    public void setItemId(int pItemId) {
        mItemId = pItemId;
    }

    public void setLiveEvent(boolean pLiveEvent) {
        mIsLiveEvent = pLiveEvent;
    }

    public void setOrderStatus(int pOrderStatus) {
        mOrderStatus = pOrderStatus;
    }

    public void setPeriodName(String pPeriodName) {
        mPeriodName = pPeriodName;
    }

    public void setScore(String pScore) {
        mScore = pScore;
    }

    public void setScoreOfParts(String pScoreOfParts) {
        mScoreOfParts = pScoreOfParts;
    }

    public void setSportId(int pSportId) {
        mSportId = pSportId;
    }

    public void setSportName(String pSportName) {
        mSportName = pSportName;
    }

    public void setStakeFullName(String pStakeFullName) {
        mStakeFullName = pStakeFullName;
    }

    public void setStakeName(String pStakeName) {
        this.mStakeName = pStakeName;
    }

    public void setStakeTypeName(String pStakeTypeName) {
        mStakeTypeName = pStakeTypeName;
    }

    /**
     * Status codes as sent under "ST". With SOURCE retention the annotation only guides lint
     * checks and leaves nothing at runtime.
     */
    @IntDef (value = {
            StatusType.STATUS_TYPE_PENDING,
            StatusType.STATUS_TYPE_WIN,
            StatusType.STATUS_TYPE_LOST,
            StatusType.STATUS_TYPE_RETURN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
        int STATUS_TYPE_PENDING = 1;
        int STATUS_TYPE_WIN     = 2;
        int STATUS_TYPE_LOST    = 3;
        int STATUS_TYPE_RETURN  = 4;
    }

    /**
     * Edit states for mChequeRedactStatus; DEFAULT is the open state that the setter checks, and
     * the other three are final once set.
     */
    @IntDef(value = {
            ChequeRedactStatus.DEFAULT,
            ChequeRedactStatus.ADDED,
            ChequeRedactStatus.REMOVED,
            ChequeRedactStatus.UPDATED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChequeRedactStatus {
        int DEFAULT = 0;
        int ADDED   = 1;
        int REMOVED = 2;
        int UPDATED = 3;
    }

    /**
     * Both are passed to String.split as regular expressions, where a lone "-" or ":" matches
     * itself. getStakeFullName uses PARTS_SEPARATOR with the literal String.replace instead.
     */
    private static final String PARTS_SEPARATOR = "-";
    private static final String GOL_SEPARATOR   = ":";
}
