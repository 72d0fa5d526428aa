/*
 * Holds typed references to a frame, a loading container, a tab layout, a nested header binding
 * and a view pager for the fragment_transfer_to_friend layout, with static factories that inflate
 * it. A caller typically links the tab layout to the pager after inflation; this class only
 * exposes both views.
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

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class TransferToFriendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, so its inner views are reached through its own fields, not directly from
   * here.
   */
  @NonNull
  public final CalendarHeaderBinding tabsSection;

  @NonNull
  public final ViewPager viewPager;

  protected TransferToFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LoadingContainerView loadingContainer, TabLayout tabLayout,
      CalendarHeaderBinding tabsSection, ViewPager viewPager) {
    // The base class needs the component, root and tracked field count before the five references
    // are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.tabsSection = tabsSection;
    this.viewPager = viewPager;
  }

  // Layout: fragment_transfer_to_friend
  @NonNull
  public static TransferToFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return TransferToFriendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_transfer_to_friend
  @NonNull
  @Deprecated
  public static TransferToFriendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; the cast throws
    // ClassCastException if the layout's binding is not a TransferToFriendBinding.
    return (TransferToFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_friend, root, attachToRoot, component);
  }
}
