/*
 * Holds a verification type number and a verification code for JSON mapping, set together by the
 * constructor and changed one at a time by setters.
 */
package com.selvetia.totogaming.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class SendVerifyCode {

    /**
     * Being a primitive int, the type is never null, so NON_NULL never drops it and an unset value
     * is written as 0.
     */
    @JsonProperty("VerificationType")
    private int mVerificationType;

    @JsonProperty("VerificationCode")
    private String mVerificationCode;

    public SendVerifyCode(int verificationType, String verificationCode) {
        mVerificationType = verificationType;
        mVerificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return mVerificationCode;
    }

    public int getVerificationType() {
        return mVerificationType;
    }

    public void setVerificationCode(String verificationCode) {
        mVerificationCode = verificationCode;
    }

    public void setVerificationType(int verificationType) {
        mVerificationType = verificationType;
    }
}
