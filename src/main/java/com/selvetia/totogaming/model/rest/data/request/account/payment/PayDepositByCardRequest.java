/*
 * Constructor-only request body that Jackson writes from its three annotated fields.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Pays a deposit with a card bound before.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayDepositByCardRequest {

    /**
     * Sent as a JSON number; nothing here rounds it to currency precision.
     */
    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    /**
     * BindingId picks the card that was bound earlier; the client id is not part of this body.
     */
    @JsonProperty("BindingId")
    private int mBindingId;

    public PayDepositByCardRequest(double amount, int paymentSystemId, int bindingId) {
        mAmount = amount;
        mPaymentSystemId = paymentSystemId;
        mBindingId = bindingId;
    }
}
