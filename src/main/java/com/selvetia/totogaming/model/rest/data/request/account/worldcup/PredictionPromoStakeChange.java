/*
 * Describes a stake swap in a prediction promotion, with the new stake id under NS and the old one
 * under OS.
 */
package com.selvetia.totogaming.model.rest.data.request.account.worldcup;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PredictionPromoStakeChange {

    @JsonProperty("NS")
    private String newStakeId; // New stake ID

    @JsonProperty("OS")
    private String oldStakeId; // Old stake ID

    /**
     * The no-argument constructor lets Jackson create the object when reading JSON.
     */
    public PredictionPromoStakeChange() {

    }

    public String getOldStakeId() {
        return oldStakeId;
    }

    public void setOldStakeId(String oldStakeId) {
        this.oldStakeId = oldStakeId;
    }

    /**
     * Sets only the new stake id; the old one stays null until setOldStakeId is called.
     */
    public PredictionPromoStakeChange(String newStakeId) {
        this.newStakeId = newStakeId;
    }

    public PredictionPromoStakeChange(String oldStakeId, String newStakeId) {
        this.oldStakeId = oldStakeId;
        this.newStakeId = newStakeId;
    }

}
