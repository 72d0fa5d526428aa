/*
 * Holds the views of the withdrawal filter screen: a toolbar, an apply button, and three text
 * inputs each paired with a StateTextInputLayout. No variables are bound, so the filter values are
 * read from the input fields directly once inflate has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class WithdrawalFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextInputEditText firstInput;

  @NonNull
  public final CustomTextInputEditText secondInput;

  @NonNull
  public final CustomTextInputEditText thirdInput;

  @NonNull
  public final StateTextInputLayout firstLayout;

  @NonNull
  public final StateTextInputLayout secondLayout;

  @NonNull
  public final StateTextInputLayout thirdLayout;

  /**
   * Argument order here is button, toolbar, then the three inputs, then the three layouts.
   * TransactionsFilterBinding orders the same views differently, so pass arguments by this
   * signature.
   */
  protected WithdrawalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, MaterialToolbar toolbar, CustomTextInputEditText firstInput,
      CustomTextInputEditText secondInput, CustomTextInputEditText thirdInput,
      StateTextInputLayout firstLayout, StateTextInputLayout secondLayout,
      StateTextInputLayout thirdLayout) {
    // The base constructor receives _localFieldCount, the number of observable local fields
    // ViewDataBinding tracks, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.toolbar = toolbar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static WithdrawalFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated four-argument overload with DataBindingUtil's default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the withdrawal filter layout into root, attaching only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_withdrawal_filter, root, attachToRoot, component);
  }
}
