/*
 * Request body naming the friend transfer to cancel by its int id, sent as "transactionid". As a
 * primitive, the id is always written, even when 0.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CancelFriendTransferRequest {

    @JsonProperty("transactionid")
    private int mTransactionid;

    public CancelFriendTransferRequest(int transactionId) {
        mTransactionid = transactionId;
    }

    public int getTransactionid() {
        return mTransactionid;
    }

    public void setTransactionid(int transactionid) {
        mTransactionid = transactionid;
    }
}
