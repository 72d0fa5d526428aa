/*
 * Holds references to the layout_withdraw_arca layout and a protected errorText string. The views
 * are email and password inputs, each with a state layout, the balance, title and fee texts, an
 * amount layout and a container. Subclasses implement setErrorText. inflate builds the binding
 * from the layout, and the constructor stores each view once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class WithdrawArcaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText emailInput;

  @NonNull
  public final StateTextInputLayout emailLayout;

  /**
   * Password field paired with passwordLayout, just as emailInput is paired with emailLayout.
   */
  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final StateTextInputLayout passwordLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomTextInputLayout amountLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LinearLayout container;

  /**
   * Error string variable; no code in this class writes it, so only a subclass's setErrorText
   * changes it.
   */
  protected String errorText;

  protected WithdrawArcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText emailInput, StateTextInputLayout emailLayout,
      CustomTextInputEditText passwordInput, StateTextInputLayout passwordLayout,
      TextView balanceText, TextView titleText, CustomTextInputLayout amountLayout,
      TextView feeText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.balanceText = balanceText;
    this.titleText = titleText;
    this.amountLayout = amountLayout;
    this.feeText = feeText;
    this.container = container;
  }

  /**
   * Abstract setter for errorText; the subclass decides how and when the text is shown.
   */
  public abstract void setErrorText(String errorText);

  @NonNull
  public static WithdrawArcaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawArcaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_withdraw_arca and returns it as this type.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.layout_withdraw_arca, root, attachToRoot, component);
  }
}
