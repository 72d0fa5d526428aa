/*
 * One prize of a tournament's winning info, bound from JSON by Jackson: a prize type number, a
 * gift value and a gift image string, all read-only after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentPrizesResponse {

    @JsonProperty("PrizeTypeValue")
    private int mPrizeTypeValue;

    /**
     * A double; a reply without GiftValue leaves 0.0, just as a missing PrizeTypeValue leaves 0.
     */
    @JsonProperty("GiftValue")
    private double mGiftValue;

    @JsonProperty("GiftImageString")
    private String mGiftImageString;

    @JsonProperty("PrizeTypeValue")
    public int getPrizeTypeValue() {
        return mPrizeTypeValue;
    }

    @JsonProperty("GiftValue")
    public double getGiftValue() {
        return mGiftValue;
    }

    @JsonProperty("GiftImageString")
    public String getGiftImageString() {
        return mGiftImageString;
    }
}
