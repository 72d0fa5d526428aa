/*
 * Holds the views of a quick sign-in screen: three MaterialButtons, a logo, one text input with
 * its StateTextInputLayout, and a message text. No variables are bound. Callers therefore read the
 * input and attach click handlers through these final fields once inflate has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class QuickSignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageView logo;

  /**
   * The editable field holding the typed text; inputLayout is a distinct view object held in its
   * own field.
   */
  @NonNull
  public final CustomTextInputEditText inputField;

  @NonNull
  public final StateTextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  protected QuickSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ImageView logo, CustomTextInputEditText inputField, StateTextInputLayout inputLayout,
      TextView messageText) {
    // The base constructor runs before the fields are assigned, as Java requires for a super call;
    // each view argument lands in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.logo = logo;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static QuickSignInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated four-argument overload with DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickSignInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the quick sign-in layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_quick_sign_in, root, attachToRoot, component);
  }
}
