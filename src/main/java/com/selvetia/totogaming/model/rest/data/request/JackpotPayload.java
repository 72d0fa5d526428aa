/*
 * Request body filled at construction with a fixed partner id of 14, the stored language id, and
 * the session user's id. The user id falls back to 0 when no user data is present.
 */
package com.selvetia.totogaming.model.rest.data.request;

import app.betting.AppPreferences;
import app.betting.SessionState;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class JackpotPayload {

    @JsonProperty("partnerId")
    private final int partnerId = 14;

    @JsonProperty("langId")
    private final int langId = AppPreferences.getLanguageId();

    @JsonProperty("userId")
    private final int userId = SessionState.getInstance().getUserData() != null ? SessionState.getInstance().getUserData().getId() : 0;

}
