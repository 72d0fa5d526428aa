/*
 * Serializable selection: callers fill it through setters, and Jackson writes StakeId, MatchId,
 * Factor and IsPeltaLix. StakeId and IsPeltaLix have setters but no getters, so their values reach
 * the JSON through the annotated fields; only MatchId and Factor can be read back.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One selection of a bet slip as the betting calls send and return it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bet {

    /**
     * A long, so stake ids beyond the int range are kept, unlike MatchId.
     */
    @JsonProperty("StakeId")
    private long mStakeId;

    @JsonProperty("MatchId")
    private int mMatchId;

    @JsonProperty("Factor")
    private double mFactor;

    @JsonProperty("IsPeltaLix")
    private boolean mPeltaLix;

    @JsonProperty("StakeId")
    public void setStakeId(long stakeId) {
        mStakeId = stakeId;
    }

    @JsonProperty("MatchId")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("MatchId")
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    @JsonProperty("Factor")
    public double getFactor() {
        return mFactor;
    }

    @JsonProperty("Factor")
    public void setFactor(double factor) {
        mFactor = factor;
    }

    @JsonProperty("IsPeltaLix")
    public void setPeltaLix(boolean peltaLix) {
        mPeltaLix = peltaLix;
    }
}
