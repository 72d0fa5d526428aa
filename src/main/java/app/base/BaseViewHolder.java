/*
 * Abstract holder that keeps the row view and leaves the drawing to bind. BaseAdapter calls bind
 * with null for rows past its items.
 */
package app.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a {@link BaseAdapter}: shows one item of type {@code T}.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the item.
     */
    public abstract void bind(T item);
}
