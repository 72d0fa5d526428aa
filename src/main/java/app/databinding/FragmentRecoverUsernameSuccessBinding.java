/*
 * Gives typed access to the views of the fragment_recover_username_success layout: two buttons, a
 * Lottie animation view, a message text and a toolbar. Inflation goes through the static inflate
 * methods, which pass the layout id to ViewDataBinding; the concrete binding it returns fills the
 * final view fields in its constructor. After inflation the caller supplies a click listener
 * through setClickListener. The config field holds a second layout variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class FragmentRecoverUsernameSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the last value passed to setClickListener, and is null until that setter is first
   * called.
   */
  protected View.OnClickListener clickListener;

  protected GeneralConfig config;

  protected FragmentRecoverUsernameSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      LottieAnimationView animationView, TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecoverUsernameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverUsernameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRecoverUsernameSuccessBinding>inflateInternal(inflater, R.layout.fragment_recover_username_success, root, attachToRoot, component);
  }

  /**
   * The concrete binding implements this: it stores the listener and requests a rebind, so the
   * views pick it up on the next frame or when executePendingBindings is called, not at once.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
