/*
 * Parsed winning info of a tournament: how many win, plus the prizes as
 * MivoLiaTournamentPrizesResponse items; unknown fields are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentWinningInfoResponse {

    @JsonProperty("WinningCount")
    private int mWinningCount;

    /**
     * Null, not empty, when the reply has no Prizes field.
     */
    @JsonProperty("Prizes")
    private List<MivoLiaTournamentPrizesResponse> mPrizes;

    @JsonProperty("WinningCount")
    public int getWinningCount() {
        return mWinningCount;
    }

    @JsonProperty("Prizes")
    public List<MivoLiaTournamentPrizesResponse> getPrizes() {
        return mPrizes;
    }
}
