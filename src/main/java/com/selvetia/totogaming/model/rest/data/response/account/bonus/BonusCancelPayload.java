/*
 * Immutable request body carrying one bonus id, serialized as a bonusId property; the id is fixed
 * at construction and has no setter.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusCancelPayload {

    @JsonProperty("bonusId")
    private final int mBonusId;

    public BonusCancelPayload(int bonusId) {
        this.mBonusId = bonusId;
    }

    public int getBonusId() {
        return mBonusId;
    }

}
