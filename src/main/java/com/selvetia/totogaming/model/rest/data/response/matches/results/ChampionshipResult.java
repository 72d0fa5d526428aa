/*
 * Maps the results of one championship: its event name and its ChampionshipEvent groups. The
 * results therefore nest as ChampionshipResult, then ChampionshipEvent, then FinishedEvent.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChampionshipResult {

    @JsonProperty("EventName")
    private String mEventName;

    @JsonProperty("ChampionshipEvents")
    private List<ChampionshipEvent> mChampionshipEvents;

    @JsonProperty("EventName")
    public String getEventName() {
        return mEventName;
    }

    @JsonProperty("ChampionshipEvents")
    public List<ChampionshipEvent> getChampionshipEvents() {
        return mChampionshipEvents;
    }
}
