/*
 * Abstract binding for the fragment_world_cup_leaderboard layout. It holds a title text, two
 * RecyclerViews inside a SwipeRefreshLayout, and an empty text and a footer text. It declares no
 * variables, so callers fill the views directly after inflating a new view or binding an existing
 * one. Every static overload passes the default component unless one is supplied, then calls the
 * library with this layout id.
 */
package app.databinding;

import com.xlivebet.sport.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the six views as given; the binding declares no variables for a subclass to track, so
   * it exposes views only.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView firstList, RecyclerView secondList,
      SwipeRefreshLayout refreshLayout, TextView emptyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which keeps callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parameters follow LayoutInflater: a non-null root with attachToRoot false supplies only
    // layout parameters.
    return ViewDataBinding.<SwipeRefreshListBinding>inflateInternal(inflater, R.layout.fragment_world_cup_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflation without a parent, going through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach mean the result has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<SwipeRefreshListBinding>inflateInternal(inflater, R.layout.fragment_world_cup_leaderboard, null, false, component);
  }

  public static SwipeRefreshListBinding bind(@NonNull View view) {
    // Wraps a view that already exists, for example one inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the result is cast to this
    // type.
    return (SwipeRefreshListBinding) bind(component, view, R.layout.fragment_world_cup_leaderboard);
  }
}
