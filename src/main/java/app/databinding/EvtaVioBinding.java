/*
 * Binds the fragment_my_bets layout: a tab strip, a view pager, an included calendar header
 * binding and a view stub. Instances come from inflate, and each final field is set once in the
 * constructor. The class declares no layout variables.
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
import com.xlivebet.sport.R;

public abstract class EvtaVioBinding extends ViewDataBinding {
  /**
   * The header sits behind a ViewStubProxy. Its view and binding stay null until the stub is
   * inflated, so check isInflated first.
   */
  @NonNull
  public final ViewStubProxy pagerHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final CalendarHeaderBinding tabsContent;

  @NonNull
  public final ViewPager viewPager;

  protected EvtaVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy pagerHeader, TabLayout tabLayout, CalendarHeaderBinding tabsContent,
      ViewPager viewPager) {
    // The superclass stores the root view and the number of observable local fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerHeader = pagerHeader;
    this.tabLayout = tabLayout;
    this.tabsContent = tabsContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtaVioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is unchecked; the layout must generate a subclass of EvtaVioBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bets, root, attachToRoot, component);
  }
}
