/*
 * Declares the binding for layout layout_home_announce: a ViewPager2, a loading container view and
 * a TabLayout, with no bound variables. Callers obtain it through the static inflate or bind
 * methods. The short forms pass DataBindingUtil's default component to the deprecated forms, which
 * inflate layout_home_announce or bind an existing view to it and cast the result to this type.
 */
package app.databinding;

import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_announce: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AnnounceBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views arrive already resolved, and the constructor only keeps them as public final fields.
   */
  protected AnnounceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, LoadingContainerView loadingView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout this binding declares, or the cast in the caller's
    // use fails.
    return ViewDataBinding.<AnnounceBannerBinding>inflateInternal(inflater, R.layout.layout_home_announce, root, attachToRoot, component);
  }

  @NonNull
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach produce a detached root.
    return ViewDataBinding.<AnnounceBannerBinding>inflateInternal(inflater, R.layout.layout_home_announce, null, false, component);
  }

  public static AnnounceBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnounceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id.
    return (AnnounceBannerBinding) bind(component, view, R.layout.layout_home_announce);
  }
}
