/*
 * The RocketPay bank response: a numeric status, which reads as 0 when absent, and the banks array
 * of RocketPayBankItem, which reads as null when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RocketPayBankList {

    @JsonProperty("status")
    private int mStatus;

    @JsonProperty("banks")
    private List<RocketPayBankItem> mBanks;

    @JsonProperty("status")
    public int getStatus() {
        return mStatus;
    }

    @JsonProperty("banks")
    public List<RocketPayBankItem> getBanks() {
        return mBanks;
    }
}
