/*
 * Request body holding one sport id, written as sportId. The field is a primitive and the class
 * has no JsonInclude rule, so the key is always present.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExpertFavoriteMatchesPayload extends BasePayload {

    @JsonProperty("sportId")
    private int mSportId;

    public ExpertFavoriteMatchesPayload(int sportId) {
        mSportId = sportId;
    }

    public int getSportId() {
        return mSportId;
    }
}
