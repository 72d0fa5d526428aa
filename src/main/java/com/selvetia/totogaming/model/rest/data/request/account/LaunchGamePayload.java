/*
 * Pairs a token and a client id with a fixed ProductId of 4003, for Jackson to send as Token,
 * ProductId and ClientId.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LaunchGamePayload {

    @JsonProperty("Token")
    private final String mToken;
    @JsonProperty("ProductId")
    private final int mProductId = 4003;
    @JsonProperty("ClientId")
    private final int mClientId;

    public LaunchGamePayload(String mToken, int clientId) {
        this.mToken = mToken;
        this.mClientId = clientId;
    }

}
