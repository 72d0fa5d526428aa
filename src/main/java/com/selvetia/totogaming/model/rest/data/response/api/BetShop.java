/*
 * A bet shop as read from JSON, with its Id, Name and Address. There are no setters, so Jackson
 * fills the annotated fields, and missing keys leave 0 or null.
 */
package com.selvetia.totogaming.model.rest.data.response.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetShop {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Address")
    private String mAddress;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return mAddress;
    }
}
