/*
 * Exposes the toolbar, web view and loading view of the menu items web page layout as public final
 * fields, and offers static ways to obtain a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with layout_menu_items_web_page. The bind overloads pass an
 * existing view to ViewDataBinding.bind for the same layout. Those without a component fall back
 * to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import android.webkit.WebView;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_menu_items_web_page: its views as public fields, its variables set through the abstract setters.
 */
public abstract class InfoPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LoadingContainerView loadingView;

  protected InfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView webView, LoadingContainerView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoPageBinding>inflateInternal(inflater, R.layout.layout_menu_items_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<InfoPageBinding>inflateInternal(inflater, R.layout.layout_menu_items_web_page, null, false, component);
  }

  public static InfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-keyed bind result is cast to this type.
    return (InfoPageBinding) bind(component, view, R.layout.layout_menu_items_web_page);
  }
}
