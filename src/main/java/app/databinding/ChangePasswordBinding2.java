/*
 * Gives typed access to a password change screen: a toolbar, a message text, a password field
 * inside its layout, and cancel and save buttons. It declares no bound variables and no inflate
 * method, so an instance is obtained through a subclass, and callers read and update these views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {

  @NonNull public final StateTextInputLayout passwordLayout;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton saveButton;

  @NonNull public final TextView messageText;

  @NonNull public final MaterialToolbar toolbar;

  /**
   * The text field sits inside passwordLayout; entered text is read from this field, not from the
   * layout.
   */
  @NonNull public final CustomTextInputEditText passwordInput;

  protected ChangePasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout passwordLayout, MaterialButton cancelButton, MaterialButton saveButton,
      TextView messageText, MaterialToolbar toolbar,
      CustomTextInputEditText passwordInput) {
    // The superclass call must come first; after it, each view handed over by the subclass is
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordLayout = passwordLayout;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
  }
}
