/*
 * Declares the binding for layout comm_handred_activity, which exposes a close MaterialButton and
 * a WebView and has no variables. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, either under a parent or detached. bind wraps an existing view,
 * and overloads without a component use DataBindingUtil's default one.
 * CommHandredActivityBindingImpl supplies the concrete views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/comm_handred_activity: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CommHandredActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final WebView webView;

  /**
   * Both views are final, so the instances passed here are the ones callers reach for the life of
   * the binding.
   */
  protected CommHandredActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton closeButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.webView = webView;
  }

  @NonNull
  public static CommHandredActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommHandredActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CommHandredActivityBinding>inflateInternal(inflater, R.layout.comm_handred_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommHandredActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommHandredActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the inflated view detached.
    return ViewDataBinding.<CommHandredActivityBinding>inflateInternal(inflater, R.layout.comm_handred_activity, null, false, component);
  }

  public static CommHandredActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommHandredActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from comm_handred_activity.
    return (CommHandredActivityBinding) bind(component, view, R.layout.comm_handred_activity);
  }
}
