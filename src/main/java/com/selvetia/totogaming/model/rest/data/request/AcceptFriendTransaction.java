/*
 * Request body for accepting a friend transfer, sending the transaction id as "transactionid" and
 * a numeric passcode as "Passcode". Both fields are primitive ints and can never be null, so
 * NON_NULL has no effect on them. Both are therefore always written, even when 0.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class AcceptFriendTransaction {

    @JsonProperty("Passcode")
    private int mPassCode;

    @JsonProperty("transactionid")
    private int mTransactionId;

    public AcceptFriendTransaction(int transactionId, int passCode) {
        mTransactionId = transactionId;
        mPassCode = passCode;
    }

    public int getPassCode() {
        return mPassCode;
    }

    public int getTransactionId() {
        return mTransactionId;
    }

    public void setPassCode(int passCode) {
        mPassCode = passCode;
    }

    public void setTransactionId(int transactionId) {
        mTransactionId = transactionId;
    }
}
