/*
 * Holds one participant row of a sport tournament standing, read by Jackson from short JSON keys:
 * money figures, place, prize and gift data and the user's id and name. Unknown keys are skipped
 * on reading, and null fields are left out on writing. SportTournamentMainCurrentData scans a list
 * of these rows and uses isMe to find the current user's row.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentDetail {

    @JsonProperty("A")
    private double mAmount;

    @JsonProperty("B")
    private double mBalance;

    @JsonProperty("CN")
    private String mCurrencyName;

    @JsonProperty("DN")
    private int mDayNumber;

    /**
     * Jackson reads a byte[] property from a Base64 text value; getGiftImage returns this same
     * array, not a copy.
     */
    @JsonProperty("GI")
    private byte[] mGiftImage;

    @JsonProperty("GN")
    private String mGiftName;

    @JsonProperty("LUD")
    private String mLastUpdateDate;

    @JsonProperty("Pe")
    private double mPercent;

    @JsonProperty("Pl")
    private String mPlace;

    @JsonProperty("PT")
    private int mPrizeType;

    @JsonProperty("UID")
    private String mUserId;

    @JsonProperty("UL")
    private String mUserName;

    /**
     * When this flag is true on a row at list index above zero, SportTournamentMainCurrentData
     * takes that row as its second player and marks the user as in the tournament.
     */
    @JsonProperty("HL")
    private boolean mIsMe;

    /**
     * Has no short-key mapping, so callers set it through setDaily.
     */
    private boolean isDaily;

    public double getAmount() {
        return mAmount;
    }

    public double getBalance() {
        return mBalance;
    }

    public String getCurrencyName() {
        return mCurrencyName;
    }

    public int getDayNumber() {
        return mDayNumber;
    }

    public byte[] getGiftImage() {
        return mGiftImage;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public String getLastUpdateDate() {
        return mLastUpdateDate;
    }

    public double getPercent() {
        return mPercent;
    }

    public String getPlace() {
        return mPlace;
    }

    public int getPrizeType() {
        return mPrizeType;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean isDaily() {
        return isDaily;
    }

    public boolean isMe() {
        return mIsMe;
    }

    public void setAmount(double amount) {
        mAmount = amount;
    }

    public void setBalance(double balance) {
        mBalance = balance;
    }

    public void setCurrencyName(String currencyName) {
        mCurrencyName = currencyName;
    }

    public void setDaily(boolean daily) {
        isDaily = daily;
    }

    public void setDayNumber(int dayNumber) {
        mDayNumber = dayNumber;
    }

    public void setIsMe(boolean isMe){
        mIsMe = isMe;
    }
    public void setLastUpdateDate(String lastUpdateDate) {
        mLastUpdateDate = lastUpdateDate;
    }

    /**
     * Takes an int, so a value set here is always whole even though the field and getPercent are
     * double.
     */
    public void setPercent(int percent) {
        mPercent = percent;
    }

    public void setPlace(String place) {
        mPlace = place;
    }

    public void setPrizeType(int prizeType) {
        mPrizeType = prizeType;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }


}
