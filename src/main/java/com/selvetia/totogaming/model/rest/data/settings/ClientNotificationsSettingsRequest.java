/*
 * Request body that carries a client id and a partner id, written to JSON under the keys ClientId
 * and PartnerId.
 */
package com.selvetia.totogaming.model.rest.data.settings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientNotificationsSettingsRequest {

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("PartnerId")
    private int partnerId;

    /**
     * Both fields are primitives, so NON_NULL never drops them, and an unset id is sent as 0.
     */
    public ClientNotificationsSettingsRequest(int clientId, int partnerId) {
        this.clientId = clientId;
        this.partnerId = partnerId;
    }

    /**
     * Jackson uses this no-argument constructor when reading JSON, since the two-argument one has
     * no creator annotation.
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
