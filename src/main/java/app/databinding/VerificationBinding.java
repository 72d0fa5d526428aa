/*
 * Holds references to the fragment_verification layout: a submit button, a container, a loading
 * container, a code input with its state layout, a hint text and a toolbar. Callers get it from
 * inflate. The three-argument overload supplies DataBindingUtil's default component, and the
 * four-argument one passes the layout id to ViewDataBinding, which inflates the layout and returns
 * this type. The constructor only stores the views, each exactly once.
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
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class VerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingContainerView loadingView;

  /**
   * The code entry field and its StateTextInputLayout are separate fields, so text and layout
   * state are reached separately.
   */
  @NonNull
  public final CustomTextInputEditText codeInput;

  @NonNull
  public final StateTextInputLayout codeLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, LinearLayout container, LoadingContainerView loadingView,
      CustomTextInputEditText codeInput, StateTextInputLayout codeLayout, TextView hintText,
      MaterialToolbar toolbar) {
    // Passes the component, root and observed-field count to the base class before storing the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.loadingView = loadingView;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflated into root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_verification, root, attachToRoot, component);
  }
}
