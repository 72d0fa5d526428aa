/*
 * A saved bank account from the payment history, parsed from JSON: the account number, the bank
 * name and the creation time.
 */
package com.selvetia.totogaming.model.rest.data.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankAccountHistory {

    @JsonProperty("AccountNumber")
    private String mAccountNumber;

    @JsonProperty("BankName")
    private String mBankName;

    /**
     * Filled from the CreationTime field even though the Java name says date; getDate returns that
     * raw string.
     */
    @JsonProperty("CreationTime")
    private String mDate;

    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return mAccountNumber;
    }

    @JsonProperty("BankName")
    public String getBankName() {
        return mBankName;
    }

    @JsonProperty("CreationTime")
    public String getDate() {
        return mDate;
    }
}
