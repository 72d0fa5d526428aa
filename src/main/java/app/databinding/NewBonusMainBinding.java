/*
 * Holds the views of the main bonus screen: a TabLayout, a ViewPager, a nested bonus toolbar
 * binding and a stub-backed content slot. It binds no variables, so tabs and pages are wired to
 * these final fields after calling inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class NewBonusMainBinding extends ViewDataBinding {
  /**
   * Until the wrapped stub inflates, getRoot and getBinding on this proxy return null.
   */
  @NonNull
  public final ViewStubProxy includedContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included bonus toolbar layout; its views are reached through this
   * field.
   */
  @NonNull
  public final ToolbarBonusBinding includedTabs;

  @NonNull
  public final ViewPager viewPager;

  protected NewBonusMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy includedContent, TabLayout tabLayout, ToolbarBonusBinding includedTabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    this.tabLayout = tabLayout;
    this.includedTabs = includedTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewBonusMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was registered, to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBonusMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_new_bonus_main, root, attachToRoot, component);
  }
}
