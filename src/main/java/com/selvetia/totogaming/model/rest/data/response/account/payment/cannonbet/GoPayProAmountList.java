/*
 * Wraps a JSON reply that lists AmountItem entries under draws, along with its currency and a
 * succeed flag. All three are read-only once Jackson binds them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProAmountList {

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("draws")
    private List<AmountItem> draws;

    /**
     * Stays false when the key is absent.
     */
    @JsonProperty("succeed")
    private boolean succeed;

    public String getCurrency() {
        return currency;
    }

    public List<AmountItem> getDraws() {
        return draws;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
