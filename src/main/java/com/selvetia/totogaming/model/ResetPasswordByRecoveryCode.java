/*
 * Carries the fields of a password reset by recovery code as a Jackson-mapped object: the
 * constructor fills all four strings, getters and setters read or replace them, and the
 * annotations bind each field to a capitalized JSON key.
 */
package com.selvetia.totogaming.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped when reading, and any field left null is left out of the written
 * JSON, so passing null for emailMobile drops the EmailMob key entirely.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ResetPasswordByRecoveryCode {

    @JsonProperty("UserName")
    private String mUserName;

    @JsonProperty("EmailMob")
    private String mEmailMobile;

    @JsonProperty("RecoveryCode")
    private String mRecoveryCode;

    /**
     * The new password.
     */
    @JsonProperty("Newpass")
    private String mNewpass;

    public ResetPasswordByRecoveryCode(String userName, String emailMobile, String recoveryCode,
                                       String newpass) {
        mUserName = userName;
        mEmailMobile = emailMobile;
        mRecoveryCode = recoveryCode;
        mNewpass = newpass;
    }

    public String getEmailMobile() {
        return mEmailMobile;
    }

    public String getNewpass() {
        return mNewpass;
    }

    public String getRecoveryCode() {
        return mRecoveryCode;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setEmailMobile(String emailMobile) {
        mEmailMobile = emailMobile;
    }

    public void setNewpass(String newpass) {
        mNewpass = newpass;
    }

    public void setRecoveryCode(String recoveryCode) {
        mRecoveryCode = recoveryCode;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }
}
