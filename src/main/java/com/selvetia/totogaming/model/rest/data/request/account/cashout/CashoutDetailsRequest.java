/*
 * Request body naming one bet by its order number, which Jackson writes from the private annotated
 * field under the OrderNumber key.
 */
package com.selvetia.totogaming.model.rest.data.request.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutDetailsRequest {

    @JsonProperty("OrderNumber")
    private String mOrderNumber;

    public CashoutDetailsRequest(String orderNumber) {
        mOrderNumber = orderNumber;
    }
}
