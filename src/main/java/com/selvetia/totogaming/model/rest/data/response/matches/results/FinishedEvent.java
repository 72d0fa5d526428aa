package com.selvetia.totogaming.model.rest.data.response.matches.results;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A finished match with its score and the markets settled on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinishedEvent {

    @JsonProperty("TeamHomeName")
    private String mTeamHomeName;

    @JsonProperty("EventScore")
    private String mEventScore;

    @JsonProperty("EventsStakeTypes")
    private String mEventsStakeTypes;

    @JsonProperty("EventStakes")
    private List<EventStake> mEventStakes;

    public String getTeamHomeName() {
        return mTeamHomeName;
    }

    public String getEventScore() {
        return mEventScore;
    }

    public String getEventsStakeTypes() {
        return mEventsStakeTypes;
    }

    public List<EventStake> getEventStakes() {
        return mEventStakes;
    }
}
