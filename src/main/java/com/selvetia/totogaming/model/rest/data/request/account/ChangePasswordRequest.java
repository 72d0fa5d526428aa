/*
 * Carries an old and a new password in an immutable body that Jackson writes under the keys
 * oldPassword and newPassword.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ChangePasswordRequest {

    @NonNull
    @JsonProperty("oldPassword")
    private final String mOldPassword;

    @NonNull
    @JsonProperty("newPassword")
    private final String mNewPassword;

    public ChangePasswordRequest(@NonNull String oldPassword, @NonNull String newPassword) {
        mOldPassword = oldPassword;
        mNewPassword = newPassword;
    }

    @NonNull
    public String getNewPassword() {
        return mNewPassword;
    }

    @NonNull
    public String getOldPassword() {
        return mOldPassword;
    }
}
