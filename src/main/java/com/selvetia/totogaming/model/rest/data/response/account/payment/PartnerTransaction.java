/*
 * Wraps a response's "AllTransactions" array: Jackson fills the list with AllTransaction entries
 * and skips other properties; the getter returns null when the array is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerTransaction {

    @JsonProperty("AllTransactions")
    private List<AllTransaction> mAllTransactions;

    @JsonProperty("AllTransactions")
    public List<AllTransaction> getAllTransactions() {
        return mAllTransactions;
    }
}
