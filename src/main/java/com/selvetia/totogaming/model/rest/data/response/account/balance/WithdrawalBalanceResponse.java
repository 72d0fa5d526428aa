/*
 * Holds the used and unused balance amounts read from the UsedBalance and UnusedBalance JSON keys;
 * it extends BaseObservable, but its setters notify no listeners, so bound views are not told of
 * changes.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WithdrawalBalanceResponse extends BaseObservable {

    @JsonProperty("UsedBalance")
    private double usedBalance;

    @JsonProperty("UnusedBalance")
    private double unusedBalance;

    public double getUnUsedBalance() {
        return unusedBalance;
    }

    public double getUsedBalance() {
        return usedBalance;
    }

    public void setUnusedBalance(double unusedBalance) {
        this.unusedBalance = unusedBalance;
    }

    public void setUsedBalance(double usedBalance) {
        this.usedBalance = usedBalance;
    }
}
