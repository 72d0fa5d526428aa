/*
 * Maps one pick as a stake id, held as a long, and its stake type id, ignoring other keys;
 * ExpertFavoriteMatch and MultiBetMatch both use it as their pick element.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpertStakeItem {

    @JsonProperty("StakeId")
    private long mStakeId;

    @JsonProperty("StakeTypeId")
    private int mStakeTypeId;

    @JsonProperty("StakeId")
    public long getStakeId() {
        return mStakeId;
    }

    @JsonProperty("StakeTypeId")
    public int getStakeTypeId() {
        return mStakeTypeId;
    }
}
