/*
 * Holds rebuy limits for one tournament as Jackson reads them: current, minimum and maximum coin
 * counts, the money amount that matches the minimum, an end date and a tournament id. The price
 * per coin is derived from the minimum pair and reused to price the maximum.
 */
package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SportTournamentRebuyInfo {

    @JsonProperty("CurrentCoins")
    private int currentCoins;

    @JsonProperty("EndDate")
    private String endDate;

    @JsonProperty("MinCoins")
    private int minCoins = 0;

    @JsonProperty("MaxCoins")
    private int maxCoins = 0;

    @JsonProperty("TournamentId")
    private int mTournamentId;

    @JsonProperty("MinCoinsAmount")
    private double minCoinsAmount;

    /**
     * Money per coin is the minimum amount divided by the minimum coin count; with minCoinsAmount
     * 5.0 and minCoins 10 it gives 0.5. Because minCoins defaults to 0, an absent value gives
     * Infinity, or NaN if the amount is also 0.
     */
    public double getConvertRate() {
        return minCoinsAmount / minCoins;
    }

    public int getCurrentCoins() {
        return currentCoins;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxCoins() {
        return maxCoins;
    }

    /**
     * Applies the same per-coin rate to maxCoins: with the figures above and maxCoins 40 it
     * returns 20.0. When minCoins is 0, the result is infinite or NaN.
     */
    public double getMaxCoinsAmount() {
        return maxCoins * (minCoinsAmount / minCoins);
    }

    public int getMinCoins() {
        return minCoins;
    }

    public double getMinCoinsAmount() {
        return minCoinsAmount;
    }

    public int getmTournamentId() {
        return mTournamentId;
    }

    public void setCurrentCoins(int currentCoins) {
        this.currentCoins = currentCoins;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaxCoins(int maxCoins) {
        this.maxCoins = maxCoins;
    }

    public void setMinCoins(int minCoins) {
        this.minCoins = minCoins;
    }

    public void setMinCoinsAmount(double minCoinsAmount) {
        this.minCoinsAmount = minCoinsAmount;
    }

    public void setmTournamentId(int mTournamentId) {
        this.mTournamentId = mTournamentId;
    }
}
