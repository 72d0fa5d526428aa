/*
 * Read-only team entry filled from Name and FlagId. FlagId is a plain int with no check here, and
 * an absent key leaves it 0, not negative.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A team of a group; a negative flag id marks a team not yet decided.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompetitorModel {

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("FlagId")
    private int mFlagId;

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("FlagId")
    public int getFlagId() {
        return mFlagId;
    }
}
