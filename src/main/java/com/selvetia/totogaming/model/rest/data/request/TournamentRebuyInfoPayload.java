/*
 * Request body for tournament rebuy info: the given tournament id under "id", plus a fixed partner
 * id of 14 and the stored language id.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TournamentRebuyInfoPayload {

    @JsonProperty("id")
    private int tournamentId;

    @JsonProperty("partnerId")
    private final int partnerId = 14;

    @JsonProperty("langId")
    private final int languageCode = AppPreferences.getLanguageId();

    public TournamentRebuyInfoPayload(int tournamentId) {
        this.tournamentId = tournamentId;
    }
}
