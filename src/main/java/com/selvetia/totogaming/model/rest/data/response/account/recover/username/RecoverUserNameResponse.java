/*
 * Adds to BaseResponse a RecoverUserName value that is exposed only through a getter.
 */
package com.selvetia.totogaming.model.rest.data.response.account.recover.username;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

public class RecoverUserNameResponse extends BaseResponse {

    private RecoverUserName mRecoverUserName;

    public RecoverUserName getRecoverUserName() {
        return mRecoverUserName;
    }
}
