/*
 * Holds the views of the deposit screen: a TabLayout with a NonSwipeViewPager, a nested toolbar
 * binding and a stub-backed content slot. No variables are bound, so tabs, pages and content are
 * wired through these final fields after calling inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class DepositBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the content view exists only after the stub inflates. Until then getRoot
   * and getBinding on this proxy return null, so check isInflated first.
   */
  @NonNull
  public final ViewStubProxy includedContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for an included layout; that layout's own views are reached through this field
   * rather than through the root.
   */
  @NonNull
  public final CalendarHeaderBinding includedToolbar;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected DepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy includedContent, TabLayout tabLayout, CalendarHeaderBinding includedToolbar,
      NonSwipeViewPager viewPager) {
    // The base constructor runs first. _localFieldCount tells ViewDataBinding how many observable
    // local fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    this.tabLayout = tabLayout;
    this.includedToolbar = includedToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_deposit, root, attachToRoot, component);
  }
}
