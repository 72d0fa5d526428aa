/*
 * Request body naming one sport, written as SportId. Being a primitive, it is always sent, and the
 * constructor and setSportId both assign the same field.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetTopPrematchesRequest extends BasePayload {

    @JsonProperty("SportId")
    private int mSportId;

    public GetTopPrematchesRequest(int sport) {
        mSportId = sport;
    }

    public int getSportId() {
        return mSportId;
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }
}
