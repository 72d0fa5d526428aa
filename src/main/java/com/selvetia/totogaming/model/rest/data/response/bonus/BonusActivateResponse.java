/*
 * Reads the server's answer to a bonus activation; a response without IsActivated leaves the flag
 * false, so it reads as not activated.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusActivateResponse {

    @JsonProperty("IsActivated")
    private boolean mActivated;

    @JsonProperty("IsActivated")
    public boolean isActivated() {
        return mActivated;
    }
}
