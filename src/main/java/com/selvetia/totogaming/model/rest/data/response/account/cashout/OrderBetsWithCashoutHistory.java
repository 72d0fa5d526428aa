/*
 * Jackson reads a bet history body into this class: the order's bets, its cash-out records and the
 * possible win, using the keys named on the fields and getters. There are no setters, so the
 * values are fixed once parsed, and a list whose key is absent stays null rather than empty.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBetsWithCashoutHistory {

    @JsonProperty("OrderBets")
    private List<OrderBet> mOrderBetsList;

    /**
     * The CashoutHistory items in this list come straight from the JSON. Their own ignored nested
     * list is not filled here.
     */
    @JsonProperty("CashoutHistory")
    private List<CashoutHistory> mCashoutList;

    @JsonProperty("PossibleWin")
    private double mPossibleWin;

    @JsonProperty("OrderBets")
    public List<OrderBet> getOrderBetsList() {
        return mOrderBetsList;
    }

    @JsonProperty("CashoutHistory")
    public List<CashoutHistory> getCashoutList() {
        return mCashoutList;
    }

    @JsonProperty("PossibleWin")
    public double getPossibleWin() {
        return mPossibleWin;
    }
}
