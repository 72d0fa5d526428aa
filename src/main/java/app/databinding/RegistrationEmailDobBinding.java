/*
 * Holds typed references to a registration form screen: toolbar, logo, title, text input layouts
 * for email, names, phone and both passwords, a date-of-birth container, an agreement checkbox, a
 * submit button and a loading view. It declares no bound variables, so any state shown in these
 * views is pushed through the fields by whoever inflates it. inflate resolves
 * fragment_registration_email_dob with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.xlivebet.sport.R;

public abstract class RegistrationEmailDobBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  /**
   * A plain container rather than an input layout, so any date-of-birth views inside it have no
   * typed field here and must be reached through it.
   */
  @NonNull
  public final LinearLayout dobContainer;

  @NonNull
  public final CustomTextInputLayout firstNameLayout;

  @NonNull
  public final CustomTextInputLayout lastNameLayout;

  @NonNull
  public final CustomTextInputLayout phoneLayout;

  /**
   * passwordLayout and confirmPasswordLayout share one type, so swapping their constructor
   * arguments compiles but makes each field point at the other view.
   */
  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final CustomTextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected RegistrationEmailDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialCheckBox agreeCheckBox, LinearLayout formContainer,
      ImageView logoImage, LoadingContainerView loadingView, CustomTextInputLayout emailLayout,
      LinearLayout dobContainer, CustomTextInputLayout firstNameLayout,
      CustomTextInputLayout lastNameLayout, CustomTextInputLayout phoneLayout,
      CustomTextInputLayout passwordLayout, CustomTextInputLayout confirmPasswordLayout,
      TextView titleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order; six of them are CustomTextInputLayout, so the caller
    // must pass views in exactly this order.
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.formContainer = formContainer;
    this.logoImage = logoImage;
    this.loadingView = loadingView;
    this.emailLayout = emailLayout;
    this.dobContainer = dobContainer;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RegistrationEmailDobBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationEmailDobBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot has effect only when root is non-null; with a null root the view is returned
    // unattached and without parent layout params.
    return inflateInternal(inflater, R.layout.fragment_registration_email_dob, root, attachToRoot, component);
  }
}
