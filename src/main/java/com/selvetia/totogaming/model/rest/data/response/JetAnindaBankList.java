/*
 * Jackson target holding the bank items read from availableBanks. Unknown keys are ignored, and
 * the list stays null if that key is missing, so callers must check it first.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class JetAnindaBankList {

    @JsonProperty("availableBanks")
    private List<JetAnindaBankItem> banks;

    public List<JetAnindaBankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<JetAnindaBankItem> banks) {
        this.banks = banks;
    }
}
