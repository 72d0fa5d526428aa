/*
 * Envelope for the user balance call that adds the BalanceDetails object to whatever BaseResponse
 * carries; unknown JSON properties are skipped, and a null details object is left out when
 * serialized.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserBalanceResponse extends BaseResponse {

    @JsonProperty("BalanceDetails")
    private UserBalanceDetails mUserBalanceDetails; // Current user balance model

    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        mUserBalanceDetails = userBalanceDetails;
    }

}
