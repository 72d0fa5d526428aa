/*
 * Carries one pushed margin change as read-only values. Jackson fills the private fields from the
 * annotated keys, and unknown keys are ignored; with no setters, the values change only through
 * another deserialization.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A pushed change of the profit margin of one stake.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeProfit {

    @JsonProperty("SID")
    private long mStakeId;

    @JsonProperty("MTID")
    private int mMatchId;

    @JsonProperty("P")
    private double mProfit;

    @JsonProperty("IL")
    private boolean mForLive;

    @JsonProperty("SID")
    public long getStakeId() {
        return mStakeId;
    }

    @JsonProperty("MTID")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("P")
    public double getProfit() {
        return mProfit;
    }

    @JsonProperty("IL")
    public boolean isForLive() {
        return mForLive;
    }
}
