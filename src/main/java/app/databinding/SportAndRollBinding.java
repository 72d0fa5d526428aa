/*
 * Holds references to the fragment_sport_and_roll layout: a loading container, a toolbar and a
 * WebView. inflate builds it from that layout. No binding variables are declared, so it only gives
 * typed access to these three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class SportAndRollBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loading;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Platform WebView; its settings and page loading are left to the code that uses the binding.
   */
  @NonNull
  public final WebView webView;

  protected SportAndRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loading, MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static SportAndRollBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportAndRollBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns it typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_sport_and_roll, root, attachToRoot, component);
  }
}
