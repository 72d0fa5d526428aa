/*
 * Reads one changed selection from JSON: its stake id, its new odds factor and an optional
 * argument.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A selection whose odds changed while the bet was placed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatedStake {

    @JsonProperty("StakeID")
    private long mStakeID;

    @JsonProperty("Factor")
    private double mFactor;

    /**
     * A boxed Float, so a missing or null Argument stays null rather than 0; handle null before
     * unboxing.
     */
    @JsonProperty("Argument")
    private Float mArgument;

    @JsonProperty("StakeID")
    public long getStakeID() {
        return mStakeID;
    }

    @JsonProperty("Factor")
    public double getFactor() {
        return mFactor;
    }

    @JsonProperty("Argument")
    public Float getArgument() {
        return mArgument;
    }
}
