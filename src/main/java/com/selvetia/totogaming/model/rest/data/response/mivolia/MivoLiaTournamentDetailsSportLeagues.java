/*
 * A championship entry of the tournament details, read from JSON as a Key and Value pair; only the
 * value has a getter, and unknown fields are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentDetailsSportLeagues {

    @JsonProperty("Key")
    private int mKey;

    @JsonProperty("Value")
    private String mValue;

    @JsonProperty("Value")
    public String getValue() {
        return mValue;
    }
}
