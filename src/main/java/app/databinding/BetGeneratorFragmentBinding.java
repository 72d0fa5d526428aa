/*
 * Holds the widgets of the bet generator screen and the view model bound to them, so a fragment
 * can inflate the layout once and then reach each widget through a field. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the bet_generator_fragment layout, which returns the
 * concrete subclass for that layout. The subclass fills the final view fields through the
 * protected constructor and implements setViewModel. Call setViewModel after inflating, because
 * the layout's expressions read their values from that model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.betgenerator.BetGeneratorViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract because the code that copies viewModel values into the widgets lives in the subclass
 * built for the layout, while callers only hold this type.
 */
public abstract class BetGeneratorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextInputEditText minAmountInput;

  @NonNull
  public final CustomTextInputEditText maxAmountInput;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final StateTextInputLayout minAmountLayout;

  @NonNull
  public final StateTextInputLayout maxAmountLayout;

  @NonNull
  public final CustomTextInputLayout minAmountInputLayout;

  @NonNull
  public final CustomTextInputLayout maxAmountInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts as null, since the constructor never sets it, and stays null until setViewModel runs.
   * It is protected so the subclass's binding code can read it.
   */
  protected BetGeneratorViewModel viewModel;

  protected BetGeneratorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton generateButton, ConstraintLayout rootLayout,
      CustomTextInputEditText minAmountInput, CustomTextInputEditText maxAmountInput,
      LoadingContainerView loadingContainer, StateTextInputLayout minAmountLayout,
      StateTextInputLayout maxAmountLayout, CustomTextInputLayout minAmountInputLayout,
      CustomTextInputLayout maxAmountInputLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateButton = generateButton;
    this.rootLayout = rootLayout;
    this.minAmountInput = minAmountInput;
    this.maxAmountInput = maxAmountInput;
    this.loadingContainer = loadingContainer;
    this.minAmountLayout = minAmountLayout;
    this.maxAmountLayout = maxAmountLayout;
    this.minAmountInputLayout = minAmountInputLayout;
    this.maxAmountInputLayout = maxAmountInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind, which refreshes the
   * widgets on the next frame rather than at once.
   */
  public abstract void setViewModel(BetGeneratorViewModel viewModel);

  @NonNull
  public static BetGeneratorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes whatever default binding component DataBindingUtil holds, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetGeneratorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true the root view is added to parent. With false the parent only
    // supplies layout params, so a fragment must return getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bet_generator_fragment, parent, attachToParent, _bindingComponent);
  }
}
