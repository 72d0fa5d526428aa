/*
 * Declares the match variable of the picture-in-picture toolbar layout and the static ways to get
 * a binding for it. inflate builds the layout through the data binding inflater, and bind attaches
 * to a view already inflated from that layout. setMatch has no body here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_live_info_web_view_toolbar_pip: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LayoutLiveInfoWebViewToolbarPipBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getMatch.
   */
  protected Match match;

  protected LayoutLiveInfoWebViewToolbarPipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }

  @NonNull
  public static LayoutLiveInfoWebViewToolbarPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveInfoWebViewToolbarPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_live_info_web_view_toolbar_pip and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<LayoutLiveInfoWebViewToolbarPipBinding>inflateInternal(inflater, R.layout.layout_live_info_web_view_toolbar_pip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveInfoWebViewToolbarPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveInfoWebViewToolbarPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a view group
    // itself.
    return ViewDataBinding.<LayoutLiveInfoWebViewToolbarPipBinding>inflateInternal(inflater, R.layout.layout_live_info_web_view_toolbar_pip, null, false, component);
  }

  public static LayoutLiveInfoWebViewToolbarPipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveInfoWebViewToolbarPipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutLiveInfoWebViewToolbarPipBinding) bind(component, view, R.layout.layout_live_info_web_view_toolbar_pip);
  }
}
