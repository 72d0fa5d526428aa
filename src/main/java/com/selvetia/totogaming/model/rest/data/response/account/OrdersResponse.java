/*
 * Wraps the "Orders" array of a response as a list of Order items; unknown keys are ignored, and
 * the list stays null when the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OrdersResponse extends BaseResponse {

    @JsonProperty("Orders")
    private ArrayList<Order> mOrders;

    public ArrayList<Order> getOrders() {
        return mOrders;
    }

    public void setOrders(ArrayList<Order> pOrders) {
        mOrders = pOrders;
    }
}
