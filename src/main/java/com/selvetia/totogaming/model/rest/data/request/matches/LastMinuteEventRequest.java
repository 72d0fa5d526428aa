/*
 * Request body with a single sport number, written under the key Sport. As a primitive it is never
 * omitted by NON_NULL, and it holds whatever the constructor or setSport last stored.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LastMinuteEventRequest extends BasePayload {

    @JsonProperty("Sport")
    private int sport;

    public LastMinuteEventRequest(int sport) {
        this.sport = sport;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }
}
