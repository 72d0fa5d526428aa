/*
 * Immutable pair of an int key and a string value for JSON; the constructor takes the value before
 * the key.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class KeyValuePair {

    @JsonProperty("key")
    private final int mKey;

    @JsonProperty("value")
    private final String mValue;

    public KeyValuePair(String value, int key) {
        mValue = value;
        mKey = key;
    }
}
