/*
 * Request body for a match's live TV; noAuth stays false, since nothing here changes it.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LiveTvPayload {

    @JsonProperty("matchId")
    private int mMatchId;

    @JsonProperty("noAuth")
    private boolean isNoAuth = false;

    public LiveTvPayload(int matchId) {
        mMatchId = matchId;
    }

}
