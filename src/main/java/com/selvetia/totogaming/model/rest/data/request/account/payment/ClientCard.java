/*
 * Holds one saved card read from a JSON response: Jackson fills the four private fields by
 * reflection through their @JsonProperty keys and skips unknown keys, and callers only read the
 * values through the getters, since there is no setter or constructor argument.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A card saved for the client; the unlocked number is the one sent back when paying.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientCard {

    /**
     * A missing Id leaves the primitive at 0.
     */
    @JsonProperty("Id")
    private int mId;

    @JsonProperty("CardHolder")
    private String mCardHolder;

    @JsonProperty("CardNumber")
    private String mCardNumber;

    @JsonProperty("UnlockedCardNumber")
    private String mUnlockedCardNumber;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("CardHolder")
    public String getCardHolder() {
        return mCardHolder;
    }

    @JsonProperty("CardNumber")
    public String getCardNumber() {
        return mCardNumber;
    }

    @JsonProperty("UnlockedCardNumber")
    public String getUnlockedCardNumber() {
        return mUnlockedCardNumber;
    }
}
