/*
 * Maps a user's betting options from one JSON object: odds-change acceptance, lists of event,
 * championship and stake ids, bet amounts, tournament flags and format values. Jackson fills
 * private fields straight from their @JsonProperty keys, so many fields have a getter but no
 * setter. Fields typed Object take whatever JSON shape arrives, and the lists and map are returned
 * as stored, so callers share them with this object. Absent booleans and numbers read as false or
 * 0, except multiBetMaxTotalOdd, which keeps its 10000 default.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import java.util.LinkedHashMap;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSettings {

    @JsonProperty("AcceptHigherOddChanges")
    private boolean acceptHigherOddChanges;
    @JsonProperty("AcceptOddChanges")
    private boolean acceptOddChanges;
    @JsonProperty("AllEventIds")
    private List<Integer> allEventIds;
    @JsonProperty("ChampionshipIds")
    private List<Integer> championshipIds;
    /**
     * The JSON key "CouldBetPlus" feeds this field, which is read through isChequeRedact; renaming
     * the field keeps the mapping only while the annotation stays.
     */
    @JsonProperty("CouldBetPlus")
    private boolean chequeRedact;
    /**
     * Untyped: Jackson fills an Object field with a String, Number, Boolean, List or Map according
     * to the JSON value, so callers must check the type before use.
     */
    @JsonProperty("DateFormat")
    private Object dateFormat;
    @JsonProperty("FavoriteAmounts")
    private List<Object> favoriteAmounts;
    /**
     * Kept as Object rather than boolean, so an absent or null value stays null instead of turning
     * into false.
     */
    @JsonProperty("IsShowBalance")
    private Object isShowBalance;
    /**
     * The annotation string must equal the server's key character for character, and the getter
     * isIsTournamentBetEanbled follows the same spelling.
     */
    @JsonProperty("IsTournamentBetEanbled")
    private boolean isTournamentBetEanbled;
    @JsonProperty("IsTournamentEnabledForUser")
    private boolean isTournamentEnabledForUser;
    @JsonProperty("LiveEventIds")
    private List<Integer> liveEventIds;
    @JsonProperty("IsMivoLiaTournamentEnabled")
    private boolean mIsMivoLiaTournamentEnabled;
    @JsonProperty("IsMultipleSingleBetsAllowed")
    private boolean mIsMultipleSingleBetsAllowed;
    @JsonProperty("IsOnlineChatEnabled")
    private boolean mIsOnlineChatEnabled;
    @JsonProperty("IsEnabledPartialCashout")
    private boolean mIsPartialCashout;
    @JsonProperty("MinBetAmount")
    private double mMinBetAmount;
    @JsonProperty("OddFormat")
    private Object oddFormat;
    @JsonProperty("PrematchEventIds")
    private List<Integer> prematchEventIds;
    @JsonProperty("QuickBetAmount")
    private int quickBetAmount;
    @JsonProperty("SelectBet")
    private boolean selectBet;
    /**
     * Map keys arrive as JSON strings and are converted to Integer, and a key that is not an
     * integer fails the whole parse. LinkedHashMap keeps the keys in the order they appear in the
     * JSON.
     */
    @JsonProperty("StakeIds")
    private LinkedHashMap<Integer, List<Integer> > stakeIds;
    @JsonProperty("TimeFormat")
    private Object timeFormat;
    /**
     * Interval bounds are kept as raw strings; nothing here parses them.
     */
    @JsonProperty("TournamentIntervalEnd")
    private String tournamentIntervalEnd;
    @JsonProperty("TournamentIntervalStart")
    private String tournamentIntervalStart;
    @JsonProperty("TournamentPeriod")
    private int tournamentPeriod;
    @JsonProperty("UserID")
    private int userID;
    /**
     * The initializer holds only when "MultiBetMaxTotalOdd" is absent; a value from JSON or from
     * the setter replaces it.
     */
    @JsonProperty("MultiBetMaxTotalOdd")
    private int multiBetMaxTotalOdd = MAX_ODD_VALUE;

    public List<Integer> getAllEventIds() {
        return allEventIds;
    }

    public List<Integer> getChampionshipIds() {
        return championshipIds;
    }

    public Object getDateFormat() {
        return dateFormat;
    }

    /**
     * Elements are untyped, so each amount may be a Number or a String depending on the JSON.
     */
    public List<Object> getFavoriteAmounts() {
        return favoriteAmounts;
    }

    public Object getIsShowBalance() {
        return isShowBalance;
    }

    public List<Integer> getLiveEventIds() {
        return liveEventIds;
    }

    public double getMinBetAmount() {
        return mMinBetAmount;
    }

    public int getMultiBetMaxTotalOdd() {
        return multiBetMaxTotalOdd;
    }

    public Object getOddFormat() {
        return oddFormat;
    }

    public List<Integer> getPrematchEventIds() {
        return prematchEventIds;
    }

    public int getQuickBetAmount() {
        return quickBetAmount;
    }

    public LinkedHashMap<Integer, List<Integer> > getStakeIds() {
        return stakeIds;
    }

    public Object getTimeFormat() {
        return timeFormat;
    }

    public String getTournamentIntervalEnd() {
        return tournamentIntervalEnd;
    }

    public String getTournamentIntervalStart() {
        return tournamentIntervalStart;
    }

    public int getTournamentPeriod() {
        return tournamentPeriod;
    }

    public int getUserID() {
        return userID;
    }

    public boolean isAcceptHigherOddChanges() {
        return acceptHigherOddChanges;
    }

    public boolean isAcceptOddChanges() {
        return acceptOddChanges;
    }

    public boolean isMivoLiaTournamentEnabled() {
        return mIsMivoLiaTournamentEnabled;
    }

    public boolean isChequeRedact() {
        return chequeRedact;
    }

    public boolean isIsTournamentBetEanbled() {
        return isTournamentBetEanbled;
    }

    public boolean isMultipleSingleBetsAllowed() {
        return mIsMultipleSingleBetsAllowed;
    }

    public boolean isOnlineChatEnabled() {
        return mIsOnlineChatEnabled;
    }

    public boolean isPartialCashout() {
        return mIsPartialCashout;
    }

    public boolean isSelectBet() {
        return selectBet;
    }

    public boolean isTournamentEnabledForUser() {
        return isTournamentEnabledForUser;
    }

    public void setMivoLiaTournamentEnabled(boolean pMivoLiaTournamentEnabled) {
        mIsMivoLiaTournamentEnabled = pMivoLiaTournamentEnabled;
    }

    public void setChequeRedact(boolean chequeRedact) {
        this.chequeRedact = chequeRedact;
    }

    public void setIsOnlineChatEnabled(boolean pIsOnlineChatEnabled) {
        mIsOnlineChatEnabled = pIsOnlineChatEnabled;
    }

    public void setMinBetAmount(double pMinBetAmount) {
        mMinBetAmount = pMinBetAmount;
    }

    public void setMultiBetMaxTotalOdd(int multiBetMaxTotalOdd) {
        this.multiBetMaxTotalOdd = multiBetMaxTotalOdd;
    }

    public void setPartialCashout(boolean pIsPartialCashout) {
        mIsPartialCashout = pIsPartialCashout;
    }

    public void setSelectBet(boolean selectBet) {
        this.selectBet = selectBet;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /**
     * Default for multiBetMaxTotalOdd when the server sends no limit.
     */
    private static final int MAX_ODD_VALUE = 10000;
}
