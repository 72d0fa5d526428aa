/*
 * Maps one leg of the multi bet of the day, which MultiBetOfTheDayResponse reads from its
 * MultiBetMatch array; the picks reuse ExpertStakeItem.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A match of the multi bet of the day: the match, the period it is on (if any) and the picks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiBetMatch {

    @JsonProperty("MatchId")
    private int mMatchId;

    /**
     * An absent key leaves this at zero, and the int type cannot tell that apart from an explicit
     * zero.
     */
    @JsonProperty("MatchPeriodID")
    private int mMatchPeriodID;

    /**
     * The JSON key is Stake, singular, yet it holds a list of picks that is null when the key is
     * absent.
     */
    @JsonProperty("Stake")
    private List<ExpertStakeItem> mStake;

    @JsonProperty("MatchId")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("MatchPeriodID")
    public int getMatchPeriodID() {
        return mMatchPeriodID;
    }

    @JsonProperty("Stake")
    public List<ExpertStakeItem> getStake() {
        return mStake;
    }
}
