/*
 * Jackson reads a bank list with a boolean status and a list of EnvoyPayBankItem entries. A
 * missing status reads as false, and the banks list is null rather than empty when its key is
 * absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayBankList {

    @JsonProperty("status")
    private boolean mStatus;

    @JsonProperty("banks")
    private List<EnvoyPayBankItem> mBanks;

    @JsonProperty("status")
    public boolean isStatus() {
        return mStatus;
    }

    @JsonProperty("banks")
    public List<EnvoyPayBankItem> getBanks() {
        return mBanks;
    }
}
