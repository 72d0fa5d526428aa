/*
 * One bank entry of the ExpressQr bank list, read from the JSON keys bankCode and bankName. Other
 * keys in the entry are skipped, and a missing key leaves its getter returning null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpressQrBankItem {

    @JsonProperty("bankCode")
    private String mBankCode;

    @JsonProperty("bankName")
    private String mBankName;

    @JsonProperty("bankCode")
    public String getBankCode() {
        return mBankCode;
    }

    @JsonProperty("bankName")
    public String getBankName() {
        return mBankName;
    }
}
