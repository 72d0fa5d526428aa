/*
 * Maps a last-minute entry with the match id and its priority, both read-only ints; a missing key
 * leaves the value at zero, and unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastMinuteMatch {

    @JsonProperty("MatchId")
    private int mMatchId;

    @JsonProperty("Priority")
    private int mPriority;

    @JsonProperty("MatchId")
    public int getMatchId() {
        return mMatchId;
    }

    @JsonProperty("Priority")
    public int getPriority() {
        return mPriority;
    }
}
