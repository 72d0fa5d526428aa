/*
 * Holds one cash-out record that Jackson reads from JSON as double amounts, skipping unknown keys.
 * Each field is bound to its JSON key twice, once on the field and once on its getter and setter,
 * so renaming a Java member leaves the wire name unchanged. The nested list is the only state that
 * parsing never fills.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A partial cash-out of a bet; a summary line sums several of them and holds them in its list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutHistory extends BaseResponse {

    /**
     * The amounts are primitive doubles, so a key missing from the JSON leaves 0.0 rather than
     * null, and an absent amount cannot be told apart from an explicit zero.
     */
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

    /**
     * This list is kept out of JSON in both directions by the ignore marks on the field, getter
     * and setter. It stays null after parsing until code calls setCashoutHistoryList, so readers
     * must handle null.
     */
    @JsonIgnore
    private List<CashoutHistory> mCashoutHistoryList;

    @JsonProperty("CashoutAmount")
    public double getCashoutAmount() {
        return mCashoutAmount;
    }

    @JsonProperty("CashoutAmount")
    public void setCashoutAmount(double cashoutAmount) {
        mCashoutAmount = cashoutAmount;
    }

    @JsonProperty("UsedAmount")
    public double getUsedAmount() {
        return mUsedAmount;
    }

    @JsonProperty("UsedAmount")
    public void setUsedAmount(double usedAmount) {
        mUsedAmount = usedAmount;
    }

    @JsonProperty("PossibleWinning")
    public double getPossibleWinning() {
        return mPossibleWinning;
    }

    @JsonProperty("PossibleWinning")
    public void setPossibleWinning(double possibleWinning) {
        mPossibleWinning = possibleWinning;
    }

    @JsonProperty("RemainingOrderAmount")
    public double getRemainingOrderAmount() {
        return mRemainingOrderAmount;
    }

    @JsonProperty("RemainingOrderAmount")
    public void setRemainingOrderAmount(double remainingOrderAmount) {
        mRemainingOrderAmount = remainingOrderAmount;
    }

    /**
     * The two tax amounts have getters but no setters. Jackson fills them through the field
     * annotations, and code cannot change them after parsing.
     */
    @JsonProperty("WinTaxAmount")
    public double getWinTaxAmount() {
        return mWinTaxAmount;
    }

    @JsonProperty("WinTaxPureAmount")
    public double getWinTaxPureAmount() {
        return mWinTaxPureAmount;
    }

    @JsonIgnore
    public List<CashoutHistory> getCashoutHistoryList() {
        return mCashoutHistoryList;
    }

    @JsonIgnore
    public void setCashoutHistoryList(List<CashoutHistory> cashoutHistoryList) {
        mCashoutHistoryList = cashoutHistoryList;
    }
}
