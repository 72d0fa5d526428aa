/*
 * Gives typed access to the views of the deposit history layout through six final fields: a frame,
 * a coordinator layout, a floating action button, a loading container, a stub proxy and a recycler
 * view. Callers get an instance from a static inflate method. The three-argument form passes the
 * default binding component to the four-argument form, which hands the layout resource to
 * ViewDataBinding.inflateInternal and casts the result. The concrete subclass built there passes
 * the views to the protected constructor, and each field is assigned exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DepositHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final androidx.databinding.ViewStubProxy includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected DepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, CoordinatorLayout coordinatorLayout,
      FloatingActionButton floatingButton, LoadingContainerView loadingContainer,
      androidx.databinding.ViewStubProxy includedBinding, RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingButton = floatingButton;
    this.loadingContainer = loadingContainer;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set through
    // DataBindingUtil.
    return DepositHistoryBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding registered for this layout
    // resource; with attachToRoot true the inflated views are added to root, otherwise root only
    // supplies layout parameters.
    return (DepositHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_deposit_history, root, attachToRoot, component);
  }
}
