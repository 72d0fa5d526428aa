package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChannelsItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
