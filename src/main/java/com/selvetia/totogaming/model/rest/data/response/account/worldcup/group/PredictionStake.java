/*
 * Read-only outcome filled from Id, Name, Status and Percent. Percent is an int, so shares arrive
 * as whole numbers, and Status is a raw code that is not interpreted here. Absent numbers read as
 * 0 and an absent Name as null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An outcome of a predicted match and how many predictors chose it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionStake {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("Percent")
    private int mPercent;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Status")
    public int getStatus() {
        return mStatus;
    }

    @JsonProperty("Percent")
    public int getPercent() {
        return mPercent;
    }
}
