/*
 * Abstract data-binding class for the fragment_deposit_web_view layout. It gives callers a WebView
 * and a toolbar, both set once in the constructor. Static inflate methods build the concrete
 * binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class FragmentDepositWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both views go into final fields, so the same WebView instance is kept for the binding's
   * lifetime.
   */
  protected FragmentDepositWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDepositWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The deprecated overload lets a caller choose the binding component; the other overload
    // passes the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_web_view, root, attachToRoot, component);
  }
}
