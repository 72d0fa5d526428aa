/*
 * One leaderboard line: the place, the count of predictions, the prize as an amount or a name, and
 * the ids of the winners. WinnerIds is a list of string ids, so one line can name several winners.
 * Absent values read as 0, or as null for the name and the ids.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionPromoLeaderBoardDetails {

    @JsonProperty("Place")
    private int mPlace;

    @JsonProperty("PredictedCount")
    private int mPredictedCount;

    @JsonProperty("PrizeAmount")
    private int mPrizeAmount;

    @JsonProperty("PrizeName")
    private String mPrizeName;

    @JsonProperty("WinnerIds")
    private List<String> mWinnerIds;

    @JsonProperty("Place")
    public int getPlace() {
        return mPlace;
    }

    @JsonProperty("PredictedCount")
    public int getPredictedCount() {
        return mPredictedCount;
    }

    @JsonProperty("PrizeAmount")
    public int getPrizeAmount() {
        return mPrizeAmount;
    }

    @JsonProperty("PrizeName")
    public String getPrizeName() {
        return mPrizeName;
    }

    @JsonProperty("WinnerIds")
    public List<String> getWinnerIds() {
        return mWinnerIds;
    }
}
