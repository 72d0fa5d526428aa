/*
 * Fixed request body with partnerId always 14 and langId read from AppPreferences.getLanguageId()
 * when the object is created. Both fields are final, so a later language change needs a new
 * instance.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import app.betting.AppPreferences;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetTopSportRequest {

    @JsonProperty("partnerId")
    private final int partnerId = 14;

    @JsonProperty("langId")
    private final int languageId = AppPreferences.getLanguageId();
}
