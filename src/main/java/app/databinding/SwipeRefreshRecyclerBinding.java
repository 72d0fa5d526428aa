/*
 * Pairs a RecyclerView with the SwipeRefreshLayout that wraps the list for pull-to-refresh, both
 * exposed as final fields. No variables are bound, so the refresh listener and adapter must be set
 * by the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Call setRefreshing(false) on this view when loading ends, or the spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SwipeRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
