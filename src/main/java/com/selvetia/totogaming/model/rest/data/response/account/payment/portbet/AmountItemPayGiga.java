/*
 * Jackson reads an amount option with a numeric id and a double amount, skipping unknown keys. A
 * missing key leaves 0 or 0.0, and there are no setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountItemPayGiga {

    @JsonProperty("id")
    private int mId;

    @JsonProperty("amount")
    private double mAmount;

    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    @JsonProperty("amount")
    public double getAmount() {
        return mAmount;
    }
}
