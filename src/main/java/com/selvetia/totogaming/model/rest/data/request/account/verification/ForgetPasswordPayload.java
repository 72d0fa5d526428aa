/*
 * Builds the body for resetting a password with a recovery token, sending the user's contact under
 * either Email or MobileNumber depending on its shape.
 */
package com.selvetia.totogaming.model.rest.data.request.account.verification;

import app.util.InputValidator;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ForgetPasswordPayload {
    @JsonProperty("Email")
    private String mEmail;

    @JsonProperty("MobileNumber")
    private String mMobileNumber;

    @JsonProperty("NewPassword")
    private final String mNewPassword;

    @JsonProperty("RecoveryToken")
    private final String mRecoveryToken;

    public ForgetPasswordPayload(String emailOrMobile, String recoveryToken, String newPassword) {
        initEmailOrMobile(emailOrMobile);
        this.mNewPassword = newPassword;
        this.mRecoveryToken = recoveryToken;
    }

    /**
     * Exactly one of the two contact fields is filled. Input that InputValidator.isValidEmail
     * accepts goes to mEmail, anything else goes to mMobileNumber, and the other field stays null.
     */
    private void initEmailOrMobile(String emailOrMobile) {
        if (InputValidator.isValidEmail(emailOrMobile)) {
            this.mEmail = emailOrMobile;
        } else {
            this.mMobileNumber = emailOrMobile;
        }
    }
}
