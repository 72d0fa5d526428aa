/*
 * Tells the list diff which withdrawal items are the same entry by comparing their numeric ids;
 * content comparison is whatever BaseDiffCallback provides.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

import app.base.BaseDiffCallback;

public final class WithdrawalItemDiffCallback extends BaseDiffCallback<WithdrawalItem> {

    WithdrawalItemDiffCallback(List<WithdrawalItem> oldItems, List<WithdrawalItem> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentItem oldItem = getOldItem(oldItemPosition);
        PaymentItem newItem = getNewItem(newItemPosition);
        // Ids are compared as int values, so two distinct Integer objects with equal values match;
        // a missing item on either side counts as different.
        return oldItem != null && newItem != null && oldItem.getId().intValue() == newItem.getId().intValue();
    }
}
