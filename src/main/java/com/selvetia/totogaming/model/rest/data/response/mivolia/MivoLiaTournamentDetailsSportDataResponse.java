/*
 * Jackson-bound read model for one sport in a tournament's details reply: its id, its name and its
 * championship list, where each championship is a key and value pair. Unknown JSON fields are
 * skipped instead of failing the parse.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentDetailsSportDataResponse {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    /**
     * Left null when the reply has no ChampionshipList, so check it before iterating.
     */
    @JsonProperty("ChampionshipList")
    private List<MivoLiaTournamentDetailsSportLeagues> mChampionshipList;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("ChampionshipList")
    public List<MivoLiaTournamentDetailsSportLeagues> getChampionshipList() {
        return mChampionshipList;
    }
}
