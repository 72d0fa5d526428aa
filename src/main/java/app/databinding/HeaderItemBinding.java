/*
 * Gives typed access to the jackpot section of the home screen: a list, an included empty-state
 * binding and a loading container. It declares no variables and no setter, so the views are only
 * exposed, never filled, by this class. The static methods inflate R.layout.layout_home_jackpot or
 * bind a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_jackpot: its views as public fields, its variables set through the abstract setters.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jackpotList;

  /**
   * Held as a HomeEmptyBinding, so the empty text is reached as emptyLayout.emptyView.
   */
  @NonNull
  public final HomeEmptyBinding emptyLayout;

  @NonNull
  public final LoadingContainerView loadingView;

  /**
   * Called only by a subclass, which must pass the views it located in this parameter order.
   */
  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView jackpotList, HomeEmptyBinding emptyLayout, LoadingContainerView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jackpotList = jackpotList;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.layout_home_jackpot is a HeaderItemBinding
    // subclass.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.layout_home_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is created detached.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.layout_home_jackpot, null, false, component);
  }

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout yields a binding of another type.
    return (HeaderItemBinding) bind(component, view, R.layout.layout_home_jackpot);
  }
}
