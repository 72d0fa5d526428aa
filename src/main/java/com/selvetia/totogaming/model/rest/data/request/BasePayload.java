/*
 * Fills shared request fields when each instance is built. Partner and system ids are fixed at 14,
 * the language id is read from AppPreferences under three keys, and the language code comes from
 * SessionState. Subclasses inherit all of these fields.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.betting.AppPreferences;
import app.betting.SessionState;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BasePayload {

    @JsonProperty("PartnerId")
    private final int mPartnerId = 14;

    @JsonProperty("LanguageId")
    private final int mLanguageId = AppPreferences.getLanguageId();

    @JsonProperty("LangId")
    private final int languageId = AppPreferences.getLanguageId();

    @JsonProperty("partnerId")
    private final int partnerId = 14;

    @JsonProperty("SystemId")
    private final int systemId = 14;

    @JsonProperty("langId")
    private final int languageCode = AppPreferences.getLanguageId();

    @JsonProperty("Lang")
    private final String mLanguageCode = SessionState.getInstance().getLanguage();
}
