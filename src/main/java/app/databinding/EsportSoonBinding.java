/*
 * Typed access to a list screen layout: a frame container, a filter button group, a recycler view,
 * a view stub, and an included layout whose own binding is exposed as includedLayout. The
 * constructor stores these after the base class receives the binding component, root and
 * observed-field count. The class declares no bound variables, and instances come from the static
 * inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.xlivebet.sport.R;

public abstract class EsportSoonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterFabGroup filterFabGroup;

  /**
   * A ViewStubProxy, not a view: the stubbed layout exists only after the stub is inflated, so its
   * views must be reached through the proxy after that.
   */
  @NonNull
  public final ViewStubProxy stubView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included layout, so its views are reached as includedLayout's fields rather
   * than through this class.
   */
  @NonNull
  public final ActionRowView includedLayout;

  protected EsportSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FilterFabGroup filterFabGroup, ViewStubProxy stubView,
      RecyclerView recyclerView, ActionRowView includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterFabGroup = filterFabGroup;
    this.stubView = stubView;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }

  @NonNull
  public static EsportSoonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsportSoonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_esport_soon and returns its binding; root is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<EsportSoonBinding>inflateInternal(inflater, R.layout.fragment_esport_soon, root, attachToRoot, component);
  }
}
