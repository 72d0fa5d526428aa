/*
 * Declares the binding for the cheque-redact add item: one amountText view and three variables (a
 * ChequeRedactStakeItem, a click listener and an amount string). Each variable has an abstract
 * setter and a getter over its protected field. The static inflate overloads create the binding
 * from item_cheque_redact_add either detached or under a parent. bind wraps an existing view of
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_cheque_redact_add: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ChequeRedactFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * stakeItem, clickListener and amount all start as null, and the getters return null until
   * something assigns them.
   */
  protected ChequeRedactStakeItem stakeItem;

  protected View.OnClickListener clickListener;

  protected String amount;

  /**
   * amountText is final, so the TextView the subclass passes here is fixed for the life of the
   * binding.
   */
  protected ChequeRedactFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  public abstract void setStakeItem(ChequeRedactStakeItem stakeItem);

  public ChequeRedactStakeItem getStakeItem() {
    return stakeItem;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setAmount(String amount);

  public String getAmount() {
    return amount;
  }

  @NonNull
  public static ChequeRedactFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then delegates to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeRedactFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ChequeRedactFooterBinding>inflateInternal(inflater, R.layout.item_cheque_redact_add, root, attachToRoot, component);
  }

  @NonNull
  public static ChequeRedactFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeRedactFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and the caller must place it.
    return ViewDataBinding.<ChequeRedactFooterBinding>inflateInternal(inflater, R.layout.item_cheque_redact_add, null, false, component);
  }

  public static ChequeRedactFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChequeRedactFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_cheque_redact_add.
    return (ChequeRedactFooterBinding) bind(component, view, R.layout.item_cheque_redact_add);
  }
}
