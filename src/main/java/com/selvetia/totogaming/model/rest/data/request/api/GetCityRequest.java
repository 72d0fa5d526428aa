/*
 * Builds a city lookup call in which the operation name travels in the body: Method names it, and
 * the country id goes in the generic ParamId slot. Each constructor fills fewer fields than the
 * one before it, and the two shortest set Method to GetCities.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetCityRequest {

    /**
     * With NON_NULL, a null Method or LanguageId is omitted, while PartnerId and ParamId are ints
     * and are always sent.
     */
    @JsonProperty("Method") private String mMethod;
    @JsonProperty("LanguageId") private String mLanguageId;
    @JsonProperty("PartnerId") private int mPartnerId;
    @JsonProperty("ParamId") private int mCountryId;

    public int getCountryId() {
        return mCountryId;
    }

    public String getLanguageId() {
        return mLanguageId;
    }

    public String getMethod() {
        return mMethod;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public void setCountryId(int countryId) {
        this.mCountryId = countryId;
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

    public GetCityRequest(String languageId, String method, int partnerId, int countryId) {
        this.mLanguageId = languageId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
        this.mCountryId = countryId;
    }

    /**
     * Leaves the country id at 0, which is still written as ParamId 0.
     */
    public GetCityRequest(String languageId, String method, int partnerId) {
        this.mLanguageId = languageId;
        this.mMethod = method;
        this.mPartnerId = partnerId;
    }

    /**
     * Partner id stays 0, so this yields Method GetCities, the given LanguageId, PartnerId 0 and
     * ParamId 0.
     */
    public GetCityRequest(String languageId) {
        mMethod = "GetCities";
        this.mLanguageId = languageId;
    }

    public GetCityRequest() {
        mMethod = "GetCities";
    }
}
