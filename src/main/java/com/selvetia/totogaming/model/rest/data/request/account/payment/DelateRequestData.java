/*
 * Request body filled through setters and written by Jackson from the annotated fields; a setter
 * that is never called sends its default, which is 0 for the ids and null for CardNumber.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Removes a saved card of the client.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DelateRequestData {

    @JsonProperty("ClientId")
    private int mClientId;

    @JsonProperty("PaymentSystemId")
    private int mPaymentSystemId;

    @JsonProperty("CardNumber")
    private String mCardNumber;

    /**
     * Both ids are primitives, so the body always carries them, even when they were never set.
     */
    @JsonProperty("ClientId")
    public void setClientId(int clientId) {
        mClientId = clientId;
    }

    @JsonProperty("PaymentSystemId")
    public void setPaymentSystemId(int paymentSystemId) {
        mPaymentSystemId = paymentSystemId;
    }

    @JsonProperty("CardNumber")
    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }
}
