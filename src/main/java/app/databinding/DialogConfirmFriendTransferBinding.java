/*
 * Provides typed access to the views of the friend-transfer confirmation dialog layout, plus
 * static factories that inflate it. The constructor gives the binding component, root and
 * observed-field count to the base class, then stores the nine views a subclass passes in. Two
 * listener variables are declared here, one for confirm and one for cancel. Their setters are left
 * to the subclass, which decides how each listener reaches the views, so a caller inflates first
 * and then sets both. The amount, switch and recipient views are reached through the public
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.xlivebet.sport.R;

public abstract class DialogConfirmFriendTransferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final StateTextInputLayout recipientLayout;

  @NonNull
  public final TextView balanceText;

  /**
   * Backing value for setConfirmClickListener; this class never reads it.
   */
  protected View.OnClickListener confirmClickListener;

  /**
   * Backing value for setCancelClickListener, kept separately from the confirm listener so each
   * can be set on its own.
   */
  protected View.OnClickListener cancelClickListener;

  protected DialogConfirmFriendTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      SwitchCompat toggleSwitch, TextInputEditText amountInput, TextView titleText,
      TextView subtitleText, TextView feeText, StateTextInputLayout recipientLayout,
      TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.toggleSwitch = toggleSwitch;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.feeText = feeText;
    this.recipientLayout = recipientLayout;
    this.balanceText = balanceText;
  }

  public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

  public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);

  @NonNull
  public static DialogConfirmFriendTransferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmFriendTransferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_dialog_confirm_friend_transfer and returns its binding; with attachToRoot
    // true, root becomes the parent, otherwise it only supplies layout parameters.
    return ViewDataBinding.<DialogConfirmFriendTransferBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_friend_transfer, root, attachToRoot, component);
  }
}
