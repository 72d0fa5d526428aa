/*
 * Declares the four text views of a transaction history item (type, amount, date and code) as
 * public final fields and keeps one AllTransaction in a protected field. A concrete subclass fills
 * that field through setTransaction and writes the views when its bindings run. The static inflate
 * and bind methods create the layout or attach to an existing view, and return the concrete
 * binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_transaction_history: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView typeText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView codeText;

  /**
   * Holds the value last given to setTransaction; it stays null until the subclass sets it.
   */
  protected AllTransaction transaction;

  /**
   * Stores the four views in declaration order once the base class has the local field count.
   */
  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView typeText, android.widget.TextView amountText, android.widget.TextView dateText,
      android.widget.TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.codeText = codeText;
  }

  public abstract void setTransaction(AllTransaction transaction);

  public AllTransaction getTransaction() {
    // Returns only the stored value; the views are updated separately, when the subclass's
    // bindings run.
    return transaction;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is used; attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  /**
   * Attaches to a view inflated from this layout instead of creating a new one.
   */
  public static TransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing a subclass of this type for this layout id.
    return (TransactionItemBinding) bind(component, view, R.layout.item_transaction_history);
  }
}
