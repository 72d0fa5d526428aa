/*
 * Read-only model of one prize tier, filled by Jackson from PrizeType, PrizeAmount, PrizeName and
 * AcceptablePredictions. There are no setters, so Jackson writes the annotated private fields
 * directly and callers can only read them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A prize of the prediction promo: a money amount or a named prize, for a number of correct
 * predictions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredictionPrizeFund {

    /**
     * PrizeType is a bare int code that this class does not interpret. An absent PrizeAmount reads
     * as 0, which cannot be told apart from a sent 0, and an absent PrizeName reads as null.
     */
    @JsonProperty("PrizeType")
    private int mPrizeType;

    @JsonProperty("PrizeAmount")
    private int mPrizeAmount;

    @JsonProperty("PrizeName")
    private String mPrizeName;

    @JsonProperty("AcceptablePredictions")
    private int mAcceptablePredictions;

    @JsonProperty("PrizeType")
    public int getPrizeType() {
        return mPrizeType;
    }

    @JsonProperty("PrizeAmount")
    public int getPrizeAmount() {
        return mPrizeAmount;
    }

    @JsonProperty("PrizeName")
    public String getPrizeName() {
        return mPrizeName;
    }

    @JsonProperty("AcceptablePredictions")
    public int getAcceptablePredictions() {
        return mAcceptablePredictions;
    }
}
