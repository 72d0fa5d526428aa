/*
 * Holds one typed entry of a balance list, binding the JSON TypeId and Balance keys; ClientBalance
 * scans a list of these to pick an amount by type id.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BalancesItem {

    @JsonProperty("TypeId")
    private int typeId;

    @JsonProperty("Balance")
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
