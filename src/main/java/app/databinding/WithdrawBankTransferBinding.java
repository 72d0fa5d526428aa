/*
 * Base binding for the bank-transfer withdrawal layout. It holds the description text view, the
 * input layout and a protected description for subclasses to bind. Its static inflate methods
 * build the binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  protected String mDescription;

  protected WithdrawBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, CustomTextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.inputLayout = inputLayout;
  }

  public abstract void setDescription(String description);

  @NonNull
  public static WithdrawBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns its binding, attaching the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<WithdrawBankTransferBinding>inflateInternal(inflater, com.xlivebet.sport.R.layout.layout_withdraw_bank_transfer, root, attachToRoot, component);
  }
}
