/*
 * Binds the transfer-to-casino form and inflates fragment_transfer_to_casino. It holds the amount
 * and password inputs, source and destination selectors, balance and limit texts, a transfer
 * button and a scrollable form. It also holds four preset-amount tiles, each an included
 * TitledFrameBinding. A TransferToCasinoViewModel is handed in through setViewModel, and the
 * layout's expressions read it when bindings run. Anything the screen takes from the view model
 * therefore appears only after that call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class TransferToCasinoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton transferButton;

  @NonNull
  public final TextView balanceText;

  /**
   * The edit text and its surrounding layout are exposed as separate fields, so each can be
   * addressed directly.
   */
  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final CustomTextInputLayout amountLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Four included bindings of the same type, each giving access to one preset tile's views; they
   * differ only by position.
   */
  @NonNull
  public final TitledFrameBinding presetAmount1;

  @NonNull
  public final TitledFrameBinding presetAmount2;

  @NonNull
  public final TitledFrameBinding presetAmount3;

  @NonNull
  public final TitledFrameBinding presetAmount4;

  @NonNull
  public final ScrollView formScroll;

  /**
   * Source and destination share the StateTextInputLayout type and are told apart only by field
   * name.
   */
  @NonNull
  public final StateTextInputLayout sourceLayout;

  @NonNull
  public final StateTextInputLayout destinationLayout;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  /**
   * Null until setViewModel is called.
   */
  protected TransferToCasinoViewModel mViewModel;

  /**
   * Several parameters share a type: three TextViews, two CustomTextInputEditTexts, four
   * TitledFrameBindings and two StateTextInputLayouts. The positional order must match the
   * subclass's super call, because a swap compiles but wires the wrong views.
   */
  protected TransferToCasinoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton transferButton, TextView balanceText, CustomTextInputEditText amountInput,
      CustomTextInputLayout amountLayout, LoadingContainerView loadingContainer,
      TitledFrameBinding presetAmount1, TitledFrameBinding presetAmount2,
      TitledFrameBinding presetAmount3, TitledFrameBinding presetAmount4, ScrollView formScroll,
      StateTextInputLayout sourceLayout, StateTextInputLayout destinationLayout,
      TextView balanceLabel, TextView limitText, CustomTextInputEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferButton = transferButton;
    this.balanceText = balanceText;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.loadingContainer = loadingContainer;
    this.presetAmount1 = presetAmount1;
    this.presetAmount2 = presetAmount2;
    this.presetAmount3 = presetAmount3;
    this.presetAmount4 = presetAmount4;
    this.formScroll = formScroll;
    this.sourceLayout = sourceLayout;
    this.destinationLayout = destinationLayout;
    this.balanceLabel = balanceLabel;
    this.limitText = limitText;
    this.passwordInput = passwordInput;
  }

  public abstract void setViewModel(TransferToCasinoViewModel viewModel);

  @NonNull
  public static TransferToCasinoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferToCasinoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_transfer_to_casino and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transfer_to_casino, root, attachToRoot, component);
  }
}
