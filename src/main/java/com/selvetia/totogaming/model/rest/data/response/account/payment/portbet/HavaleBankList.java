/*
 * Holds the Havale banks, which the JSON sends under availableBanks rather than banks; getBanks
 * returns null when that key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HavaleBankList {

    @JsonProperty("availableBanks")
    private List<HavaleBankItem> mBanks;

    @JsonProperty("availableBanks")
    public List<HavaleBankItem> getBanks() {
        return mBanks;
    }
}
