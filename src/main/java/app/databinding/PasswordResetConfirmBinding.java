/*
 * Binds fragment_password_reset_confirm_password: three text input layouts, submit and cancel
 * buttons, a loading container, a scroll view, a message text and a toolbar. No variables are
 * bound, so the owning screen inflates it and works through these fields itself, for example
 * reading input or showing the loading view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class PasswordResetConfirmBinding extends ViewDataBinding {

  @NonNull public final CustomTextInputLayout passwordLayout;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final LoadingContainerView loadingView;

  /**
   * confirmLayout and repeatLayout share passwordLayout's type. Only the constructor's parameter
   * order keeps each field tied to its own view.
   */
  @NonNull public final CustomTextInputLayout confirmLayout;

  @NonNull public final CustomTextInputLayout repeatLayout;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView messageText;

  @NonNull public final MaterialToolbar toolbar;

  protected PasswordResetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputLayout passwordLayout, MaterialButton submitButton,
      MaterialButton cancelButton, LoadingContainerView loadingView,
      CustomTextInputLayout confirmLayout, CustomTextInputLayout repeatLayout,
      ScrollView scrollView, TextView messageText, MaterialToolbar toolbar) {
    // The superclass call must come first; the nine views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.loadingView = loadingView;
    this.confirmLayout = confirmLayout;
    this.repeatLayout = repeatLayout;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and casts the result. attachToRoot only has an effect when root is
    // non-null.
    return (PasswordResetConfirmBinding) inflateInternal(
        inflater, R.layout.fragment_password_reset_confirm_password, root, attachToRoot, component
    );
  }
}
