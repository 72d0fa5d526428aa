package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectaBankItem {

    @JsonProperty("Code")
    private int mCode;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("Code")
    public int getCode() {
        return mCode;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }
}
