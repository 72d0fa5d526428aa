package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RocketPayBankItem {

    @JsonProperty("bankId")
    private String mBankId;

    @JsonProperty("bankTitle")
    private String mBankTitle;

    public String getBankId() {
        return mBankId;
    }

    public String getBankTitle() {
        return mBankTitle;
    }
}
