/*
 * Maps a race leaderboard split into a daily half and a final half that share types. Each half has
 * its places with prizes, its gift list and its prize fund. Missing lists stay null and missing
 * funds stay zero.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaLeaderboardResponse {

    @JsonProperty("DailyLeaderPrizes")
    private List<MivoLiaLeaderPrizes> mDailyLeaderPrizes;

    @JsonProperty("FinalLeaderPrizes")
    private List<MivoLiaLeaderPrizes> mFinalLeaderPrizes;

    @JsonProperty("RaceDailyPrizeGifts")
    private List<MivoLiaDailyPrizeGifts> mRaceDailyPrizeGifts;

    /**
     * The final gifts reuse the daily gift type, since both carry only an image string.
     */
    @JsonProperty("RaceFinalPrizeGifts")
    private List<MivoLiaDailyPrizeGifts> mRaceFinalPrizeGifts;

    /**
     * The funds are doubles as given in the JSON; nothing here sums the places' amounts.
     */
    @JsonProperty("DailyPrizeFund")
    private double mDailyPrizeFund;

    @JsonProperty("FinalPrizeFund")
    private double mFinalPrizeFund;

    @JsonProperty("DailyLeaderPrizes")
    public List<MivoLiaLeaderPrizes> getDailyLeaderPrizes() {
        return mDailyLeaderPrizes;
    }

    @JsonProperty("FinalLeaderPrizes")
    public List<MivoLiaLeaderPrizes> getFinalLeaderPrizes() {
        return mFinalLeaderPrizes;
    }

    @JsonProperty("RaceDailyPrizeGifts")
    public List<MivoLiaDailyPrizeGifts> getRaceDailyPrizeGifts() {
        return mRaceDailyPrizeGifts;
    }

    @JsonProperty("RaceFinalPrizeGifts")
    public List<MivoLiaDailyPrizeGifts> getRaceFinalPrizeGifts() {
        return mRaceFinalPrizeGifts;
    }

    @JsonProperty("DailyPrizeFund")
    public double getDailyPrizeFund() {
        return mDailyPrizeFund;
    }

    @JsonProperty("FinalPrizeFund")
    public double getFinalPrizeFund() {
        return mFinalPrizeFund;
    }
}
