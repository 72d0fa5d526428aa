package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A market of a match: its id and its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeType {

    @JsonProperty("ID")
    private int mId;

    @JsonProperty("NM")
    private String mName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
