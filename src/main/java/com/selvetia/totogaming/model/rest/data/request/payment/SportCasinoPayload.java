/*
 * Request body with two int fields that Jackson writes as ExternalUserCode and amount. Both are
 * set once in the constructor. Because they are primitive ints, the NON_NULL rule never drops
 * them.
 */
package com.selvetia.totogaming.model.rest.data.request.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class SportCasinoPayload {

    @JsonProperty("ExternalUserCode")
    private int mExternalUserCode;

    @JsonProperty("amount")
    private int mAmount;

    public SportCasinoPayload(int externalUserCode, int amount) {
        mExternalUserCode = externalUserCode;
        mAmount = amount;
    }
}
