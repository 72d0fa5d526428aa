/*
 * Read from JSON and queried by the insufficient-funds flow: the amount, limits, transfer flag,
 * balances and cards arrive as fields, and a few methods combine them. getTransferMax caps the
 * transfer limit by the chosen balance. The two enough-balance checks compare a balance against
 * Amount. createErrorMinMax picks deposit or transfer limits and reuses getTransferMax for the
 * upper bound. A null Balances removes the cap and makes both balance checks false.
 */
package com.selvetia.totogaming.model.rest.data.response.bet;

import android.util.Pair;
import androidx.annotation.NonNull;

import app.model.BindingCard;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the "insufficient funds" offer can do: the amount missing, the deposit limits, the
 * transfer limits and the balances a transfer may come from, and the cards bound before.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositOptions {

    @JsonProperty("Amount")
    private double mAmount;

    @JsonProperty("DepositMin")
    private double mDepositMin;

    @JsonProperty("DepositMax")
    private double mDepositMax;

    @JsonProperty("TransferMin")
    private double mTransferMin;

    @JsonProperty("TransferMax")
    private double mTransferMax;

    @JsonProperty("HasTransfer")
    private boolean mTransfer;

    @JsonProperty("Balances")
    private TransferToCasinoData mBalances;

    @JsonProperty("UserAttachedCards")
    private List<BindingCard> mUserAttachedCards;

    /**
     * The most a transfer can bring: the transfer limit, but no more than the chosen source
     * (casino or poker) holds.
     */
    public double getTransferMax(boolean casino) {
        // Without balances nothing can cap the limit, so the plain TransferMax is returned; a
        // TransferMax of 500 gives 500.
        if (mBalances == null) {
            return mTransferMax;
        }
        double balance = casino ? mBalances.getCasinoTransferBalance() : mBalances.getPokerTransferBalance();
        // With TransferMax 500 and a casino balance of 120 the result is 120, while a balance of
        // 800 leaves 500. A missing TransferMax reads as 0 and caps the result at 0.
        return Math.min(mTransferMax, balance);
    }

    public boolean hasEnoughCasinoBalance() {
        // True only when balances are present and the casino balance is at least Amount; a balance
        // of exactly 50 against an Amount of 50 counts as enough.
        return mBalances != null && mBalances.getCasinoTransferBalance() >= mAmount;
    }

    public boolean hasEnoughPokerBalance() {
        // The same rule, applied to the poker balance.
        return mBalances != null && mBalances.getPokerTransferBalance() >= mAmount;
    }

    public boolean hasTransfer() {
        return mTransfer;
    }

    public boolean hasUserAttachedCard() {
        // A null list and an empty list both mean there is no bound card.
        return mUserAttachedCards != null && !mUserAttachedCards.isEmpty();
    }

    /**
     * The limits to name in the "amount out of range" message, whole units.
     */
    @NonNull
    public Pair<Integer, Integer> createErrorMinMax(boolean transfer, boolean casino) {
        // The casino flag matters only when transfer is true; deposit limits ignore it.
        double min = transfer ? mTransferMin : mDepositMin;
        double max = transfer ? getTransferMax(casino) : mDepositMax;
        // The int casts cut fractions toward zero, so limits of 10.9 and 499.99 show as 10 and
        // 499. Pair.first holds the minimum and second the maximum.
        return new Pair<>((int) min, (int) max);
    }

    @JsonProperty("Amount")
    public double getAmount() {
        return mAmount;
    }

    @JsonProperty("DepositMin")
    public double getDepositMin() {
        return mDepositMin;
    }

    @JsonProperty("DepositMax")
    public double getDepositMax() {
        return mDepositMax;
    }

    @JsonProperty("TransferMin")
    public double getTransferMin() {
        return mTransferMin;
    }

    @JsonProperty("Balances")
    public TransferToCasinoData getBalances() {
        return mBalances;
    }

    @JsonProperty("UserAttachedCards")
    public List<BindingCard> getUserAttachedCards() {
        return mUserAttachedCards;
    }
}
