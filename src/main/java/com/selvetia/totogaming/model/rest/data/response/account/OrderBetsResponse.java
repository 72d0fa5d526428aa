/*
 * Wraps the "OrderBets" array of a response as a list of OrderBet items; unknown keys are ignored,
 * and the list stays null when the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OrderBetsResponse extends BaseResponse {

    @JsonProperty("OrderBets")
    private ArrayList<OrderBet> mOrderBetsList;

    /**
     * Returns the stored list itself, so changes a caller makes show up in this response.
     */
    public ArrayList<OrderBet> getOrderBetsList() {
        return mOrderBetsList;
    }

    public void setOrderBetsList(ArrayList<OrderBet> pOrderBetsList) {
        mOrderBetsList = pOrderBetsList;
    }
}
