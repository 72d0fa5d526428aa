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

    @JsonProperty("StakeId")
    private long mStakeId;

    @JsonProperty("MatchId")
    private int mMatchId;

    @JsonProperty("Factor")
    private double mFactor;

    @JsonProperty("IsPeltaLix")
    private boolean mPeltaLix;

    public void setStakeId(long stakeId) {
        mStakeId = stakeId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public double getFactor() {
        return mFactor;
    }

    public void setFactor(double factor) {
        mFactor = factor;
    }

    public void setPeltaLix(boolean peltaLix) {
        mPeltaLix = peltaLix;
    }
}
