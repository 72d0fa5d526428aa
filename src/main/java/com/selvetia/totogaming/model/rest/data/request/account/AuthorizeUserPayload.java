/*
 * Holds a token for Jackson to send as "token", and always sends a fixed ApplicationType of 4 and
 * DeviceType of 5 with it.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AuthorizeUserPayload {

    @JsonProperty("token")
    private final String mToken;

    @JsonProperty("ApplicationType")
    private final int mApplicationType = 4;

    @JsonProperty("DeviceType")
    private final int mDeviceTytpe = 5;

    public AuthorizeUserPayload(String token) {
        mToken = token;
    }
}
