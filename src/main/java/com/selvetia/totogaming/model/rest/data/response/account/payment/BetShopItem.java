/*
 * Jackson reads a bet shop entry with a numeric id, name, address and currency id, skipping
 * unknown keys. CurrencyId is held as a string, so callers compare it as text. There are no
 * setters, so the values come only from parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetShopItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Address")
    private String mAddress;

    @JsonProperty("CurrencyId")
    private String mCurrencyId;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return mAddress;
    }

    @JsonProperty("CurrencyId")
    public String getCurrencyId() {
        return mCurrencyId;
    }
}
