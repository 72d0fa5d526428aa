/*
 * Holds typed references to an add button, a loading container, a stubbed placeholder, a list and
 * a pull-to-refresh wrapper in the fragment_my_bets_child layout, and offers static factories to
 * inflate it. All fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xlivebet.sport.R;

public abstract class EvtaVioChildBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Wraps a ViewStub, not a ready view: the placeholder's content exists only after the stub is
   * inflated, so callers check isInflated before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected EvtaVioChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, LoadingContainerView loadingContainer, ViewStubProxy placeholder,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // The base class records the component, root and tracked field count; the view references
    // follow in the same order as the constructor parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.loadingContainer = loadingContainer;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  // Layout: fragment_my_bets_child
  @NonNull
  public static EvtaVioChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below.
    return EvtaVioChildBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_my_bets_child
  @NonNull
  @Deprecated
  public static EvtaVioChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; the cast throws
    // ClassCastException if the resulting binding belongs to another class.
    return (EvtaVioChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets_child, root, attachToRoot, component);
  }
}
