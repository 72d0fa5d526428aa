/*
 * Abstract binding for the fragment_transfer_to_casino_parent layout. It holds a container, a
 * TabLayout, a MaterialToolbar and a ViewPager, and declares no variables. Callers inflate it and
 * connect the tabs and the pager themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class TransferToCasinoParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected TransferToCasinoParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TabLayout tabLayout, MaterialToolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TransferToCasinoParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the usual call needs only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferToCasinoParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the caller must add the returned root to the parent, for example
    // when a fragment returns it from onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_casino_parent, root, attachToRoot, component);
  }
}
