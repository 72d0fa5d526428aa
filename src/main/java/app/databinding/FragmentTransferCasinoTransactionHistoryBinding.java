/*
 * Holds typed view references for the fragment_transfer_casino_transaction_history layout: a
 * coordinator, a content frame, a history list, an empty-state layout, a floating add button, a
 * loading container and a stub for a state view. There are no layout variables, so any data or
 * visibility shown in these views is set through the fields directly. Instances come only from the
 * inflate methods, because the class is abstract and its constructor is protected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xlivebet.sport.R;

public abstract class FragmentTransferCasinoTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * The stubbed layout is not in the view hierarchy until it is inflated, so check isInflated()
   * before using its root or binding.
   */
  @NonNull
  public final ViewStubProxy stateView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  protected FragmentTransferCasinoTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, FrameLayout contentFrame,
      FloatingActionButton addButton, LoadingContainerView loadingContainer,
      ViewStubProxy stateView, RecyclerView historyList, ConstraintLayout emptyLayout) {
    // Every field is final and written once here, so a new binding is needed for each new
    // inflation of the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.contentFrame = contentFrame;
    this.addButton = addButton;
    this.loadingContainer = loadingContainer;
    this.stateView = stateView;
    this.historyList = historyList;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static FragmentTransferCasinoTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, but the returned binding's
    // getRoot() is still the layout's own outer view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferCasinoTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentTransferCasinoTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transfer_casino_transaction_history, root, attachToRoot, component);
  }
}
