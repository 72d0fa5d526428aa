/*
 * Maps one step of a bonus scale from JSON, with setters so steps can also be made on the client.
 * A BonusRule holds a list of these.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One step of an express bonus: from this many selections, this odds factor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rule {

    /**
     * Both fields stay 0 when their key is absent, so a step with no OddFactor has a factor of 0.
     */
    @JsonProperty("OddsCount")
    private int mOddsCount;

    @JsonProperty("OddFactor")
    private double mOddFactor;

    @JsonProperty("OddsCount")
    public int getOddsCount() {
        return mOddsCount;
    }

    @JsonProperty("OddsCount")
    public void setOddsCount(int oddsCount) {
        mOddsCount = oddsCount;
    }

    @JsonProperty("OddFactor")
    public double getOddFactor() {
        return mOddFactor;
    }

    @JsonProperty("OddFactor")
    public void setOddFactor(double oddFactor) {
        mOddFactor = oddFactor;
    }
}
