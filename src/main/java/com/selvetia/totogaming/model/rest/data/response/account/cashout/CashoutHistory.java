package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A partial cash-out of a bet; a summary line sums several of them and holds them in its list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutHistory {

    @JsonProperty("CashoutAmount")
    private double mCashoutAmount;

    @JsonProperty("UsedAmount")
    private double mUsedAmount;

    @JsonProperty("PossibleWinning")
    private double mPossibleWinning;

    @JsonProperty("RemainingOrderAmount")
    private double mRemainingOrderAmount;

    @JsonProperty("WinTaxAmount")
    private double mWinTaxAmount;

    @JsonProperty("WinTaxPureAmount")
    private double mWinTaxPureAmount;

    @JsonIgnore
    private List<CashoutHistory> mCashoutHistoryList;

    public double getCashoutAmount() {
        return mCashoutAmount;
    }

    public void setCashoutAmount(double cashoutAmount) {
        mCashoutAmount = cashoutAmount;
    }

    public double getUsedAmount() {
        return mUsedAmount;
    }

    public void setUsedAmount(double usedAmount) {
        mUsedAmount = usedAmount;
    }

    public double getPossibleWinning() {
        return mPossibleWinning;
    }

    public void setPossibleWinning(double possibleWinning) {
        mPossibleWinning = possibleWinning;
    }

    public double getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    public void setRemainingOrderAmount(double remainingOrderAmount) {
        mRemainingOrderAmount = remainingOrderAmount;
    }

    public double getWinTaxAmount() {
        return mWinTaxAmount;
    }

    public double getWinTaxPureAmount() {
        return mWinTaxPureAmount;
    }

    public List<CashoutHistory> getCashoutHistoryList() {
        return mCashoutHistoryList;
    }

    public void setCashoutHistoryList(List<CashoutHistory> cashoutHistoryList) {
        mCashoutHistoryList = cashoutHistoryList;
    }
}
