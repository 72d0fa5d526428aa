/*
 * Holds typed references to a layout that places an animation view and an overlay frame inside a
 * container, with a lazily inflated loading indicator; it declares no variables or inflate
 * helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * ViewStubProxy wraps a ViewStub, so the indicator view exists only after the stub inflates;
   * check isInflated before using getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy loadingIndicator;

  @NonNull
  public final FrameLayout overlayContainer;

  protected LottieOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LottieAnimationView animationView, ViewStubProxy loadingIndicator,
      FrameLayout overlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.animationView = animationView;
    this.loadingIndicator = loadingIndicator;
    this.overlayContainer = overlayContainer;
  }
}
