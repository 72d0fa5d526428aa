package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_maintenance: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LoadingContainerView loadingContainerView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout frameLayout;

  protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, LoadingContainerView loadingContainerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat, WebView webView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.loadingContainerView = loadingContainerView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.linearLayoutCompat = linearLayoutCompat;
    this.webView = webView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.layout_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.layout_maintenance, null, false, component);
  }

  public static SupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportFragmentBinding) bind(component, view, R.layout.layout_maintenance);
  }
}
