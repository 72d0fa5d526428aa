/*
 * Jackson fills this read-only holder with three transferable balances from a response, skipping
 * unknown keys. There are no setters, so the values come only from the annotated fields during
 * parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the client may move between the sport, casino and poker balances.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferToCasinoData {

    /**
     * A missing key leaves the primitive default 0.0, so an absent balance reads the same as a
     * zero one.
     */
    @JsonProperty("SportTransferBalance")
    private double mSportTransferBalance;

    @JsonProperty("CasinoTransferBalance")
    private double mCasinoTransferBalance;

    @JsonProperty("PokerTransferBalance")
    private double mPokerTransferBalance;

    @JsonProperty("SportTransferBalance")
    public double getSportTransferBalance() {
        return mSportTransferBalance;
    }

    @JsonProperty("CasinoTransferBalance")
    public double getCasinoTransferBalance() {
        return mCasinoTransferBalance;
    }

    @JsonProperty("PokerTransferBalance")
    public double getPokerTransferBalance() {
        return mPokerTransferBalance;
    }
}
