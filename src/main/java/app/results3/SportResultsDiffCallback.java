/*
 * DiffUtil callback for sport lists: sports with the same id are treated as the same item, and
 * they are treated as having the same content when their names are equal.
 */
package app.results3;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.List;

import app.base.BaseDiffCallback;

final class SportResultsDiffCallback extends BaseDiffCallback<SportForResults> {

    SportResultsDiffCallback(List<SportForResults> oldList, List<SportForResults> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SportForResults oldItem = getOldItem(oldItemPosition);
        SportForResults newItem = getNewItem(newItemPosition);
        // Returns false when the old item is null. A null new item compares its name with null,
        // which equals also reports as false.
        return oldItem != null && oldItem.getName().equals(newItem != null ? newItem.getName() : null);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Item identity depends only on the sport id, so a renamed sport keeps its row and is
        // rebound.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }
}
