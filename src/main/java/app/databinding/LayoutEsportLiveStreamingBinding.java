/*
 * Declares the views and the videoUrl variable for the live streaming layout, plus the static
 * entry points that create a binding for it. Every inflate overload and bind resolves to
 * layout_esport_live_streaming. The variants without a component pass DataBindingUtil's default
 * component to the deprecated ones. The concrete binding returned fills the final view fields
 * through the protected constructor and implements setVideoUrl.
 */
package app.databinding;

import com.xlivebet.sport.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

/**
 * Base binding for a live TV panel; the player is reached both as a view and through a stub proxy.
 */
public abstract class LayoutEsportLiveStreamingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CustomPlayerView playerView;
    /**
     * The proxy wraps a ViewStub, which has to be inflated before its view exists.
     */
    @NonNull
    public final ViewStubProxy playerStub;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Holds the last URL given to the variable. It is null until set, and only subclasses read or
     * write it.
     */
    protected String videoUrl;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views are stored exactly as
     * passed, so a subclass must hand them over in this parameter order.
     */
    protected LayoutEsportLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, CustomPlayerView playerView, ViewStubProxy playerStub,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.playerView = playerView;
        this.playerStub = playerStub;
        this.container = container;
    }

    /**
     * The subclass decides how a new URL reaches the player.
     */
    public abstract void setVideoUrl(String videoUrl);

  @NonNull
  public static LayoutEsportLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEsportLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEsportLiveStreamingBinding>inflateInternal(inflater, R.layout.layout_esport_live_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEsportLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEsportLiveStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view stays detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LayoutEsportLiveStreamingBinding>inflateInternal(inflater, R.layout.layout_esport_live_streaming, null, false, component);
  }

  public static LayoutEsportLiveStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEsportLiveStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the binding created for the view must extend it or the
    // cast throws.
    return (LayoutEsportLiveStreamingBinding) bind(component, view, R.layout.layout_esport_live_streaming);
  }
}
