/*
 * Declares the per-row binding for the cash-out history list: amountText and detailText as final
 * public fields, plus history and currency variables behind abstract setters. The inflate
 * overloads create the layout item_partial_cashout_history either detached or under a parent,
 * using the default component unless one is given. bind wraps an already inflated view of the same
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_partial_cashout_history: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CashoutRowBinding extends ViewDataBinding {
  protected CashoutHistory history;
  /**
   * currency can be set but has no getter here, so outside this package and its subclasses it is
   * write-only.
   */
  protected String currency;


  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView detailText;

  /**
   * The views arrive already located by the subclass and stay fixed for the life of the binding.
   */
  protected CashoutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText, android.widget.TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.detailText = detailText;
  }

  public abstract void setHistory(CashoutHistory history);

  public CashoutHistory getHistory() {
    return history;
  }

  public abstract void setCurrency(String currency);


  @NonNull
  public static CashoutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashoutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All attached and detached inflate paths reach inflateInternal with the same layout id, so
    // they all yield the same concrete binding.
    return ViewDataBinding.<CashoutRowBinding>inflateInternal(inflater, R.layout.item_partial_cashout_history, root, attachToRoot, component);
  }

  @NonNull
  public static CashoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashoutRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attach, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<CashoutRowBinding>inflateInternal(inflater, R.layout.item_partial_cashout_history, null, false, component);
  }

  public static CashoutRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashoutRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_partial_cashout_history.
    return (CashoutRowBinding) bind(component, view, R.layout.item_partial_cashout_history);
  }
}
