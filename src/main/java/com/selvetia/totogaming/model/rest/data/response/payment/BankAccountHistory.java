package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountHistory {

    @JsonProperty("AccountNumber")
    private String mAccountNumber;

    @JsonProperty("BankName")
    private String mBankName;

    @JsonProperty("CreationTime")
    private String mDate;

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getDate() {
        return mDate;
    }
}
