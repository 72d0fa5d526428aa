/*
 * Typed view holder for layout_login. It holds the login form's buttons, the username and password
 * inputs with their layouts, and two nested LoginTextBinding sections. It also carries two string
 * variables for registration and support text. Callers set the variables through abstract setters
 * that a subclass implements, and the getters only read back the stored fields. Inflate and bind
 * helpers follow the shared pattern: each shorthand overload supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.util.AccountHelper;
import app.util.DeviceUtils;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_login: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton totoButton;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final CustomTextInputEditText usernameInput;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final StateTextInputLayout usernameLayout;

  @NonNull
  public final StateTextInputLayout passwordLayout;

  /**
   * These are bindings of nested layouts, not views. Their own views and variables are reached
   * through these objects.
   */
  @NonNull
  public final LoginTextBinding registerSection;

  @NonNull
  public final LoginTextBinding liveChatSection;

  @NonNull
  public final MaterialButton forgotUsernameButton;

  /**
   * setRegistrationText's implementation stores this field, and getRegistrationText reads it back
   * unchanged. It is null until something assigns it.
   */
  protected String registrationText;

  protected String supportText;

  protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton loginButton, MaterialButton forgotPasswordButton, MaterialButton totoButton, ConstraintLayout loginForm, CustomTextInputEditText usernameInput, CustomTextInputEditText passwordInput, StateTextInputLayout usernameLayout, StateTextInputLayout passwordLayout, LoginTextBinding registerSection, LoginTextBinding liveChatSection, MaterialButton forgotUsernameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.totoButton = totoButton;
    this.loginForm = loginForm;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.registerSection = registerSection;
    this.liveChatSection = liveChatSection;
    this.forgotUsernameButton = forgotUsernameButton;
  }

  /**
   * The subclass implements this setter and decides how the value reaches the layout. The getter
   * below returns the field, not what the view currently shows.
   */
  public abstract void setRegistrationText(String registrationText);

  public String getRegistrationText() {
    return registrationText;
  }

  /**
   * Works like the registration pair: the subclass supplies the setter, and getSupportText returns
   * the stored supportText field.
   */
  public abstract void setSupportText(String supportText);

  public String getSupportText() {
    return supportText;
  }

  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_login through ViewDataBinding, which builds the binding for that layout id
    // and returns it typed as this class.
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  /**
   * Binds an existing layout_login root using the default component.
   */
  public static BaseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoginBinding) bind(component, view, R.layout.layout_login);
  }
}
