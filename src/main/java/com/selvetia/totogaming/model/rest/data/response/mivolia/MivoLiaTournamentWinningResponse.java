/*
 * One win record of a tournament read from JSON: when it happened, the amount, a fund type and a
 * prize type number, and the gift's name and image string. Only Jackson sets the fields, at parse
 * time; the getters return them unchanged, and the date stays the server's string.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentWinningResponse {

    @JsonProperty("Date")
    private String mDate;

    /**
     * A double; a reply without Amount gives 0.0.
     */
    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("FundType")
    private int mFundType;

    @JsonProperty("PrizeTypeValue")
    private int mPrizeTypeValue;

    @JsonProperty("GiftName")
    private String mGiftName;

    @JsonProperty("GiftImageString")
    private String mGiftImageString;

    @JsonProperty("Date")
    public String getDate() {
        return mDate;
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    @JsonProperty("FundType")
    public int getFundType() {
        return mFundType;
    }

    @JsonProperty("PrizeTypeValue")
    public int getPrizeTypeValue() {
        return mPrizeTypeValue;
    }

    @JsonProperty("GiftName")
    public String getGiftName() {
        return mGiftName;
    }

    @JsonProperty("GiftImageString")
    public String getGiftImageString() {
        return mGiftImageString;
    }
}
