/*
 * One selectable amount in the Havale list, pairing an activeAmountId with its amount. Both stay
 * strings as the JSON carries them, so any numeric use needs parsing elsewhere.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HavaleAmountItem {

    @JsonProperty("activeAmountId")
    private String mActiveAmountId;

    @JsonProperty("amount")
    private String mAmount;

    @JsonProperty("activeAmountId")
    public String getActiveAmountId() {
        return mActiveAmountId;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return mAmount;
    }
}
