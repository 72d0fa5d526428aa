/*
 * Maps a market settled on a finished match, keeping only its name and dropping every other key.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventStake {

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }
}
