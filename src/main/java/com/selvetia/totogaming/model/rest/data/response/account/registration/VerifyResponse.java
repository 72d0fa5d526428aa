/*
 * Outcome of a verification request as read from JSON: a client id, separate success flags for
 * verify, registration and login, and results of the email, age and phone checks.
 * LoginClientOutput is kept as an untyped Object, so its runtime type is whatever Jackson produces
 * for that JSON, such as a Map for an object or a List for an array. The three success flags have
 * getters but no setters, while the check flags have both. Missing booleans read as false.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VerifyResponse {

    @JsonProperty("ClientId")
    private int clientId;

    @JsonProperty("IsEmailVerified")
    private boolean isEmailVerified;

    @JsonProperty("IsOver18")
    private boolean isOver18;

    /**
     * Reads the JSON key IsPhoneNumberVerifiedByPsp, although the field and its accessors drop the
     * ByPsp part.
     */
    @JsonProperty("IsPhoneNumberVerifiedByPsp")
    private boolean isPhoneNumberVerified;

    @JsonProperty("LoginClientOutput")
    private Object loginClientOutput;

    @JsonProperty("SuccessLogin")
    private boolean successLogin;

    @JsonProperty("SuccessRegistr")
    private boolean successRegistr;

    @JsonProperty("SuccessVerify")
    private boolean successVerify;

    public int getClientId() {
        return clientId;
    }

    public Object getLoginClientOutput() {
        return loginClientOutput;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isOver18() {
        return isOver18;
    }

    public boolean isPhoneNumberVerified() {
        return isPhoneNumberVerified;
    }

    public boolean isSuccessLogin() {
        return successLogin;
    }

    public boolean isSuccessRegistr() {
        return successRegistr;
    }

    public boolean isSuccessVerify() {
        return successVerify;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setOver18(boolean over18) {
        isOver18 = over18;
    }

    public void setPhoneNumberVerified(boolean phoneNumberVerified) {
        isPhoneNumberVerified = phoneNumberVerified;
    }
}
