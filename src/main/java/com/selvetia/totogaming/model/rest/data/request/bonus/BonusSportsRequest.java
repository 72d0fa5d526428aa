package com.selvetia.totogaming.model.rest.data.request.bonus;

import mb.v_2;

/**
 * The int id is always written, and is 0 if it was never given.
 */
public class BonusSportsRequest {

    @v_2("ClientBonusId")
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
