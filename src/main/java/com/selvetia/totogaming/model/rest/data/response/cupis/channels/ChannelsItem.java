/*
 * Maps one channel from JSON as an id and a name; CupisClientStatusResponse holds a list of these.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChannelsItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }
}
