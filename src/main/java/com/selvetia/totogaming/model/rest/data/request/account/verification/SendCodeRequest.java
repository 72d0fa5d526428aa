/*
 * Sends a partner id, client id and code as a BasePayload subclass. Unlike the other fields, the
 * code can be left out at construction and supplied later through setmCode.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SendCodeRequest extends BasePayload {

    @JsonProperty("PartnerId")
    @NonNull
    private String partnerId;

    @JsonProperty("ClientId")
    @NonNull
    private int clientId;

    @JsonProperty("Code")
    @NonNull
    private String mCode;


    /**
     * Full constructor for when the code is already known; the partner id and code are marked
     * non-null.
     */
    public SendCodeRequest(@NonNull String partnerId, int clientId, @NonNull String code) {
        this.partnerId = partnerId;
        this.clientId = clientId;
        this.mCode = code;
    }

    public int getClientId() {
        return clientId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    @NonNull
    public String getmCode() {
        return mCode;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setmCode(@NonNull String mCode) {
        this.mCode = mCode;
    }

    public SendCodeRequest(String partnerId, int clientId) {
        this.partnerId = partnerId;
        this.clientId = clientId;
    }
}
