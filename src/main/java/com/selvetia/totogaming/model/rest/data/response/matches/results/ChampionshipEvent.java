/*
 * Maps one group of a championship's results, a list of FinishedEvent rows that is null when the
 * key is absent; unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChampionshipEvent {

    @JsonProperty("FinishedEvents")
    private List<FinishedEvent> mFinishedEvents;

    @JsonProperty("FinishedEvents")
    public List<FinishedEvent> getFinishedEvents() {
        return mFinishedEvents;
    }
}
