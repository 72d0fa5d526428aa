/*
 * Groups the tournaments reply into current, last and upcoming lists of MivoLiaTournamentResponse,
 * which Jackson fills from the matching JSON arrays.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentsMainResponse {

    /**
     * Each list starts empty, so a reply that omits an array still gives an empty list; an
     * explicit JSON null replaces it with null.
     */
    @JsonProperty("Current")
    private List<MivoLiaTournamentResponse> mCurrent = new ArrayList<>();

    @JsonProperty("Last")
    private List<MivoLiaTournamentResponse> mLast = new ArrayList<>();

    @JsonProperty("Upcoming")
    private List<MivoLiaTournamentResponse> mUpcoming = new ArrayList<>();

    @JsonProperty("Current")
    public List<MivoLiaTournamentResponse> getCurrent() {
        return mCurrent;
    }

    @JsonProperty("Last")
    public List<MivoLiaTournamentResponse> getLast() {
        return mLast;
    }

    @JsonProperty("Upcoming")
    public List<MivoLiaTournamentResponse> getUpcoming() {
        return mUpcoming;
    }
}
