/*
 * Immutable request body for a withdrawal: amount, unused balance amount, currency, payment
 * system, user id and a list of KeyValuePair properties. The list reference is stored as given,
 * not copied. Later changes to the caller's list therefore appear when this object is serialized.
 * The constructor's argument order differs from the field order, so callers must match it by
 * position.
 */
package com.selvetia.totogaming.model.rest.data.request;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class WithdrawalPayload {

    @JsonProperty("Amount")
    private final double mAmount;

    @JsonProperty("Currency")
    private final String mCurrency;

    @JsonProperty("PaymentSystem")
    private final int mPaymentSystem;

    @JsonProperty("UnusedBalanceAmount")
    private final double mUnusedBalanceAmount;

    @JsonProperty("UserId")
    private final int mUserId;

    @JsonProperty("WithdrawalProperties")
    private final List<KeyValuePair> mWithdrawalProperties;

    public WithdrawalPayload(String currency, List<KeyValuePair> withdrawalProperties, int userId, double amount, double unusedBalance, int paymentSystem) {
        mCurrency = currency;
        mWithdrawalProperties = withdrawalProperties;
        mUserId = userId;
        mAmount = amount;
        mUnusedBalanceAmount = unusedBalance;
        mPaymentSystem = paymentSystem;
    }
}
