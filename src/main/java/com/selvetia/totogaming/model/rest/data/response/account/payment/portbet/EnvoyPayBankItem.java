/*
 * Jackson reads one bank entry: a slug and a display name from the keys slug and bankName,
 * skipping unknown keys. There are no setters, so the values come only from parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvoyPayBankItem {

    @JsonProperty("slug")
    private String mSlug;

    @JsonProperty("bankName")
    private String mBankName;

    @JsonProperty("slug")
    public String getSlug() {
        return mSlug;
    }

    @JsonProperty("bankName")
    public String getBankName() {
        return mBankName;
    }
}
