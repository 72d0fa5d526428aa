/*
 * Abstract binding that gives typed access to two included titled-text sub-bindings and keeps a
 * BankAccountHistory value for a subclass to bind into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory;

public abstract class BankAccountHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitledTextBinding primaryAccountView;

  @NonNull
  public final TitledTextBinding secondaryAccountView;

  /**
   * Protected so a concrete subclass can store and read the bound account. As a reference field it
   * is null until something assigns it.
   */
  protected BankAccountHistory mBankAccount;

  protected BankAccountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledTextBinding primaryAccountView, TitledTextBinding secondaryAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryAccountView = primaryAccountView;
    this.secondaryAccountView = secondaryAccountView;
  }
}
