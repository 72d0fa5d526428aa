/*
 * Declares the views of jackpot_win_dialog as final fields, which a concrete subclass such as
 * JackpotWinDialogBinding fills. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.jackpot_win_dialog. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/jackpot_win_dialog: its views as public fields, its variables set through the abstract setters.
 */
public abstract class JackpotDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialTextView currencyText;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * The views arrive in the subclass's order: amountText, closeButton, currencyText, nameText.
   * Three of them share the MaterialTextView type, so a swap would still compile.
   */
  protected JackpotDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountText, AppCompatImageView closeButton, MaterialTextView currencyText,
      MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.currencyText = currencyText;
    this.nameText = nameText;
  }

  @NonNull
  public static JackpotDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attachToRoot unchanged; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<JackpotDialogBinding>inflateInternal(inflater, R.layout.jackpot_win_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static JackpotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not resolved against a parent.
    return ViewDataBinding.<JackpotDialogBinding>inflateInternal(inflater, R.layout.jackpot_win_dialog, null, false, component);
  }

  public static JackpotDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JackpotDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from jackpot_win_dialog; the result is cast to this type.
    return (JackpotDialogBinding) bind(component, view, R.layout.jackpot_win_dialog);
  }
}
