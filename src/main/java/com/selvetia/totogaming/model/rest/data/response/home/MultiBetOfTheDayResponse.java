/*
 * Maps the multi bet of the day: a bonus factor as a double and its match legs, each a
 * MultiBetMatch, with unknown keys ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiBetOfTheDayResponse {

    @JsonProperty("BonusFactor")
    private double mBonusFactor;

    @JsonProperty("MultiBetMatch")
    private List<MultiBetMatch> mMultiBetMatch;

    @JsonProperty("BonusFactor")
    public double getBonusFactor() {
        return mBonusFactor;
    }

    @JsonProperty("MultiBetMatch")
    public List<MultiBetMatch> getMultiBetMatch() {
        return mMultiBetMatch;
    }
}
