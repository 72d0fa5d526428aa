/*
 * Sends one verification code to the server under the key Code, as a BasePayload subclass.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CheckVerifyCodeRequest extends BasePayload {

    /**
     * Final and set only by the constructor, so the code cannot change after creation.
     */
    @JsonProperty("Code")
    @NonNull
    private final String mCode;

    public CheckVerifyCodeRequest(@NonNull String code) {
        mCode = code;
    }

    @NonNull
    public String getCode() {
        return mCode;
    }
}
