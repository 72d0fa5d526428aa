package app.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class which is used to dynamically update RecyclerView adapter items.
 *
 * @param <T> Object type which should be in adapter
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {

  @NonNull private List<T> oldItems = new ArrayList<>();
  @NonNull private List<T> newItems = new ArrayList<>();

  protected ListDiffCallback() {}

  /**
   * Needed to check id of objects.
   */
  protected abstract boolean compareItems(@NonNull T oldItem, @NonNull T newItem);

  /**
   * Needed to check contents of objects by id.
   */
  protected abstract boolean compareContents(@NonNull T oldItem, @NonNull T newItem);

  /**
   * Should return payload which {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}
   * should update with.
   */
  protected abstract Object diffPayload(@NonNull T oldItem, @NonNull T newItem);

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return compareItems(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return compareContents(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    return diffPayload(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
  }

  @Override
  public int getNewListSize() {
    // New list size; getOldListSize() below gives the old size.
    return newItems.size();
  }

  @Override
  public int getOldListSize() {
    return oldItems.size();
  }

  @NonNull
  public List<T> getNewItems() {
    return newItems;
  }

  /**
   * Update adapter items, make sure it is called before the diff is calculated.
   *
   * @param oldItems list which is currently in adapter
   * @param newItems list which should replace oldItems
   */
  public void setItems(@NonNull List<T> oldItems, @NonNull List<T> newItems) {
    // Lists are kept by reference, so changing them before the diff finishes changes its result.
    this.oldItems = oldItems;
    this.newItems = newItems;
  }
}
