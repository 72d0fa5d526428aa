/*
 * Lets a list diff match deposit transactions between an old and a new list by their code.
 */
package com.selvetia.totogaming.application.deposit.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.base.BaseDiffCallback;

import java.util.List;

public final class DepositDiffCallback extends BaseDiffCallback<DepositTransaction> {

    DepositDiffCallback(List<DepositTransaction> oldList, List<DepositTransaction> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldDate = oldList.get(oldItemPosition).getCode();
        String newDate = newList.get(newItemPosition).getCode();
        // An old item with a null code never matches, so it is treated as removed and the new one
        // as inserted.
        return oldDate != null && oldDate.equals(newDate);
    }
}
