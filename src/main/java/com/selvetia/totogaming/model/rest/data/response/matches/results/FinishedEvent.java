/*
 * Maps a finished match for the results list. Extending BaseData lets it sit in Result's mixed row
 * list beside tournament headers and report its own row type.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A finished match with its score and the markets settled on it; a row (view type 8) of the
 * results list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinishedEvent extends BaseData {

    /**
     * Only the home team's name is mapped; no other team name field exists here.
     */
    @JsonProperty("TeamHomeName")
    private String mTeamHomeName;

    @JsonProperty("EventScore")
    private String mEventScore;

    /**
     * A single string, unlike EventStakes, which Jackson parses into a list.
     */
    @JsonProperty("EventsStakeTypes")
    private String mEventsStakeTypes;

    @JsonProperty("EventStakes")
    private List<EventStake> mEventStakes;

    @Override
    public int getViewType() {
        // The same for every instance, so the row type follows from the class alone.
        return 8;
    }

    @JsonProperty("TeamHomeName")
    public String getTeamHomeName() {
        return mTeamHomeName;
    }

    @JsonProperty("EventScore")
    public String getEventScore() {
        return mEventScore;
    }

    @JsonProperty("EventsStakeTypes")
    public String getEventsStakeTypes() {
        return mEventsStakeTypes;
    }

    @JsonProperty("EventStakes")
    public List<EventStake> getEventStakes() {
        return mEventStakes;
    }
}
