/*
 * Maps a coupon opened for editing from JSON: its order number, its staked amount and its
 * selections as ChequeRedactStakeItem entries, whose own fields track the edit.
 */
package com.selvetia.totogaming.model.rest.data.response.bet.redact;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A coupon opened for editing: its number, its stake and its selections.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChequeRedactOrder {

    @JsonProperty("OrderNumber")
    private String mOrderNumber;

    @JsonProperty("BetAmount")
    private double mBetAmount;

    /**
     * Null if the JSON has no Stakes key; the getter returns this same list, so changes made
     * through it change the order.
     */
    @JsonProperty("Stakes")
    private List<ChequeRedactStakeItem> mStakes;

    @JsonProperty("OrderNumber")
    public String getOrderNumber() {
        return mOrderNumber;
    }

    @JsonProperty("BetAmount")
    public double getBetAmount() {
        return mBetAmount;
    }

    @JsonProperty("Stakes")
    public List<ChequeRedactStakeItem> getStakes() {
        return mStakes;
    }
}
