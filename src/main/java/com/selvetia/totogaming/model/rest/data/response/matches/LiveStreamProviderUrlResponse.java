package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamProviderUrlResponse {

    @JsonProperty("statusCode")
    private int mStatusCode;

    @JsonProperty("hlsUrl")
    private String mHlsUrl;

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getHlsUrl() {
        return mHlsUrl;
    }
}
