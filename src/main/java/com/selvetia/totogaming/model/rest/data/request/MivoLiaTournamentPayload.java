/*
 * Request body carrying a fixed 14 under "systemId" and the stored language id under "langId",
 * both set at construction.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class MivoLiaTournamentPayload {

    @JsonProperty("systemId")
    private final int partnerId = 14;

    @JsonProperty("langId")
    private final int languageCode = AppPreferences.getLanguageId();

    public MivoLiaTournamentPayload() {

    }
}
