/*
 * Builds the body that asks for a password recovery token, sending the user name plus the contact
 * under Email or MobileNumber.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class SendRecoveryTokenPayload {
    @JsonProperty("Email")
    private String mEmail;

    @JsonProperty("MobileNumber")
    private String mMobileNumber;

    @JsonProperty("UserName")
    private final String mUserName;

    public SendRecoveryTokenPayload(String userName, String emailOrMobile) {
        initEmailOrMobile(emailOrMobile);
        this.mUserName = userName;
    }

    /**
     * Input accepted by isValidEmail fills mEmail and anything else fills mMobileNumber; NON_NULL
     * drops the unused one from the JSON.
     */
    private void initEmailOrMobile(String emailOrMobile) {
        if (InputValidator.isValidEmail(emailOrMobile)) {
            this.mEmail = emailOrMobile;
        } else {
            this.mMobileNumber = emailOrMobile;
        }
    }
}
