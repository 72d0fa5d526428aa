/*
 * Carries a withdrawal amount as a string under the JSON key amount; unknown keys are ignored on
 * reading and null fields are dropped on writing.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class TelcellTransferWithdrawalRequest {

    @JsonProperty(value = "amount")
    private String mAmount;

    public TelcellTransferWithdrawalRequest(String amount) {
        this.mAmount = amount;
    }

    @NonNull
    public String getAmount() {
        // Substitutes "0" for a null amount so the @NonNull contract holds.
        return mAmount == null ? "0" : mAmount;
    }

    public void setAmount(String mAmount) {
        this.mAmount = mAmount;
    }
}
