/*
 * Identifies a client, optionally together with a bank, for Jackson to send as ClientId and
 * BankId.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientPayload {
    @JsonProperty("BankId")
    private int mBankId;

    @JsonProperty("ClientId")
    private int mClientId;

    /**
     * Both fields are primitives, so NON_NULL never leaves them out; this constructor leaves
     * BankId at 0, and the JSON still carries "BankId": 0.
     */
    public ClientPayload(int clientId) {
        mClientId = clientId;
    }

    public ClientPayload(int clientId, int bankId) {
        mClientId = clientId;
        mBankId = bankId;
    }
}
