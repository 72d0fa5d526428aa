/*
 * Reads a client status code and whether to show the identification form. The form value is a
 * boolean here, while CupisClientStatusResponse reads the same key as an int.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientStatusResponse {

    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("ShowIdentificationForm")
    private boolean mShowIdentificationForm;

    @JsonProperty("Status")
    public int getStatus() {
        return mStatus;
    }

    @JsonProperty("ShowIdentificationForm")
    public boolean getShowIdentificationForm() {
        return mShowIdentificationForm;
    }
}
