package com.selvetia.totogaming.model.rest.data.response.garririo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's bets and wins in the chosen calendar period and in total.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBetLossResponse {

    @JsonProperty("CalendarBetAmount")
    private double mCalendarBetAmount;

    @JsonProperty("CalendarWinAmount")
    private double mCalendarWinAmount;

    @JsonProperty("TotalBetAmount")
    private double mTotalBetAmount;

    @JsonProperty("TotalWinAmount")
    private double mTotalWinAmount;

    public double getCalendarBetAmount() {
        return mCalendarBetAmount;
    }

    public double getCalendarWinAmount() {
        return mCalendarWinAmount;
    }

    public double getTotalBetAmount() {
        return mTotalBetAmount;
    }

    public double getTotalWinAmount() {
        return mTotalWinAmount;
    }
}
