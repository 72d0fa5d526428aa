/*
 * Maps the JSON that names a live stream: the provider id, kept as a string rather than a number,
 * and the stream address, with unknown keys ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamUrlResponse {

    @JsonProperty("ProvId")
    private String mProvId;

    @JsonProperty("Url")
    private String mUrl;

    @JsonProperty("ProvId")
    public String getProvId() {
        return mProvId;
    }

    @JsonProperty("Url")
    public String getUrl() {
        return mUrl;
    }
}
