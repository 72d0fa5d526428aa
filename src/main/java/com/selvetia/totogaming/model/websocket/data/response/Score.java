/*
 * One period's score, parsed from HS, AS and ISL by way of the no-argument constructor, or built
 * in code with the three-value one. It extends BaseObservable for data binding but has no setters,
 * so a changed score means a new object.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The score of one period: home and away goals, and whether the period is being played.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Score extends BaseObservable {

    @JsonProperty("HS")
    private int mHomeScore;

    @JsonProperty("AS")
    private int mAwayScore;

    @JsonProperty("ISL")
    private boolean mLiveScore;

    public Score() {
    }

    public Score(int homeScore, int awayScore, boolean liveScore) {
        mHomeScore = homeScore;
        mAwayScore = awayScore;
        mLiveScore = liveScore;
    }

    @JsonProperty("HS")
    public int getHomeScore() {
        return mHomeScore;
    }

    @JsonProperty("AS")
    public int getAwayScore() {
        return mAwayScore;
    }

    @JsonProperty("ISL")
    public boolean isLiveScore() {
        return mLiveScore;
    }
}
