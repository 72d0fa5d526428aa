/*
 * Leaderboard response with separate exclusive and standard lists of
 * PredictionPromoLeaderBoardDetails, matching the two fund lists of WorldCupConditionModel, plus
 * the total participant count. Either list is null when its key is missing, and ParticipantCount
 * is then 0. Nothing here sorts the lines, so they keep the order the JSON sends.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupLeaderBoardModel {

    @JsonProperty("ExclusiveLeaderboard")
    private List<PredictionPromoLeaderBoardDetails> mExclusiveLeaderboard;

    @JsonProperty("StandardLeaderboard")
    private List<PredictionPromoLeaderBoardDetails> mStandardLeaderboard;

    @JsonProperty("ParticipantCount")
    private int mParticipantCount;

    @JsonProperty("ExclusiveLeaderboard")
    public List<PredictionPromoLeaderBoardDetails> getExclusiveLeaderboard() {
        return mExclusiveLeaderboard;
    }

    @JsonProperty("StandardLeaderboard")
    public List<PredictionPromoLeaderBoardDetails> getStandardLeaderboard() {
        return mStandardLeaderboard;
    }

    @JsonProperty("ParticipantCount")
    public int getParticipantCount() {
        return mParticipantCount;
    }
}
