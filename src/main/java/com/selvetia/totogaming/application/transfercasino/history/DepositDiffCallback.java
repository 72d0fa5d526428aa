/*
 * Tells a list diff whether an old and a new deposit row are the same item by comparing their code
 * strings.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import app.base.BaseDiffCallback;

public final class DepositDiffCallback extends BaseDiffCallback<DepositTransaction> {

    DepositDiffCallback(List<DepositTransaction> oldItems, List<DepositTransaction> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldCode = oldList.get(oldItemPosition).getCode();
        String newCode = newList.get(newItemPosition).getCode();
        // A null old code never matches, so that row is treated as removed and inserted again.
        return oldCode != null && oldCode.equals(newCode);
    }
}
