/*
 * Read-only request body pairing a sport id with a stake type id, sent as "SportID" and
 * "StakeTypeID"; only the constructor sets them.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StakeFavoritePayload {

    @JsonProperty("SportID")
    private int sportID;

    @JsonProperty("StakeTypeID")
    private int stakeTypeID;

    public StakeFavoritePayload(int sportID, int stakeTypeID) {
        this.sportID = sportID;
        this.stakeTypeID = stakeTypeID;
    }

    public int getSportID() {
        return sportID;
    }

    public int getStakeTypeID() {
        return stakeTypeID;
    }
}
