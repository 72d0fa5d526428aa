package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.championship.AnnounceListener;
import com.selvetia.totogaming.base.view.widgets.StakeView.StakeClickListener;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_home_main_pager_view_holder: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AnnounceItemBinding extends ViewDataBinding {
  @NonNull
  public final View matchInfo;

  @NonNull
  public final View progressView;

  @NonNull
  public final View imageView;

  protected StakeClickListener stakeListener;

  protected AnnounceListener bannerListener;

  protected AnnounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View matchInfo, View progressView, View imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchInfo = matchInfo;
    this.progressView = progressView;
    this.imageView = imageView;
  }

  public abstract void setStakeListener(StakeClickListener stakeListener);

  public StakeClickListener getStakeListener() {
    return stakeListener;
  }

  public abstract void setBannerListener(AnnounceListener bannerListener);

  public AnnounceListener getBannerListener() {
    return bannerListener;
  }

  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnounceItemBinding>inflateInternal(inflater, R.layout.item_home_main_pager_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnnounceItemBinding>inflateInternal(inflater, R.layout.item_home_main_pager_view_holder, null, false, component);
  }

  public static AnnounceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnounceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnounceItemBinding) bind(component, view, R.layout.item_home_main_pager_view_holder);
  }
}
