/*
 * Holds typed references to a transfer-to-friend form: a scroll view with three AmountFieldBinding
 * includes, a switch, a details block, four text input layouts, a title, a footer and a continue
 * button. It declares no variables, so content and listeners are applied by the caller through
 * these fields after inflate resolves fragment_transfer_to_friend_from with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class TransferToFriendFromBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * amountInput, currencyInput and messageInput are all AmountFieldBinding includes, so each
   * field's identity rests only on constructor argument order, and their inner views are reached
   * through each binding.
   */
  @NonNull
  public final AmountFieldBinding amountInput;

  @NonNull
  public final AmountFieldBinding currencyInput;

  @NonNull
  public final AmountFieldBinding messageInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat friendSwitch;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * nameInput, emailInput, phoneInput and notesInput share one type, so swapping constructor
   * arguments compiles but sends each field to the wrong view.
   */
  @NonNull
  public final CustomTextInputLayout nameInput;

  @NonNull
  public final CustomTextInputLayout emailInput;

  @NonNull
  public final CustomTextInputLayout phoneInput;

  @NonNull
  public final CustomTextInputLayout notesInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ActionRowView footerBinding;

  protected TransferToFriendFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, FrameLayout frameContainer, LinearLayout formLayout,
      AmountFieldBinding amountInput, AmountFieldBinding currencyInput,
      AmountFieldBinding messageInput, ScrollView scrollView, SwitchCompat friendSwitch,
      LinearLayout detailsLayout, CustomTextInputLayout nameInput,
      CustomTextInputLayout emailInput, CustomTextInputLayout phoneInput,
      CustomTextInputLayout notesInput, TextView titleText, ActionRowView footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.frameContainer = frameContainer;
    this.formLayout = formLayout;
    this.amountInput = amountInput;
    this.currencyInput = currencyInput;
    this.messageInput = messageInput;
    this.scrollView = scrollView;
    this.friendSwitch = friendSwitch;
    this.detailsLayout = detailsLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.notesInput = notesInput;
    this.titleText = titleText;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static TransferToFriendFromBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferToFriendFromBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the root view is returned unattached and root only supplies
    // layout params.
    return inflateInternal(inflater, R.layout.fragment_transfer_to_friend_from, root, attachToRoot, component);
  }
}
