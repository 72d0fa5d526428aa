/*
 * Holds the search screen views: a loading container, a TabLayout with a NonSwipeViewPager, and a
 * nested binding for the search toolbar. With no bound variables, search input and results are
 * handled through these final fields after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included search toolbar layout; its input views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarSearchBinding includedSearch;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, TabLayout tabLayout, ToolbarSearchBinding includedSearch,
      NonSwipeViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the four
    // views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.includedSearch = includedSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the search layout into root, attaching only when attachToRoot is true, and returns
    // it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_search, root, attachToRoot, component);
  }
}
