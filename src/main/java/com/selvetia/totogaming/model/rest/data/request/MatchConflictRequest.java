/*
 * Immutable request body pairing an int match id with a long stake id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MatchConflictRequest {

    @JsonProperty("matchId")
    private final int matchId;

    @JsonProperty("stakeId")
    private final long stakeId;

    public MatchConflictRequest(int matchId, long stakeId) {
        this.matchId = matchId;
        this.stakeId = stakeId;
    }
}
