/*
 * Wraps the layout_jalvedor_bet_success layout: two material buttons, a Lottie animation view and
 * a text view. The concrete binding's constructor hands these in, and they are kept as final
 * public fields. The static inflate and bind overloads resolve to inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is passed. The class
 * declares no variables, so callers drive these views directly rather than through setters.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  /**
   * Nothing in this class starts, stops or configures the animation; the layout or the caller does
   * that.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * The view arguments must arrive in the order the subclass mapped them, and each is stored as
   * is. The local field count tells ViewDataBinding how many observable fields to track.
   */
  protected BetResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, MaterialButton materialButton2, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.lottieAnimationView = lottieAnimationView;
    this.textView = textView;
  }

  @NonNull
  public static BetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces a binding for
    // layout_jalvedor_bet_success whatever the caller passes.
    return ViewDataBinding.<BetResultBinding>inflateInternal(inflater, R.layout.layout_jalvedor_bet_success, root, attachToRoot, component);
  }

  @NonNull
  public static BetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<BetResultBinding>inflateInternal(inflater, R.layout.layout_jalvedor_bet_success, null, false, component);
  }

  public static BetResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from layout_jalvedor_bet_success.
    return (BetResultBinding) bind(component, view, R.layout.layout_jalvedor_bet_success);
  }
}
