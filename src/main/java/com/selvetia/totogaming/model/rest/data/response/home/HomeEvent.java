/*
 * Maps a home-page event reference that carries only its integer id; ignoreUnknown drops every
 * other key.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeEvent {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }
}
