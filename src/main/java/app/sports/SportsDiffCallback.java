/*
 * Diffs sport lists. Items are the same when their getId values compare equal with ==. Contents
 * are the same only when the old item is non-null, equals the new item, and has the same events
 * count.
 */
package app.sports;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import app.base.BaseDiffCallback;

final class SportsDiffCallback extends BaseDiffCallback<Sport> {

    SportsDiffCallback(List<Sport> oldList, List<Sport> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).getId() == this.newList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Sport oldItem = this.getOldItem(oldItemPosition);
        final Sport newItem = this.getNewItem(newItemPosition);
        // A null old item always counts as changed. By the equals contract, a null new item fails
        // at equals, so getEventsCount is never called on it.
        return oldItem != null
                && oldItem.equals(newItem)
                && oldItem.getEventsCount() == newItem.getEventsCount();
    }
}
