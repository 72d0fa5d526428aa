/*
 * Exposes typed references to the views of fragment_deposits_filter: three StateTextInputLayout
 * fields, three CustomTextInputEditText fields, an apply button, a loading container and a
 * toolbar. inflate creates the layout and returns the concrete binding, and the constructor
 * assigns every final field exactly once. No layout variables are declared, so callers work with
 * the views directly after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class DepositsFilterBinding extends ViewDataBinding {
  @NonNull
  public final StateTextInputLayout nameLayout;

  @NonNull
  public final StateTextInputLayout dateLayout;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CustomTextInputEditText nameInput;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputEditText dateInput;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Several parameters share a type, three StateTextInputLayout and three CustomTextInputEditText.
   * Swapping two of them would still compile but would bind the wrong view, so the order must
   * match the layout.
   */
  protected DepositsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextInputLayout nameLayout, StateTextInputLayout dateLayout,
      StateTextInputLayout amountLayout, MaterialButton applyButton,
      CustomTextInputEditText nameInput, LoadingContainerView loadingContainer,
      CustomTextInputEditText dateInput, CustomTextInputEditText amountInput,
      MaterialToolbar toolbar) {
    // ViewDataBinding keeps the root view and sizes its observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.dateLayout = dateLayout;
    this.amountLayout = amountLayout;
    this.applyButton = applyButton;
    this.nameInput = nameInput;
    this.loadingContainer = loadingContainer;
    this.dateInput = dateInput;
    this.amountInput = amountInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DepositsFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositsFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The view is added to root only when attachToRoot is true. Otherwise root, which may be null,
    // only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposits_filter, root, attachToRoot, component);
  }
}
