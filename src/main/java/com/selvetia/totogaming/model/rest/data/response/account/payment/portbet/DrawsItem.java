/*
 * Jackson reads a draw reference code and its amount, skipping unknown keys. The amount is kept as
 * a string, not a number, so callers must parse it before doing arithmetic.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawsItem {

    @JsonProperty("refCode")
    private String mRefCode;

    @JsonProperty("amount")
    private String mAmount;

    @JsonProperty("refCode")
    public String getRefCode() {
        return mRefCode;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return mAmount;
    }
}
