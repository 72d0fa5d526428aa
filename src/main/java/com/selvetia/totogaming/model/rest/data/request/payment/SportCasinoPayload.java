package com.selvetia.totogaming.model.rest.data.request.payment;

import mb.q_2;
import mb.s_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
@s_2(value = s_2.a_2.NON_NULL)
public class SportCasinoPayload {

    @v_2("ExternalUserCode")
    private int mExternalUserCode;

    @v_2("amount")
    private int mAmount;

    /**
     * Both values are stored exactly as given; this constructor checks neither range nor sign.
     */
    public SportCasinoPayload(int externalUserCode, int amount) {
        mExternalUserCode = externalUserCode;
        mAmount = amount;
    }
}
