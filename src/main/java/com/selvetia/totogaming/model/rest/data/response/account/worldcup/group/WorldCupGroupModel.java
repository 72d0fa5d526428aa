/*
 * One group of the promo: its name, its CompetitorModel teams and its Round list. A full group
 * reads from rounds to events, to the stake type, to the stakes. Missing lists stay null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorldCupGroupModel {

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Competitors")
    private List<CompetitorModel> mCompetitorModels;

    @JsonProperty("Rounds")
    private List<Round> mRounds;

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Competitors")
    public List<CompetitorModel> getCompetitorModels() {
        return mCompetitorModels;
    }

    @JsonProperty("Rounds")
    public List<Round> getRounds() {
        return mRounds;
    }
}
