/*
 * Binds the quick bet dialog: amount entry with its layout, an odds switch, odds, potential win
 * and total texts, confirm and cancel buttons, and a nested match layout binding. Six abstract
 * setters take a Match, a Stake, an amount, an enabled flag and two click listeners, and a
 * protected field exists for each. Inflate first, then call the setters. Until something assigns
 * them, the object fields are null, mAmount is 0.0 and mBetEnabled is false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.button.MaterialButton;

public abstract class QuickBetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CustomTextInputEditText amountInput;

  /**
   * Nested binding of type LayoutQuickBetMatchBinding for an included layout; its views are
   * reached through it, not through the root.
   */
  @NonNull
  public final LayoutQuickBetMatchBinding amountInputInclude;

  @NonNull
  public final CardView card;

  @NonNull
  public final StateTextInputLayout amountLayout;

  @NonNull
  public final SwitchCompat oddsSwitch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView potentialWinText;

  @NonNull
  public final TextView totalText;

  protected Match mMatch;

  protected Stake mStake;

  /**
   * A primitive double, so it can never be null; it holds 0.0 until assigned.
   */
  protected double mAmount;

  /**
   * Primitive boolean, false until assigned.
   */
  protected boolean mBetEnabled;

  /**
   * Both listener fields are null until assigned.
   */
  protected View.OnClickListener mConfirmClickListener;

  protected View.OnClickListener mCancelClickListener;

  protected QuickBetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton,
      CustomTextInputEditText amountInput, LayoutQuickBetMatchBinding amountInputInclude, CardView card,
      StateTextInputLayout amountLayout, SwitchCompat oddsSwitch, FrameLayout container,
      TextView oddsText, TextView potentialWinText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.amountInput = amountInput;
    this.amountInputInclude = amountInputInclude;
    this.card = card;
    this.amountLayout = amountLayout;
    this.oddsSwitch = oddsSwitch;
    this.container = container;
    this.oddsText = oddsText;
    this.potentialWinText = potentialWinText;
    this.totalText = totalText;
  }

  /**
   * Each setter is abstract; the concrete binding decides how the value reaches the views.
   */
  public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

  public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);

  public abstract void setMatch(Match match);

  /**
   * Takes a primitive double, so a number must be passed even when no amount has been entered yet.
   */
  public abstract void setAmount(double amount);

  public abstract void setBetEnabled(boolean betEnabled);

  public abstract void setStake(Stake stake);

  @NonNull
  public static QuickBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the quick bet dialog layout into root, attaching only when attachToRoot is true,
    // and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_quick_bet, root, attachToRoot, component);
  }
}
