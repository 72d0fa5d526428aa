package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;

import java.util.List;

import mb.q_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
public final class JetAnindaBankList {

    /**
     * Null, not an empty list, when the response has no "availableBanks".
     */
    @v_2("availableBanks")
    private List<JetAnindaBankItem> banks;

    public List<JetAnindaBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<JetAnindaBankItem> banks) {
        this.banks = banks;
    }
}
