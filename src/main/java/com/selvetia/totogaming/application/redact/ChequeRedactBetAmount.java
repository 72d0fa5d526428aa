/*
 * Holds one shared stake-amount state for editing a cheque, built on JalveDorState.
 * getRedactInstance returns the static object and rebuilds it only after reset has cleared it.
 * Both stake setters pass the amount to the parent and also keep it in betAmount, which
 * getStakeAmount returns and Jackson writes as BetAmount.
 */
package com.selvetia.totogaming.application.redact;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import app.betting.StakeUtils;

import app.obnetro.JalveDorState;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChequeRedactBetAmount extends JalveDorState {
    private static ChequeRedactBetAmount instance = new ChequeRedactBetAmount();
    @JsonProperty("BetAmount")
    private double betAmount;

    @NonNull
    public static ChequeRedactBetAmount getRedactInstance() {
        if (instance == null) {
            instance = new ChequeRedactBetAmount();
        }
        return instance;
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing instance makes the next getRedactInstance call create a new object, so references
        // held from before the reset point to the old one.
        instance = null;
    }

    @Override
    public void setStakeAmount(final double newAmount) {
        super.setStakeAmount(newAmount);
        betAmount = newAmount;
    }

    @Override
    public void setStakeAmountFromInput(final double newAmount, String digits) {
        super.setStakeAmountFromInput(newAmount, digits);
        betAmount = newAmount;
    }

    void setStakeItems(@NonNull List<ChequeRedactStakeItem> redactItems) {
        setStakes(StakeUtils.mapStakes(redactItems));
    }

    @Override
    public double getStakeAmount() {
        // Returns the mirrored copy, which stays 0.0 on a new object until one of the two setters
        // runs.
        return betAmount;
    }

}
