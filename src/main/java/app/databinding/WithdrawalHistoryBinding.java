/*
 * Gives typed access to a withdrawal history screen: a floating action button, a loading
 * container, a stub proxy, a recycler view and a coordinator layout. It has no layout variables,
 * so callers drive the list and loading state through these fields. Instances come from a static
 * inflate method, which hands the layout resource to ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * The views behind this stub exist only after the stub is inflated, so they are reached through
   * the proxy.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy includedBinding;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected WithdrawalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingButton, LoadingContainerView loadingContainer,
      androidx.databinding.ViewStubProxy includedBinding, RecyclerView historyList,
      CoordinatorLayout coordinatorLayout) {
    // The base constructor records the root and the number of observable fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.loadingContainer = loadingContainer;
    this.includedBinding = includedBinding;
    this.historyList = historyList;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static WithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the four-argument one with DataBindingUtil's default
    // component.
    return WithdrawalHistoryBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated views join root; the cast depends on this resource
    // mapping to a subclass of this binding.
    return (WithdrawalHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_withdrawal_history, root, attachToRoot, component);
  }
}
