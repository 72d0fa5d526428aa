/*
 * Holds direct references to the views of the change-password screen layout and builds instances
 * through two static inflate overloads. The constructor passes the binding component, root view
 * and observed-field count to the base class, then stores the six views a concrete subclass hands
 * in. The click listener is the only bound variable. Its setter is left to the subclass, which
 * decides how the stored listener reaches the views, so a caller inflates first and then sets the
 * listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomTextInputLayout currentPasswordLayout;

  @NonNull
  public final CustomTextInputLayout newPasswordLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout confirmPasswordLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing value for setClickListener; this class never reads it, so what it affects depends on
   * the subclass.
   */
  protected View.OnClickListener clickListener;

  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, CustomTextInputLayout currentPasswordLayout,
      CustomTextInputLayout newPasswordLayout, LoadingContainerView loadingContainer,
      CustomTextInputLayout confirmPasswordLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.loadingContainer = loadingContainer;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so this call ends in the same
    // inflateInternal call as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_change_password, attaches it to root only when
    // attachToRoot is true, and returns the binding tied to that layout; the result must be a
    // subclass of this type.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }
}
