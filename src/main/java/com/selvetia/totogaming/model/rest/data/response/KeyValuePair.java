/*
 * String key mapped to an int value, read and written by Jackson under Key and Value.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValuePair {

    @JsonProperty("Key")
    private String mKey;

    @JsonProperty("Value")
    private int mValue;

    /**
     * Needed because the two-argument constructor removes the implicit default one, and Jackson
     * creates the object through a no-argument constructor when reading.
     */
    public KeyValuePair() {
    }

    public KeyValuePair(String key, int value) {
        mKey = key;
        mValue = value;
    }

    @JsonProperty("Key")
    public String getKey() {
        return mKey;
    }

    @JsonProperty("Value")
    public int getValue() {
        return mValue;
    }
}
