/*
 * Treats two stakes as the same item only when both are non-null with equal ids, so a null entry
 * never matches anything.
 */
package app.match.markets;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.base.BaseDiffCallback;

public final class StakeDiffCallback extends BaseDiffCallback<Stake> {

    StakeDiffCallback(List<Stake> oldList, List<Stake> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Stake oldItem = getOldItem(oldItemPosition);
        final Stake newItem = getNewItem(newItemPosition);

        return oldItem != null && newItem != null && oldItem.getId() == newItem.getId();
    }
}
