/*
 * Gives typed access to a dialog with three material buttons, a title text and a message text. Its
 * one layout variable is a click listener, set through the abstract setClickListener that the
 * concrete subclass implements. Callers obtain it from a static inflate method, which returns the
 * cast result of ViewDataBinding.inflateInternal for the dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RepeatLastBetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the listener for the subclass's binding code; it is null until the setter is called.
   */
  protected View.OnClickListener clickListener;

  protected RepeatLastBetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      TextView titleText, TextView messageText) {
    // The base constructor runs first and records the root view and the count of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * The listener goes through this abstract setter, which the concrete subclass implements.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  @NonNull
  public static RepeatLastBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return RepeatLastBetDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepeatLastBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while this layout resource produces a subclass of this binding.
    return (RepeatLastBetDialogBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_repeat_last_bet_from_my_bets, root, attachToRoot, component);
  }
}
