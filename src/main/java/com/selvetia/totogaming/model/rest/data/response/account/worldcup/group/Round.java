/*
 * One round of a group, with its number and its EventItem matches kept in JSON order. A missing
 * Events key leaves getEvents returning null instead of an empty list.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Round {

    @JsonProperty("RoundNumber")
    private int mRoundNumber;

    @JsonProperty("Events")
    private List<EventItem> mEvents;

    @JsonProperty("RoundNumber")
    public int getRoundNumber() {
        return mRoundNumber;
    }

    @JsonProperty("Events")
    public List<EventItem> getEvents() {
        return mEvents;
    }
}
