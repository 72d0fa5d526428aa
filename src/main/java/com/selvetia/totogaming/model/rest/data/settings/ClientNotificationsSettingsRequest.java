package com.selvetia.totogaming.model.rest.data.settings;

import json.JsonField;
import json.JsonInclusion;
import json.JsonUnknownProperties;

/**
 * Request body carrying the client and partner ids for notification settings. Zero is sent for any
 * id left unset.
 */
@JsonUnknownProperties(ignoreUnknown = true)
@JsonInclusion(JsonInclusion.Mode.NON_NULL)
public final class ClientNotificationsSettingsRequest {

    @JsonField("ClientId")
    private int clientId;

    @JsonField("PartnerId")
    private int partnerId;

    public ClientNotificationsSettingsRequest(int clientId, int partnerId) {
        this.clientId = clientId;
        this.partnerId = partnerId;
    }

    /**
     * No-arg constructor for the JSON library. Both ids stay 0 until set.
     */
    public ClientNotificationsSettingsRequest() {
    }

    public int getClientId() {
        return clientId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }
}
