/*
 * Declares the binding for layout item_home_main_pager_view_holder: an included match info
 * binding, a loading container and an image view, plus the announce and two listeners that
 * subclasses store. matchInfo is itself a binding, so the views of the included layout are reached
 * through it rather than as fields here. The static inflate and bind methods delegate from
 * default-component short forms to deprecated forms that inflate or bind that layout and cast the
 * result.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.championship.AnnounceListener;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.base.view.widgets.StakeView.StakeClickListener;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_home_main_pager_view_holder: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AnnounceItemBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, whose own text view sits behind it as matchTimeText.
   */
  @NonNull
  public final AnnounceMatchInfoBinding matchInfo;

  @NonNull
  public final LoadingContainerView progressView;

  @NonNull
  public final ImageView imageView;

  /**
   * The two listeners and announce stay null until their setters run, so readers of the getters
   * must allow for null.
   */
  protected StakeClickListener stakeListener;

  protected AnnounceListener bannerListener;

  protected Announce announce;

  protected AnnounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AnnounceMatchInfoBinding matchInfo, LoadingContainerView progressView, ImageView imageView) {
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

  public abstract void setAnnounce(Announce announce);

  public Announce getAnnounce() {
    return announce;
  }

  @NonNull
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only supplies layout parameters.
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
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root.
    return ViewDataBinding.<AnnounceItemBinding>inflateInternal(inflater, R.layout.item_home_main_pager_view_holder, null, false, component);
  }

  public static AnnounceItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnounceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id.
    return (AnnounceItemBinding) bind(component, view, R.layout.item_home_main_pager_view_holder);
  }
}
