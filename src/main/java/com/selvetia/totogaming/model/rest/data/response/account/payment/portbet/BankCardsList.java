/*
 * Jackson reads one code and one card string from the lowercase keys code and card, skipping
 * unknown keys. Both are null when absent, and there are no setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankCardsList {

    @JsonProperty("code")
    private String mCode;

    @JsonProperty("card")
    private String mCard;

    @JsonProperty("code")
    public String getCode() {
        return mCode;
    }

    @JsonProperty("card")
    public String getCard() {
        return mCard;
    }
}
