/*
 * Request body naming one client bonus campaign by id, sent under ClientBonusCampaignId.
 */
package com.selvetia.totogaming.model.rest.data.request.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusDetailsRequest {

    @JsonProperty("ClientBonusCampaignId")
    private int clientBonusCampaignId;

    /**
     * The parameter is called clientBonusId, but its value is stored as the campaign id and sent
     * under that key.
     */
    public BonusDetailsRequest(int clientBonusId) {
        this.clientBonusCampaignId = clientBonusId;
    }

    public int getClientBonusCampaignId() {
        return clientBonusCampaignId;
    }

    public void setClientBonusCampaignId(int clientBonusId) {
        this.clientBonusCampaignId = clientBonusId;
    }
}
