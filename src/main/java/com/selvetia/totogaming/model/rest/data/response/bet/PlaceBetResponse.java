/*
 * Carries the server's answer to a bet placement, read by Jackson with unknown keys skipped. When
 * the odds flag is true, the caller reads the new odds for each selection from the UpdatedStake
 * list. Only the stake amount can be changed on the client, through its setter.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of placing a bet; when odds moved, the changed selections come back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceBetResponse {

    @JsonProperty("BetAmount")
    private double mBetAmount;

    @JsonProperty("WinMultipliedFactor")
    private double mWinMultipliedFactor;

    @JsonProperty("IsBetFactorChanges")
    private boolean mBetFactorChanges;

    /**
     * Null when the JSON has no UpdatedStakes key, because no default list is assigned, so check
     * it before iterating.
     */
    @JsonProperty("UpdatedStakes")
    private ArrayList<UpdatedStake> mUpdatedStakes;

    @JsonProperty("BetAmount")
    public double getBetAmount() {
        return mBetAmount;
    }

    @JsonProperty("BetAmount")
    public void setBetAmount(double betAmount) {
        mBetAmount = betAmount;
    }

    @JsonProperty("WinMultipliedFactor")
    public double getWinMultipliedFactor() {
        return mWinMultipliedFactor;
    }

    @JsonProperty("IsBetFactorChanges")
    public boolean isBetFactorChanges() {
        return mBetFactorChanges;
    }

    @JsonProperty("UpdatedStakes")
    public ArrayList<UpdatedStake> getUpdatedStakes() {
        return mUpdatedStakes;
    }
}
