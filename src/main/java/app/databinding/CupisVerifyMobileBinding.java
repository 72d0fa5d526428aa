/*
 * Gives the code-verification screen layout typed view references, plus static helpers that
 * inflate fragment_cupis_verify_mobile. The constructor forwards the binding component, root and
 * observed-field count to the base class and keeps the six views it receives. The class declares
 * no bound variables, so any text or listeners have to be applied to the views through these
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class CupisVerifyMobileBinding extends ViewDataBinding {
  @NonNull
  public final StateTextInputLayout codeLayout;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextInputEditText codeInput;

  protected CupisVerifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout codeLayout, MaterialButton resendButton, MaterialButton verifyButton,
      TextView phoneText, MaterialToolbar toolbar, CustomTextInputEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.resendButton = resendButton;
    this.verifyButton = verifyButton;
    this.phoneText = phoneText;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
  }

  @NonNull
  public static CupisVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CupisVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which layout is inflated; when attachToRoot is false, root only
    // supplies layout parameters for the new views.
    return ViewDataBinding.<CupisVerifyMobileBinding>inflateInternal(inflater, R.layout.fragment_cupis_verify_mobile, root, attachToRoot, component);
  }
}
