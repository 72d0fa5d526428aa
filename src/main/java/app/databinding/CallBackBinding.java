/*
 * Holds typed references to the views of the fragment_call_back layout: a submit button, several
 * input layouts, a hint text, a code field, a container and a nested toolbar binding. Callers get
 * an instance from inflate, which hands the layout id to the binding base class to inflate the
 * layout and find each view. The constructor only stores those references, so every field is set
 * once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CallBackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomTextInputLayout amountLayout;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final CustomTextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StateTextInputLayout codeLayout;

  @NonNull
  public final CustomTextInputEditText codeInput;

  @NonNull
  public final CustomTextInputLayout cardLayout;

  @NonNull
  public final CustomTextInputLayout dateLayout;

  /**
   * Binding of an included layout rather than a single view; the toolbar's own views are reached
   * through this field.
   */
  @NonNull
  public final ToolbarSearchBinding actions;

  protected CallBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, CustomTextInputLayout amountLayout,
      MaterialTextView hintText, CustomTextInputLayout phoneLayout, LinearLayout container,
      StateTextInputLayout codeLayout, CustomTextInputEditText codeInput,
      CustomTextInputLayout cardLayout, CustomTextInputLayout dateLayout,
      ToolbarSearchBinding actions) {
    // The base class keeps the root view and the component; _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountLayout = amountLayout;
    this.hintText = hintText;
    this.phoneLayout = phoneLayout;
    this.container = container;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
    this.cardLayout = cardLayout;
    this.dateLayout = dateLayout;
    this.actions = actions;
  }

  @NonNull
  public static CallBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_call_back into root. When attachToRoot is false, the view is returned
    // unattached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_call_back, root, attachToRoot, component);
  }
}
