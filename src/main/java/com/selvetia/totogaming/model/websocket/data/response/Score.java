package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The score of one period: home and away goals, and whether the period is being played.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Score {

    @JsonProperty("HS")
    private int mHomeScore;

    @JsonProperty("AS")
    private int mAwayScore;

    @JsonProperty("ISL")
    private boolean mLiveScore;

    public int getHomeScore() {
        return mHomeScore;
    }

    public int getAwayScore() {
        return mAwayScore;
    }

    public boolean isLiveScore() {
        return mLiveScore;
    }
}
