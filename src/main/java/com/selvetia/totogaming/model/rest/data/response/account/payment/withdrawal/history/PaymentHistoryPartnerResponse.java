/*
 * Reads the PaymentRequests array into DepositTransaction objects, so payment requests reuse the
 * deposit transaction model. Any other key in the response is skipped, and a missing array leaves
 * the getter returning null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of the partner's payment requests.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentHistoryPartnerResponse {

    @JsonProperty("PaymentRequests")
    private List<DepositTransaction> mPaymentRequests;

    @JsonProperty("PaymentRequests")
    public List<DepositTransaction> getPaymentRequests() {
        return mPaymentRequests;
    }
}
