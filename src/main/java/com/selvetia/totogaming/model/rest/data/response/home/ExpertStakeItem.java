package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpertStakeItem {

    @JsonProperty("StakeId")
    private long mStakeId;

    @JsonProperty("StakeTypeId")
    private int mStakeTypeId;

    public long getStakeId() {
        return mStakeId;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }
}
