/*
 * Deserialized account balance that carries fixed totals plus a list of BalancesItem entries keyed
 * by type id. getBalanceByType scans that list, and the two text getters format its result with
 * the session's currency code, not with the currencyId field read from the response.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.enums.BalanceType;

import app.betting.SessionState;

import java.util.List;
import java.util.Locale;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ClientBalance extends BaseObservable {

    @JsonProperty("Balances")
    private List<BalancesItem> balances;

    @JsonProperty("CurrencyId")
    private String currencyId;

    @JsonProperty("AvailableBalance")
    private double availableBalance;

    @JsonProperty("BonusBalance")
    private double bonusBalance;

    @JsonProperty("WithdrawalBalance")
    private double withdrawalBalance;

    public double getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Linear scan that returns the first entry whose type id matches, or 0 when none does, so
     * duplicates after the first are ignored; for entries (1, 5.0) and (1, 7.0), type 1 gives 5.0.
     * The balances list must be set, by deserialization or setBalances, before this is called.
     */
    public double getBalanceByType(int type) {
        double balance = 0;

        for (BalancesItem item : balances) {
            if (item.getTypeId() == type) {
                balance = item.getBalance();
                break;
            }
        }
        return balance;
    }

    public List<BalancesItem> getBalances() {
        return balances;
    }

    public double getBonusBalance() {
        return bonusBalance;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Locale.ENGLISH keeps the decimal separator a dot whatever the device locale; 1234.5 becomes
     * 1234.50 with no grouping, followed by a space and the session currency code.
     */
    public String getUnUsedBalance() {
        return String.format(Locale.ENGLISH, "%.2f %s",
                getBalanceByType(BalanceType.UN_USED_BALANCE), SessionState.getCurrencyCode());
    }

    public String getUsedBalance() {
        return String.format(Locale.ENGLISH, "%.2f %s",
                getBalanceByType(BalanceType.USED_BALANCE), SessionState.getCurrencyCode());
    }

    public double getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalances(List<BalancesItem> balances) {
        this.balances = balances;
    }

    public void setBonusBalance(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setWithdrawalBalance(double withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }
}
