/*
 * Builds the body for recovering a forgotten user name from a single email-or-mobile value, using
 * the lowercase keys email and mobileNumber.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ForgetUserNamePayload {

    @JsonProperty(value = "email")
    private String mEmail;

    @JsonProperty(value = "mobileNumber")
    private String mMobileNumber;

    /**
     * Only one field is set, and the NON_NULL rule drops the other, so the JSON holds a single
     * key.
     */
    public ForgetUserNamePayload(String emailOrMobile) {
        if (InputValidator.isValidEmail(emailOrMobile)) {
            this.mEmail = emailOrMobile;
        } else {
            this.mMobileNumber = emailOrMobile;
        }
    }

}
