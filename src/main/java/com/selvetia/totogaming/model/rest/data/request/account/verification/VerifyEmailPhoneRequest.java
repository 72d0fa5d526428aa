/*
 * Sends a single verification code for an email or phone check, as a BasePayload subclass.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class VerifyEmailPhoneRequest extends BasePayload {

    /**
     * Although the field is named mCode, the value is written under the key Key.
     */
    @JsonProperty("Key")
    @NonNull
    private final String mCode;

    public VerifyEmailPhoneRequest(@NonNull String code) {
        mCode = code;
    }

    @NonNull
    public String getCode() {
        return mCode;
    }
}
