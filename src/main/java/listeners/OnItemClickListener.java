/*
 * Generic single-method callback typed by the row item.
 */
package listeners;

/**
 * Called with the item of the clicked row.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
