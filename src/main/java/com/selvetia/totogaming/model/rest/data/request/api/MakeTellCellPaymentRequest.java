/*
 * Builds a deposit with payment type 18 and an extra param1 value, taking the user id from the
 * current session.
 */
package com.selvetia.totogaming.model.rest.data.request.api;

import app.betting.SessionState;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MakeTellCellPaymentRequest extends MakeDepositRequest {
    @JsonProperty("param1")
    private String mParam1;

    /**
     * SessionState must hold user data before this runs, because getId is called on it during
     * construction.
     */
    public MakeTellCellPaymentRequest(double amount, String param1) {
        super(amount, 18, SessionState.getInstance().getUserData().getId());
        this.mParam1 = param1;
    }
}
