/*
 * Gives the diff rules for lists of Bonus records: two entries are the same item when their user
 * ids match as strings, and unchanged only when the base content check passes and the bonus status
 * is equal.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

import app.base.BaseDiffCallback;

public final class BonusDiffCallback extends BaseDiffCallback<Bonus> {

    BonusDiffCallback(List<Bonus> oldItems, List<Bonus> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean contentResult = super.areContentsTheSame(oldItemPosition, newItemPosition);
        // Status is compared separately, so a status change forces a rebind even when the base
        // check reports equal contents.
        boolean statusResult = oldList.get(oldItemPosition).getBonusStatus() == newList.get(newItemPosition).getBonusStatus();

        return contentResult && statusResult;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return String.valueOf(oldList.get(oldItemPosition).getUserId())
                .equals(String.valueOf(newList.get(newItemPosition).getUserId()));
    }
}
