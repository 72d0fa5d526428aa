/*
 * Tells a list diff which bonus items are the same entry and whether a matched entry needs to be
 * bound again. oldList and newList come from BaseDiffCallback and are indexed by the positions the
 * diff passes in.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

import java.util.List;

import app.base.BaseDiffCallback;

/**
 * Diff callback for bonus items. Items match by id, and their contents count as equal only when
 * the base check passes and the status is also unchanged.
 */
public final class BonusDataDiffCallback extends BaseDiffCallback<BonusDataResponseItem> {

    BonusDataDiffCallback(final List<BonusDataResponseItem> oldList,
                       final List<BonusDataResponseItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Status is compared with ==, so a change of status alone forces a rebind even when the
        // base check passes.
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && oldList.get(oldItemPosition).getStatus() == newList.get(newItemPosition).getStatus();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both ids are compared as strings, so equal numeric ids match.
        return String.valueOf(oldList.get(oldItemPosition).getId())
                .equals(String.valueOf(newList.get(newItemPosition).getId()));
    }
}
