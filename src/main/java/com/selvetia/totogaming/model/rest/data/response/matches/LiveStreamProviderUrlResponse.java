/*
 * Maps a stream provider's JSON answer, a status code and an HLS address. Its keys are camel-case,
 * unlike the capitalised keys of the other responses here, and unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamProviderUrlResponse {

    @JsonProperty("statusCode")
    private int mStatusCode;

    @JsonProperty("hlsUrl")
    private String mHlsUrl;

    @JsonProperty("statusCode")
    public int getStatusCode() {
        return mStatusCode;
    }

    @JsonProperty("hlsUrl")
    public String getHlsUrl() {
        return mHlsUrl;
    }
}
