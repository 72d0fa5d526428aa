/*
 * Jackson reads the server's PasswordChanged flag into a private field that has no setter. The
 * result and message travel through the inherited BaseResponse accessors, and unknown JSON keys
 * are skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Description: rest api response for changing {@link UserData} password.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangeUserPasswordResponse extends BaseResponse {
    @JsonProperty("PasswordChanged")
    private boolean mIsPasswordChanged;

    @JsonProperty("PasswordChanged")
    public boolean isPasswordChanged() {
        return mIsPasswordChanged;
    }

    /**
     * Combines the flag with the inherited result and message into one readable dump of the whole
     * response.
     */
    @Override
    public String toString() {
        return "ChangeUserPasswordResponse{" +
                "mIsPasswordChanged=" + mIsPasswordChanged +
                ", result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
