/*
 * Wraps the PayGiga amounts response: the amount key holds a list of AmountItemPayGiga, returned
 * as read, or null when the key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayGigaAmountsResponse {

    @JsonProperty("amount")
    private List<AmountItemPayGiga> mAmount;

    @JsonProperty("amount")
    public List<AmountItemPayGiga> getAmount() {
        return mAmount;
    }
}
