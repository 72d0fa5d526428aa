/*
 * Tells a list diff whether an old and a new transaction row are the same item, matching them by
 * their code string.
 */
package com.selvetia.totogaming.application.transaction;

import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.List;

import app.base.BaseDiffCallback;

public final class TransactionDiffCallback extends BaseDiffCallback<AllTransaction> {

    TransactionDiffCallback(List<AllTransaction> oldItems, List<AllTransaction> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldCode = oldList.get(oldItemPosition).getCode();
        String newCode = newList.get(newItemPosition).getCode();
        // A null old code never matches, so such a row is treated as removed and inserted again
        // rather than moved or updated.
        return oldCode != null && oldCode.equals(newCode);
    }
}
