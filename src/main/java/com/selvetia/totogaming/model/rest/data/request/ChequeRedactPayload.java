/*
 * Request body with a cheque order number, plus the partner and language fields inherited from
 * BasePayload. The NonNull marks only let tools warn; nothing checks them at run time.
 */
package com.selvetia.totogaming.model.rest.data.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChequeRedactPayload extends BasePayload {

    @JsonProperty("orderNumber")
    @NonNull
    private String mOrderNumber;

    public ChequeRedactPayload(@NonNull String orderNumber) {
        mOrderNumber = orderNumber;
    }

    @NonNull
    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(@NonNull String orderNumber) {
        this.mOrderNumber = orderNumber;
    }
}
