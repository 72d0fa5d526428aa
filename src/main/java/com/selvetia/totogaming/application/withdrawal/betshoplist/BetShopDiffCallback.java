/*
 * Decides row identity for bet shop list diffs by comparing shop addresses.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

import app.base.BaseDiffCallback;

public final class BetShopDiffCallback extends BaseDiffCallback<BetShop> {

    BetShopDiffCallback(List<BetShop> oldItems, List<BetShop> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String newItem = newList.get(newItemPosition).getAddress();
        String oldItem = oldList.get(oldItemPosition).getAddress();
        // A null old address never matches, not even another null; a null new address fails
        // equals, so it also counts as a different shop.
        return oldItem != null && oldItem.equals(newItem);
    }
}
