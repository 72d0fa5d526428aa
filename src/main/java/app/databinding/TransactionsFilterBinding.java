/*
 * Holds the views of the transactions filter screen: a toolbar, an apply button, and three text
 * inputs each paired with a StateTextInputLayout. No variables are bound, so the filter values are
 * read from the input fields directly once inflate has returned the binding.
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

public abstract class TransactionsFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  /**
   * firstInput goes with firstLayout, secondInput with secondLayout and thirdInput with
   * thirdLayout; the constructor interleaves them with other views.
   */
  @NonNull
  public final CustomTextInputEditText firstInput;

  @NonNull
  public final CustomTextInputEditText secondInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateTextInputLayout firstLayout;

  @NonNull
  public final StateTextInputLayout secondLayout;

  @NonNull
  public final CustomTextInputEditText thirdInput;

  @NonNull
  public final StateTextInputLayout thirdLayout;

  /**
   * Argument order is button, first input, second input, toolbar, first layout, second layout,
   * third input, third layout. That differs from WithdrawalFilterBinding's order for the same
   * field set, so match arguments by this signature, not by the other class.
   */
  protected TransactionsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, CustomTextInputEditText firstInput,
      CustomTextInputEditText secondInput, MaterialToolbar toolbar, StateTextInputLayout firstLayout,
      StateTextInputLayout secondLayout, CustomTextInputEditText thirdInput,
      StateTextInputLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static TransactionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the transactions filter layout into root, attaching only when attachToRoot is true,
    // and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_transactions_filter, root, attachToRoot, component);
  }
}
