/*
 * Holds the stake limit and the balance behind it, read from JSON by Jackson, which fills the
 * private fields through their annotations and skips unknown keys. The one-argument constructor
 * builds the same shape on the client, with both values equal.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The most the client may stake now, and the balance it is drawn from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaxBetResponse {

    @JsonProperty("Limit")
    private double mLimit;

    @JsonProperty("Balance")
    private double mBalance;

    /**
     * Used by Jackson; a key missing from the JSON leaves its field at 0.
     */
    public MaxBetResponse() {
    }

    /**
     * For a tournament bet the limit is the tournament balance itself.
     */
    public MaxBetResponse(double balance) {
        mLimit = balance;
        mBalance = balance;
    }

    @JsonProperty("Limit")
    public double getLimit() {
        return mLimit;
    }

    @JsonProperty("Balance")
    public double getBalance() {
        return mBalance;
    }
}
