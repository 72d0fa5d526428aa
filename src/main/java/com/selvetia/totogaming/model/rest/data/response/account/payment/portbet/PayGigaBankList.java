/*
 * Wraps the PayGiga bank response: the banks array becomes PayGigaBankItem objects, and it is null
 * when the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayGigaBankList {

    @JsonProperty("banks")
    private List<PayGigaBankItem> mBanks;

    @JsonProperty("banks")
    public List<PayGigaBankItem> getBanks() {
        return mBanks;
    }
}
