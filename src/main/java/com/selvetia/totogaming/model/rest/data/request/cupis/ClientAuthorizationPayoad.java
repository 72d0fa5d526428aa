/*
 * Request body pairing a code with a key, set once in the constructor and written by Jackson from
 * the annotated private fields as Code and Key.
 */
package com.selvetia.totogaming.model.rest.data.request.cupis;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientAuthorizationPayoad {

    @JsonProperty("Code")
    private String mCode;

    @JsonProperty("Key")
    private String mKey;

    public ClientAuthorizationPayoad(String code, String key) {
        mCode = code;
        mKey = key;
    }
}
