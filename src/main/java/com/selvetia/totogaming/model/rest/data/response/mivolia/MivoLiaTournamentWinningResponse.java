package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentWinningResponse {

    @JsonProperty("Date")
    private String mDate;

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

    public String getDate() {
        return mDate;
    }

    public double getAmount() {
        return mAmount;
    }

    public int getFundType() {
        return mFundType;
    }

    public int getPrizeTypeValue() {
        return mPrizeTypeValue;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public String getGiftImageString() {
        return mGiftImageString;
    }
}
