/*
 * Reads a state code, an identification-form value and the available channels from JSON.
 * ShowIdentificationForm is an int here, while ClientStatusResponse reads that key as a boolean,
 * so the two types cannot stand in for each other for that value.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CupisClientStatusResponse {

    @JsonProperty("State")
    private int mState;

    @JsonProperty("ShowIdentificationForm")
    private int mShowIdentificationForm;

    /**
     * Null when Channels is absent.
     */
    @JsonProperty("Channels")
    private List<ChannelsItem> mChannels;

    @JsonProperty("State")
    public int getState() {
        return mState;
    }

    @JsonProperty("ShowIdentificationForm")
    public int getShowIdentificationForm() {
        return mShowIdentificationForm;
    }

    @JsonProperty("Channels")
    public List<ChannelsItem> getChannels() {
        return mChannels;
    }
}
