/*
 * Holds the promo conditions: two lists of PredictionPrizeFund, standard and exclusive, plus the
 * last edit date, a minimum prize amount and a prediction count. The date stays the raw JSON
 * string, so parsing or formatting happens wherever it is shown. The lists are null, not empty,
 * when their keys are missing, and the ints read as 0.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The conditions of the prediction promo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupConditionModel {

    @JsonProperty("StandardFunds")
    private List<PredictionPrizeFund> mStandardFunds;

    @JsonProperty("ExclusiveFunds")
    private List<PredictionPrizeFund> mExclusiveFunds;

    @JsonProperty("LastEditedDate")
    private String mLastEditedDate;

    @JsonProperty("MinimumPrizeAmount")
    private int mMinimumPrizeAmount;

    @JsonProperty("PredictionCount")
    private int mPredictionCount;

    @JsonProperty("StandardFunds")
    public List<PredictionPrizeFund> getStandardFunds() {
        return mStandardFunds;
    }

    @JsonProperty("ExclusiveFunds")
    public List<PredictionPrizeFund> getExclusiveFunds() {
        return mExclusiveFunds;
    }

    @JsonProperty("LastEditedDate")
    public String getLastEditedDate() {
        return mLastEditedDate;
    }

    @JsonProperty("MinimumPrizeAmount")
    public int getMinimumPrizeAmount() {
        return mMinimumPrizeAmount;
    }

    @JsonProperty("PredictionCount")
    public int getPredictionCount() {
        return mPredictionCount;
    }
}
