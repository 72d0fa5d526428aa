/*
 * Holds typed references to a loading container, a toolbar and a web view. It declares no inflate
 * factory, so instances are built through the base data binding machinery, and each final field
 * keeps the same view afterwards.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LoadingContainerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  protected LoadingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, MaterialToolbar toolbar, WebView webView) {
    // The base class takes the component, root and tracked field count first; the three references
    // are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
