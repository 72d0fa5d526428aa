/*
 * Binds the registration form and inflates fragment_registration through the data binding library.
 * Most fields are CustomTextInputLayout wrappers, one per form entry: names, phone, password and
 * its confirmation, birth date, address parts, country, state, currency and promo code. Alongside
 * them sit a captcha image, a container of extra options, a submit button, a loading container and
 * a toolbar. The binding declares no layout variables, so reading the entries and handling the
 * submit button are left to the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class RegistrationBinding extends ViewDataBinding {
  /**
   * Fields are listed in the same order as the constructor parameters, which a subclass fills by
   * position.
   */
  @NonNull
  public final CustomTextInputLayout firstNameLayout;

  @NonNull
  public final CustomTextInputLayout lastNameLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomTextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * passwordLayout and confirmPasswordLayout are separate fields, so any comparison of the two
   * entries is done by whoever reads them.
   */
  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final CustomTextInputLayout confirmPasswordLayout;

  /**
   * Plain ImageView; no layout variable feeds it, so the captcha picture is set on it by the code
   * using the binding.
   */
  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final CustomTextInputLayout birthDateLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  @NonNull
  public final CustomTextInputLayout addressLayout;

  @NonNull
  public final CustomTextInputLayout zipLayout;

  @NonNull
  public final CustomTextInputLayout countryLayout;

  @NonNull
  public final CustomTextInputLayout stateLayout;

  @NonNull
  public final CustomTextInputLayout currencyLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextInputLayout promoCodeLayout;

  /**
   * Thirteen of the eighteen view parameters share the type CustomTextInputLayout, so the compiler
   * cannot catch two swapped arguments. The order here must match the subclass's super call
   * exactly.
   */
  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputLayout firstNameLayout, CustomTextInputLayout lastNameLayout,
      MaterialButton submitButton, CustomTextInputLayout phoneLayout,
      LinearLayout optionsContainer, CustomTextInputLayout passwordLayout,
      CustomTextInputLayout confirmPasswordLayout, ImageView captchaImage,
      CustomTextInputLayout birthDateLayout, LoadingContainerView loadingContainer,
      CustomTextInputLayout cityLayout, CustomTextInputLayout addressLayout,
      CustomTextInputLayout zipLayout, CustomTextInputLayout countryLayout,
      CustomTextInputLayout stateLayout, CustomTextInputLayout currencyLayout,
      MaterialToolbar toolbar, CustomTextInputLayout promoCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.submitButton = submitButton;
    this.phoneLayout = phoneLayout;
    this.optionsContainer = optionsContainer;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.captchaImage = captchaImage;
    this.birthDateLayout = birthDateLayout;
    this.loadingContainer = loadingContainer;
    this.cityLayout = cityLayout;
    this.addressLayout = addressLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.stateLayout = stateLayout;
    this.currencyLayout = currencyLayout;
    this.toolbar = toolbar;
    this.promoCodeLayout = promoCodeLayout;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_registration; root gets the view attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }
}
