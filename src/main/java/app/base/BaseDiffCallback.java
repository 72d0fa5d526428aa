/*
 * Gives DiffUtil the sizes of both lists and a default contents check by equals, and leaves
 * areItemsTheSame to subclasses. The constructor replaces a null list with an empty one, so a null
 * new list makes applyDiff clear the adapter. getOldItem and getNewItem turn out-of-range
 * positions into null instead of throwing. The new list is handed back unchanged for
 * BaseAdapter.applyDiff to copy.
 */
package app.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Diff between the list a {@link BaseAdapter} shows and the list it is given; subclasses say
 * which items are the same and which have the same contents.
 */
public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    protected final List<T> oldList;
    protected final List<T> newList;

    protected BaseDiffCallback(@Nullable List<T> oldList, @Nullable List<T> newList) {
        this.oldList = oldList != null ? oldList : new ArrayList<>();
        this.newList = newList != null ? newList : new ArrayList<>();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /**
     * Items have the same contents when they are equal; subclasses that compare fields override
     * this.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals counts two nulls as equal, so two out-of-range positions compare as
        // having the same contents.
        return Objects.equals(getOldItem(oldItemPosition), getNewItem(newItemPosition));
    }

    /**
     * @return the old item at the position, or null when there is none
     */
    @Nullable
    protected T getOldItem(int position) {
        return position >= 0 && position < oldList.size() ? oldList.get(position) : null;
    }

    /**
     * @return the new item at the position, or null when there is none
     */
    @Nullable
    protected T getNewItem(int position) {
        return position >= 0 && position < newList.size() ? newList.get(position) : null;
    }

    /**
     * @return the list the adapter shows once the diff is applied
     */
    public List<T> getNewList() {
        // Returns the stored list object, not a copy. BaseAdapter copies its elements into its own
        // list.
        return newList;
    }
}
