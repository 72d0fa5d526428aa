package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One step of an express bonus: from this many selections, this odds factor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rule {

    @JsonProperty("OddsCount")
    private int mOddsCount;

    @JsonProperty("OddFactor")
    private double mOddFactor;

    public int getOddsCount() {
        return mOddsCount;
    }

    public void setOddsCount(int oddsCount) {
        mOddsCount = oddsCount;
    }

    public double getOddFactor() {
        return mOddFactor;
    }

    public void setOddFactor(double oddFactor) {
        mOddFactor = oddFactor;
    }
}
