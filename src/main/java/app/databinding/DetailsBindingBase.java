/*
 * Declares the binding for a transaction details layout. A generated subclass passes in the
 * cancel, continue and QR buttons, the reason container and six included TitledTextBinding rows,
 * which are kept as final fields. The transaction lives in a protected field that the subclass's
 * setTransaction fills and getDepositTransaction reads back. All static inflate and bind overloads
 * resolve to R.layout.item_withdrawal_history, and the short forms supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.util.DateFormatter;
import app.util.NumberFormatter;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final FrameLayout reasonContainer;

  /**
   * Each row is an included layout with a binding of its own, so its views and data are reached
   * through that binding, not through this class.
   */
  @NonNull
  public final TitledTextBinding codeRow;

  @NonNull
  public final TitledTextBinding feeRow;

  @NonNull
  public final TitledTextBinding methodRow;

  @NonNull
  public final TitledTextBinding statusRow;

  @NonNull
  public final TitledTextBinding unusedBalanceRow;

  @NonNull
  public final TitledTextBinding amountView;

  @NonNull
  public final MaterialButton qrButton;

  /**
   * Null until setTransaction runs; the getter returns whatever was last set, including null.
   */
  protected DepositTransaction depositTransaction;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
   * and the base sizes its listener slots from it.
   */
  protected DetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, MaterialButton continueButton, FrameLayout reasonContainer, TitledTextBinding codeRow, TitledTextBinding feeRow, TitledTextBinding methodRow, TitledTextBinding statusRow, TitledTextBinding unusedBalanceRow, TitledTextBinding amountView, MaterialButton qrButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.reasonContainer = reasonContainer;
    this.codeRow = codeRow;
    this.feeRow = feeRow;
    this.methodRow = methodRow;
    this.statusRow = statusRow;
    this.unusedBalanceRow = unusedBalanceRow;
    this.amountView = amountView;
    this.qrButton = qrButton;
  }

  public abstract void setTransaction(DepositTransaction depositTransaction);

  public DepositTransaction getDepositTransaction() {
    return depositTransaction;
  }

  @NonNull
  public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper makes for it. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, R.layout.item_withdrawal_history, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the returned root carries no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, R.layout.item_withdrawal_history, null, false, component);
  }

  public static DetailsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated instance of this layout; the cast relies on the mapper
    // returning this type for it.
    return (DetailsBindingBase) bind(component, view, R.layout.item_withdrawal_history);
  }
}
