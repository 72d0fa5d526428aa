/*
 * Binds fragment_online_deposit_choose_card, which holds a RecyclerView and a toolbar. Both are
 * exposed as final fields set once in the constructor, and instances come only from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class OnlineDepositChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  protected OnlineDepositChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, MaterialToolbar toolbar) {
    // The superclass keeps the root view and sets up tracking for _localFieldCount observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OnlineDepositChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineDepositChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the view is not added to root, which then only contributes layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_deposit_choose_card, root, attachToRoot, component);
  }
}
