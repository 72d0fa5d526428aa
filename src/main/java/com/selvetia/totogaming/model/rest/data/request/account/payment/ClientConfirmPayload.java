/*
 * Request body that carries only the client id, which Jackson writes from the annotated private
 * field as {"ClientId": n}, with no getter needed.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientConfirmPayload {

    @JsonProperty("ClientId")
    private int mClientId;

    public ClientConfirmPayload(int clientId) {
        mClientId = clientId;
    }
}
