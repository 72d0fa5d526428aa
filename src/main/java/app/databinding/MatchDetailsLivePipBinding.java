/*
 * Binds a picture-in-picture live match details layout. It exposes a LiveInfoCustomView and a
 * nested binding for the included PIP toolbar, both fixed at construction and obtained through
 * inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;

public abstract class MatchDetailsLivePipBinding extends ViewDataBinding {
  /**
   * Nested binding, so the toolbar's own views are reached through this field, not looked up from
   * the root.
   */
  @NonNull
  public final LayoutLiveInfoWebViewToolbarPipBinding includedPip;

  @NonNull
  public final LiveInfoCustomView liveInfo;

  protected MatchDetailsLivePipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLiveInfoWebViewToolbarPipBinding includedPip, LiveInfoCustomView liveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPip = includedPip;
    this.liveInfo = liveInfo;
  }

  @NonNull
  public static MatchDetailsLivePipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailsLivePipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the live PIP layout into root, attaching only when attachToRoot is true, and
    // returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_match_details_live_pip, root, attachToRoot, component);
  }
}
