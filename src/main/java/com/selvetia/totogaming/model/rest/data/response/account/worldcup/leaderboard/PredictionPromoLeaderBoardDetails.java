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

    public int getPlace() {
        return mPlace;
    }

    public int getPredictedCount() {
        return mPredictedCount;
    }

    public int getPrizeAmount() {
        return mPrizeAmount;
    }

    public String getPrizeName() {
        return mPrizeName;
    }

    public List<String> getWinnerIds() {
        return mWinnerIds;
    }
}
