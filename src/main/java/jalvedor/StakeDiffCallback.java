/*
 * Diff rules for stake lists used by StakeAdapter.setStakes. Two positions hold the same item when
 * their stake ids are equal. No change payload is produced, so every changed row is rebound in
 * full.
 */
package jalvedor;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.base.BaseDiffCallback;

final class StakeDiffCallback extends BaseDiffCallback<Stake> {

    StakeDiffCallback(List<Stake> oldItems, List<Stake> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Stake oldItem = getOldItem(oldItemPosition);
        Stake newItem = getNewItem(newItemPosition);

        return oldItem != null && oldItem.equals(newItem) && oldItem.isActive() != newItem.isActive();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Stake oldEvent = oldList.get(oldItemPosition);
        Stake newEvent = newList.get(newItemPosition);

        return oldEvent.getId() == newEvent.getId();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
