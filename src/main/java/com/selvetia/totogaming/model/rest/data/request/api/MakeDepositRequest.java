/*
 * Describes a deposit with an amount, payment type and user id, plus an optional saved card sent
 * as bindingId.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MakeDepositRequest  {
    /**
     * Boxed and null by default so the NON_NULL rule can drop them; bindingId is sent only by the
     * four-argument constructor.
     */
    @JsonProperty("userId")private Long mUserId = null;
    @JsonProperty("bindingId")private Integer mCardId = null;
    @JsonProperty("amount")private double mAmount;
    @JsonProperty("paymentType")private final int mPaymentType;

    /**
     * For example, new MakeDepositRequest(500.0, 3, 42) writes userId 42, amount 500.0 and
     * paymentType 3, with no bindingId key.
     */
    public MakeDepositRequest(double amount, int paymentType, long userId) {
        this.mAmount = amount;
        this.mPaymentType = paymentType;
        mUserId = userId;
    }

    public MakeDepositRequest(double amount, int paymentType, long userId, int cardId) {
        this.mAmount = amount;
        this.mPaymentType = paymentType;
        mUserId = userId;
        mCardId = cardId;
    }


    public double getAmount() {
        return mAmount;
    }

    public int getPaymentType() {
        return mPaymentType;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }
}
