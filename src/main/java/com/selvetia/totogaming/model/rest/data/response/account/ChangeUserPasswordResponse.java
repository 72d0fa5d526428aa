package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Description: rest api response for changing {@link UserData} password.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class ChangeUserPasswordResponse extends BaseResponse {
    /**
     * Read and written under the JSON key "PasswordChanged"; the getter repeats the same key so
     * serialization and deserialization agree.
     */
    @v_2("PasswordChanged")
    private boolean mIsPasswordChanged;

    @v_2("PasswordChanged")
    public boolean isPasswordChanged() {
        return mIsPasswordChanged;
    }

    @Override
    public String toString() {
        // Includes the inherited result and message so a logged response shows whether the call
        // itself failed.
        return "ChangeUserPasswordResponse{" +
                "mIsPasswordChanged=" + mIsPasswordChanged +
                ", result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
