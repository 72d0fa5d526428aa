/*
 * Parses the payment confirmation reply; only IsConfirmed is read, other fields are ignored, and a
 * missing one gives false.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientConfirmResponse {

    @JsonProperty("IsConfirmed")
    private boolean mConfirmed;

    @JsonProperty("IsConfirmed")
    public boolean isConfirmed() {
        return mConfirmed;
    }
}
