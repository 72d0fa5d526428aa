/*
 * Builds a country lookup call with Method, LanguageId and PartnerId. The short constructors
 * preset Method to GetCountries, and setters can change any field afterwards.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetCountryRequest {

    @JsonProperty("Method") private String mMethod;
    @JsonProperty("LanguageId") private String mLanguageId;
    /**
     * A primitive int, so PartnerId is always sent, as 0 if only the one-argument or no-argument
     * constructor was used.
     */
    @JsonProperty("PartnerId") private int mPartnerId;

    public String getLanguageId() {
        return mLanguageId;
    }

    public String getMethod() {
        return mMethod;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setLanguageId(String languageId) {
        this.mLanguageId = languageId;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setPartnerId(int partnerId) {
        this.mPartnerId = partnerId;
    }

    public GetCountryRequest(String languageId, String method, int partnerId) {
        this.mLanguageId = languageId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
    }

    public GetCountryRequest(String languageId) {
        mMethod = "GetCountries";
        this.mLanguageId = languageId;
    }

    /**
     * Only Method is set. LanguageId stays null and is left out of the JSON, so setLanguageId is
     * needed to send a language.
     */
    public GetCountryRequest() {
        mMethod = "GetCountries";
    }
}
