package com.selvetia.totogaming.model.rest.data.response.account.balance;

import mb.v_2;

/**
 * One entry of a client's typed balance list; TypeId selects which balance the amount belongs to.
 */
public class BalancesItem {

    @v_2("TypeId")
    private int typeId;

    @v_2("Balance")
    private double balance;

    public double getBalance() {
        return balance;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
