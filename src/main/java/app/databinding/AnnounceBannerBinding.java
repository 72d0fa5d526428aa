package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
  public final View viewPager;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View tabLayout;

  protected AnnounceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewPager, View loadingView, View tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnounceBannerBinding>inflateInternal(inflater, R.layout.layout_home_announce, root, attachToRoot, component);
  }

  @NonNull
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnnounceBannerBinding>inflateInternal(inflater, R.layout.layout_home_announce, null, false, component);
  }

  public static AnnounceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnounceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnounceBannerBinding) bind(component, view, R.layout.layout_home_announce);
  }
}
