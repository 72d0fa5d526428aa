/*
 * Request body naming one client bonus by id, sent under ClientBonusId. The id is a primitive int,
 * so it is always written.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusSportsRequest {

    @JsonProperty("ClientBonusId")
    private int clientBonusId;

    public BonusSportsRequest(int clientBonusId) {
        this.clientBonusId = clientBonusId;
    }

    public int getClientBonusId() {
        return clientBonusId;
    }

    public void setClientBonusId(int clientBonusId) {
        this.clientBonusId = clientBonusId;
    }
}
