/*
 * Carries the account number, card number, account holder and bank id, read from and written to
 * JSON under the capitalised keys on its private fields. The public constructor builds an outgoing
 * value, and the package-private one lets Jackson create an instance and fill it.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client's bank details for withdrawals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBankInfo {

    @JsonProperty("AccountNumber")
    private String mAccountNumber;

    @JsonProperty("CardNumber")
    private String mCardNumber;

    @JsonProperty("AccountHolder")
    private String mAccountHolder;

    @JsonProperty("BankId")
    private int mBankId;

    /** For reading the server's answer (Client/GetClientBankInfo). */
    ClientBankInfo() {
    }

    public ClientBankInfo(String accountNumber, String cardNumber, String accountHolder, int bankId) {
        mAccountNumber = accountNumber;
        mCardNumber = cardNumber;
        mAccountHolder = accountHolder;
        mBankId = bankId;
    }
}
