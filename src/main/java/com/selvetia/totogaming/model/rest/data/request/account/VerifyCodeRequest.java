/*
 * Pairs a verification type byte with a code string, sent under the keys VerificationType and
 * sendVerifyCode.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class VerifyCodeRequest {

    /**
     * A byte, so the type ranges from -128 to 127; as a primitive it is never null, so NON_NULL
     * always keeps it in the JSON.
     */
    @JsonProperty("VerificationType")
    private byte mVerificationType;

    /**
     * A null code removes sendVerifyCode from the body while VerificationType is still sent.
     */
    @JsonProperty("sendVerifyCode")
    private String mVerificationCode;

    public VerifyCodeRequest(byte verificationType, String verificationCode) {
        this.mVerificationType = verificationType;
        this.mVerificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return mVerificationCode;
    }

    public byte getVerificationType() {
        return mVerificationType;
    }

    public void setVerificationCode(String verificationCode) {
        this.mVerificationCode = verificationCode;
    }

    public void setVerificationType(byte verificationType) {
        this.mVerificationType = verificationType;
    }
}
