/*
 * One RocketPay bank, identified by bankId and labelled by bankTitle, both kept as strings.
 * Unknown keys are skipped, and missing ones read as null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RocketPayBankItem {

    @JsonProperty("bankId")
    private String mBankId;

    @JsonProperty("bankTitle")
    private String mBankTitle;

    @JsonProperty("bankId")
    public String getBankId() {
        return mBankId;
    }

    @JsonProperty("bankTitle")
    public String getBankTitle() {
        return mBankTitle;
    }
}
