/*
 * Describes one sport tournament as Jackson reads it from short JSON keys: its id, type, user
 * system, start and end dates, a rebuy flag, and separate daily and monthly prize funds, gift
 * lists and prize place counts. Several fields have accessors both with and without an "m" prefix,
 * and each pair reads or writes the same field. Of the two name setters, setmTournamentName
 * rebuilds its input from two dates, while setTournamentName stores it unchanged. mIsSelected has
 * no short key and is set by callers.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import app.util.DateFormatter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentInfo {

    @JsonProperty("TID")
    private int mTournamentId;

    @JsonProperty("USI")
    private int mUserSystemId;

    @JsonProperty("USN")
    private String mUserSystemName;

    @JsonProperty("TN")
    private String mTournamentName;

    @JsonProperty("TTI")
    private int mTournamentTypeId;

    @JsonProperty("DF")
    private String mStartDate;

    @JsonProperty("DT")
    private String mEndDate;

    @JsonProperty("IsM")
    private boolean mIsMonthly;

    @JsonProperty("IsD")
    private boolean mIsDaily;

    @JsonProperty("MF")
    private double mMonthlyFund;

    /**
     * Each list element holds one gift's bytes, which Jackson reads from a Base64 string; the
     * getter returns this same list, so a caller's changes to it reach this object.
     */
    @JsonProperty("MG")
    private List<byte[]> mMonthlyGifts;

    @JsonProperty("MPPC")
    private int mMonthlyPricePlaceCount;

    @JsonProperty("DFu")
    private double mDailyFund;

    /**
     * Same shape as the monthly gift list, but for the daily prize.
     */
    @JsonProperty("DG")
    private List<byte[]> mDailyGifts;

    @JsonProperty("DPPC")
    private int mDailyPricePlaceCount;

    @JsonProperty("IR")
    private boolean mIsRebuyable;

    /**
     * Both setSelected and setmIsSelected write this one field, and ismIsSelected reads it.
     */
    private boolean mIsSelected;

    public double getDailyFund() {
        return mDailyFund;
    }

    public int getDailyPricePlaceCount() {
        return mDailyPricePlaceCount;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public double getMonthlyFund() {
        return mMonthlyFund;
    }

    public int getMonthlyPricePlaceCount() {
        return mMonthlyPricePlaceCount;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public int getTournamentId() {
        return mTournamentId;
    }

    public String getTournamentName() {
        return mTournamentName;
    }

    public List<byte[]> getmDailyGifts() {
        return mDailyGifts;
    }

    public String getmEndDate() {
        return mEndDate;
    }

    public double getmMonthlyFund() {
        return mMonthlyFund;
    }

    public List<byte[]> getmMonthlyGifts() {
        return mMonthlyGifts;
    }

    public String getmStartDate() {
        return mStartDate;
    }

    public int getmTournamentId() {
        return mTournamentId;
    }

    public String getmTournamentName() {
        return mTournamentName;
    }

    public int getmTournamentTypeId() {
        return mTournamentTypeId;
    }

    public int getmUserSystemId() {
        return mUserSystemId;
    }

    public String getmUserSystemName() {
        return mUserSystemName;
    }

    public boolean ismIsDaily() {
        return mIsDaily;
    }

    public boolean ismIsMonthly() {
        return mIsMonthly;
    }

    public boolean ismIsRebuyable() {
        return mIsRebuyable;
    }

    public boolean ismIsSelected() {
        return mIsSelected;
    }

    public void setDailyFund(double dailyFund) {
        mDailyFund = dailyFund;
    }

    public void setDailyPricePlaceCount(int dailyPricePlaceCount) {
        mDailyPricePlaceCount = dailyPricePlaceCount;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setMonthlyFund(double monthlyFund) {
        mMonthlyFund = monthlyFund;
    }

    public void setMonthlyPricePlaceCount(int monthlyPricePlaceCount) {
        mMonthlyPricePlaceCount = monthlyPricePlaceCount;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setTournamentId(int tournamentId) {
        mTournamentId = tournamentId;
    }

    /**
     * Stores the name exactly as given, unlike setmTournamentName, which reformats it.
     */
    public void setTournamentName(String tournamentName) {
        mTournamentName = tournamentName;
    }

    public void setmDailyGifts(List<byte[]> mDailyGifts) {
        this.mDailyGifts = mDailyGifts;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setmIsDaily(boolean mIsDaily) {
        this.mIsDaily = mIsDaily;
    }

    public void setmIsMonthly(boolean mIsMonthly) {
        this.mIsMonthly = mIsMonthly;
    }

    public void setmIsRebuyable(boolean mIsRebuyable) {
        this.mIsRebuyable = mIsRebuyable;
    }

    public void setmIsSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public void setmMonthlyFund(double mMonthlyFund) {
        this.mMonthlyFund = mMonthlyFund;
    }

    public void setmMonthlyGifts(List<byte[]> mMonthlyGifts) {
        this.mMonthlyGifts = mMonthlyGifts;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setmTournamentId(int mTournamentId) {
        this.mTournamentId = mTournamentId;
    }

    // Builds the name from the two dates held in the incoming string
    public void setmTournamentName(String mTournamentName) {
        // The first date is characters 0 to 10 and the second is characters 12 to 22. The
        // character at index 11 and anything after index 22 are dropped. Each 11-character part
        // goes through DateFormatter.formatDdMmYyyy, and the two results are joined with two
        // spaces, a hyphen and two spaces. Input shorter than 23 characters throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        this.mTournamentName = DateFormatter.formatDdMmYyyy(mTournamentName.substring(0, 11)) + ("  -  ") +
                DateFormatter.formatDdMmYyyy(mTournamentName.substring(12, 23));
    }

    public void setmTournamentTypeId(int mTournamentTypeId) {
        this.mTournamentTypeId = mTournamentTypeId;
    }

    public void setmUserSystemId(int mUserSystemId) {
        this.mUserSystemId = mUserSystemId;
    }

    public void setmUserSystemName(String mUserSystemName) {
        this.mUserSystemName = mUserSystemName;
    }
}
