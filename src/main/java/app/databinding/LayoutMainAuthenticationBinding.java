/*
 * Declares the views of the main authentication layout and two text variables, the login and guest
 * titles, with static factories to inflate or bind it. Among the views are two LoginTextBinding
 * objects for included layouts. The titles sit in protected fields, are written through the
 * abstract setters and are read back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.util.AccountHelper;
import app.util.DeviceUtils;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_main_authentication: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LayoutMainAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton registrationButton;

  @NonNull
  public final MaterialButton loginMessageText;

  @NonNull
  public final MaterialButton container;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is a binding for an included layout, not a plain view, so its own views and variables are
   * reached through it.
   */
  @NonNull
  public final LoginTextBinding guestTextBinding;

  @NonNull
  public final LoginTextBinding loginTextBinding;

  @NonNull
  public final TextView textView;

  /**
   * Null until a value is stored; getLoginTitle returns it without any rebinding.
   */
  protected String loginTitle;

  protected String guestTitle;

  /**
   * Stores the views exactly as passed, in this parameter order; nothing here looks them up.
   */
  protected LayoutMainAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton registrationButton, MaterialButton loginMessageText, MaterialButton container, ConstraintLayout constraintLayout, LoginTextBinding guestTextBinding, LoginTextBinding loginTextBinding, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationButton = registrationButton;
    this.loginMessageText = loginMessageText;
    this.container = container;
    this.constraintLayout = constraintLayout;
    this.guestTextBinding = guestTextBinding;
    this.loginTextBinding = loginTextBinding;
    this.textView = textView;
  }

  /**
   * Has no body here; getLoginTitle reads the protected loginTitle field.
   */
  public abstract void setLoginTitle(String loginTitle);

  public String getLoginTitle() {
    return loginTitle;
  }

  public abstract void setGuestTitle(String guestTitle);

  public String getGuestTitle() {
    return guestTitle;
  }

  @NonNull
  public static LayoutMainAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_main_authentication into root, attached only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutMainAuthenticationBinding>inflateInternal(inflater, R.layout.layout_main_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutMainAuthenticationBinding>inflateInternal(inflater, R.layout.layout_main_authentication, null, false, component);
  }

  public static LayoutMainAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_main_authentication; the result is cast to this type.
    return (LayoutMainAuthenticationBinding) bind(component, view, R.layout.layout_main_authentication);
  }
}
