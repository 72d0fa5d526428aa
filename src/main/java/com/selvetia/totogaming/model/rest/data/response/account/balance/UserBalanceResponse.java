package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public class UserBalanceResponse extends BaseResponse {

    @v_2("BalanceDetails")
    private UserBalanceDetails mUserBalanceDetails; // Current user balance model

    public UserBalanceDetails getUserBalanceDetails() {
        return mUserBalanceDetails;
    }

    public void setUserBalanceDetails(UserBalanceDetails userBalanceDetails) {
        mUserBalanceDetails = userBalanceDetails;
    }

}
