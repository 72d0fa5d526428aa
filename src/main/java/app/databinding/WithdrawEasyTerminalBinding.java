/*
 * Typed access to a withdrawal form layout: a text input with its layout, a state-tracking input
 * layout and a message text. It also declares a title variable, whose setter a subclass
 * implements. The static inflate overloads build the binding from layout_withdraw_easy_terminal. A
 * caller sets the title after inflating and reaches the inputs through the public fields.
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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

public abstract class WithdrawEasyTerminalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText textInput;

  @NonNull
  public final StateTextInputLayout stateLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  /**
   * Backing value for setTitle; starts null and is not read anywhere in this class.
   */
  protected String title;

  protected WithdrawEasyTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextInputEditText textInput, StateTextInputLayout stateLayout,
      TextView messageText, CustomTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.stateLayout = stateLayout;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
  }

  public abstract void setTitle(String title);

  @NonNull
  public static WithdrawEasyTerminalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawEasyTerminalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_withdraw_easy_terminal and returns its binding; root only supplies layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<WithdrawEasyTerminalBinding>inflateInternal(inflater, R.layout.layout_withdraw_easy_terminal, root, attachToRoot, component);
  }
}
