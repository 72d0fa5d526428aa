/*
 * Wraps the ExpressQr bank response: the banks array is read into ExpressQrBankItem objects, and
 * getBanks returns null rather than an empty list when the key is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpressQrBankList {

    @JsonProperty("banks")
    private List<ExpressQrBankItem> mBanks;

    @JsonProperty("banks")
    public List<ExpressQrBankItem> getBanks() {
        return mBanks;
    }
}
