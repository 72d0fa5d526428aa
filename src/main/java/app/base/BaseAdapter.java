/*
 * Keeps a private copy of the item list, which subclasses reach through items and getItem.
 * applyDiff has DiffUtil compute the changes between the callback's lists, then swaps the
 * adapter's items for the new list, then dispatches the updates. The counts are therefore already
 * right when RecyclerView applies the changes.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of items of type {@code T}, each shown by a {@link BaseViewHolder}. A new
 * list is applied with {@link #applyDiff(BaseDiffCallback)}, which animates only the changes.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected final List<T> items;

    protected BaseAdapter() {
        this(new ArrayList<>());
    }

    protected BaseAdapter(@NonNull List<T> items) {
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter, and the adapter's own changes do not reach the caller's list.
        this.items = new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // A row an adapter adds after its items (a footer, counted in its getItemCount) has no item.
        holder.bind(position < items.size() ? items.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @return the item at the position
     */
    public T getItem(int position) {
        // Unlike onBindViewHolder, this does not guard against a footer position: any position at
        // or beyond the item count throws IndexOutOfBoundsException.
        return items.get(position);
    }

    /**
     * Replaces the items with the callback's new list and tells the list what changed.
     */
    protected void applyDiff(@NonNull BaseDiffCallback<T> callback) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        items.clear();
        items.addAll(callback.getNewList());
        result.dispatchUpdatesTo(this);
    }
}
