/*
 * Binds the general withdraw screen, made of a tab bar, a ViewPager for the pages below it, a
 * content container and an included header layout. It inflates that layout through the data
 * binding library. Nothing here links the tabs to the pager, so the code holding the binding must
 * do that, for example with TabLayout.setupWithViewPager.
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

import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class GeneralWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TabLayout tabs;

  /**
   * Binding of an included layout of type CalendarHeaderBinding; its views are reached through it.
   */
  @NonNull
  public final CalendarHeaderBinding formInclude;

  @NonNull
  public final ViewPager viewPager;

  protected GeneralWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, TabLayout tabs, CalendarHeaderBinding formInclude,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.tabs = tabs;
    this.formInclude = formInclude;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GeneralWithdrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralWithdrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_general_withdraw with the given or default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_withdraw, root, attachToRoot, component);
  }
}
