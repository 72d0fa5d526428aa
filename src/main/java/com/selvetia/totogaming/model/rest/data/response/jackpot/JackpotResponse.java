/*
 * Maps a jackpot level from JSON, including nested JackpotWin records for its biggest and lowest
 * wins. Only the amount has a setter, so it is the one value code here changes after parsing. copy
 * gives a separate object for that change and leaves the parsed one as it was. JackpotWin offers
 * getters only, so sharing its instances between copies exposes no setter.
 */
package com.selvetia.totogaming.model.rest.data.response.jackpot;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A jackpot level with its current amount and its biggest and smallest wins so far.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JackpotResponse {

    @JsonProperty("JackpotId")
    private int mJackpotId;

    @JsonProperty("CustomCreatedId")
    private int mCustomCreatedId;

    @JsonProperty("IconNumber")
    private int mIconNumber;

    @JsonProperty("LevelId")
    private int mLevelId;

    @JsonProperty("LevelName")
    private String mLevelName;

    @JsonProperty("LevelMinBetAmount")
    private double mLevelMinBetAmount;

    /**
     * Held as a long, unlike the int ids around it.
     */
    @JsonProperty("OrderNumber")
    private long mOrderNumber;

    @JsonProperty("RoundId")
    private int mRoundId;

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("JackpotBiggestData")
    private JackpotWin mJackpotBiggestData;

    /**
     * Either win record is null when its key is missing from the JSON.
     */
    @JsonProperty("JackpotLowestData")
    private JackpotWin mJackpotLowestData;

    /**
     * A copy whose amount can change without touching the listed jackpot; the win records are
     * shared.
     */
    @NonNull
    public JackpotResponse copy() {
        // Fields are assigned directly because only mAmount has a setter. Any field added to the
        // class must be listed here too, or the copy will hold that field's default value.
        JackpotResponse copy = new JackpotResponse();
        copy.mJackpotId = mJackpotId;
        copy.mCustomCreatedId = mCustomCreatedId;
        copy.mIconNumber = mIconNumber;
        copy.mLevelId = mLevelId;
        copy.mLevelName = mLevelName;
        copy.mLevelMinBetAmount = mLevelMinBetAmount;
        copy.mOrderNumber = mOrderNumber;
        copy.mRoundId = mRoundId;
        copy.mAmount = mAmount;
        copy.mJackpotBiggestData = mJackpotBiggestData;
        copy.mJackpotLowestData = mJackpotLowestData;
        return copy;
    }

    /**
     * A win of the jackpot: the bet, when, and how much.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class JackpotWin {

        @JsonProperty("BetId")
        private long mBetId;

        /**
         * Kept as the raw string from JSON; nothing here parses it into a date.
         */
        @JsonProperty("DateTime")
        private String mDateTime;

        @JsonProperty("WinAmount")
        private double mWinAmount;

        public long getBetId() {
            return mBetId;
        }

        public String getDateTime() {
            return mDateTime;
        }

        public double getWinAmount() {
            return mWinAmount;
        }
    }

    @JsonProperty("JackpotId")
    public int getJackpotId() {
        return mJackpotId;
    }

    @JsonProperty("CustomCreatedId")
    public int getCustomCreatedId() {
        return mCustomCreatedId;
    }

    @JsonProperty("IconNumber")
    public int getIconNumber() {
        return mIconNumber;
    }

    @JsonProperty("LevelId")
    public int getLevelId() {
        return mLevelId;
    }

    @JsonProperty("LevelName")
    public String getLevelName() {
        return mLevelName;
    }

    @JsonProperty("LevelMinBetAmount")
    public double getLevelMinBetAmount() {
        return mLevelMinBetAmount;
    }

    @JsonProperty("OrderNumber")
    public long getOrderNumber() {
        return mOrderNumber;
    }

    @JsonProperty("RoundId")
    public int getRoundId() {
        return mRoundId;
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    /**
     * The only mutator. Call it on a copy() result when the listed object must keep its amount.
     */
    @JsonProperty("Amount")
    public void setAmount(double amount) {
        mAmount = amount;
    }

    @JsonProperty("JackpotBiggestData")
    public JackpotWin getJackpotBiggestData() {
        return mJackpotBiggestData;
    }

    @JsonProperty("JackpotLowestData")
    public JackpotWin getJackpotLowestData() {
        return mJackpotLowestData;
    }
}
