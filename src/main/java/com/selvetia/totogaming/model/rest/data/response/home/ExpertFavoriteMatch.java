/*
 * Maps one expert-favoured match from JSON: its id and the expert picks, each an ExpertStakeItem,
 * with unknown keys ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A match the experts favour, with their picks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpertFavoriteMatch {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Stakes")
    private List<ExpertStakeItem> mStakes;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Stakes")
    public List<ExpertStakeItem> getStakes() {
        return mStakes;
    }
}
