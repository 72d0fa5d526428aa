/*
 * Declares the binding for the item_cheque_reduct_replace row, which exposes no view fields. The
 * row's widgets are driven only through a click listener and a double amount that the layout's
 * expressions read. Both values are set through the abstract setters of the subclass built for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public abstract class ChequeReductReplaceItemBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  /**
   * Holds 0.0 until setAmount is called, so the row can bind before any real amount is known.
   */
  protected double amount;

  protected ChequeReductReplaceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setAmount(double amount);

  @NonNull
  public static ChequeReductReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeReductReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // Returns the subclass matching the item_cheque_reduct_replace layout, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cheque_reduct_replace, parent, attachToParent, _bindingComponent);
  }
}
