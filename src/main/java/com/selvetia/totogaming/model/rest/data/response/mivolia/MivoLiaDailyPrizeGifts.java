/*
 * Maps one gift of a race's prize list, keeping only its image string; MivoLiaLeaderboardResponse
 * uses it for both the daily and the final gift lists.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaDailyPrizeGifts {

    @JsonProperty("GiftImageString")
    private String mGiftImageString;

    @JsonProperty("GiftImageString")
    public String getGiftImageString() {
        return mGiftImageString;
    }
}
