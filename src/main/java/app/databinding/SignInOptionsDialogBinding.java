/*
 * Binds a sign-in options dialog with three buttons, a title and a subtitle, and inflates
 * fragment_dialog_signin_options. Two layout variables drive it: a loading flag and the selected
 * option, typed as FingerprintListener. A subclass implements both setters, and the layout's
 * expressions read the values when pending bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.FingerprintSignInFragment.FingerprintListener;

import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class SignInOptionsDialogBinding extends ViewDataBinding {
  /**
   * The three buttons are named by position; what each one does is set by the layout and the code
   * holding the binding.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Primitive boolean, so it is false until setLoading is called.
   */
  protected boolean mLoading;

  /**
   * Null until setSelectedOption is called. Its type is the FingerprintListener nested in
   * FingerprintSignInFragment.
   */
  protected FingerprintListener mSelectedOption;

  protected SignInOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setSelectedOption(FingerprintListener selectedOption);

  @NonNull
  public static SignInOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_signin_options, root, attachToRoot, component);
  }
}
