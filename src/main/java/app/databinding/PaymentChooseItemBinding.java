/*
 * Abstract binding for a list item built around a SwipeLayout, with delete and select buttons and
 * a text view, and one PaymentChooseItem variable. The item goes in through the abstract setItem
 * and is kept in a protected field that getItem returns. All inflate and bind overloads resolve to
 * R.layout.item_choose_deposit_item, either directly with a component or through
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_choose_deposit_item: its views as public fields, its variables set through the abstract setters.
 */
public abstract class PaymentChooseItemBinding extends ViewDataBinding {
  /**
   * Typed as the app's own SwipeLayout. The delete and select buttons have their own fields, so
   * callers reach them directly rather than through this layout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TextView itemText;

  /**
   * Null until assigned; getItem returns it unchanged.
   */
  protected com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem item;

  /**
   * The four views are stored in fields of the same names, in the order they are passed.
   */
  protected PaymentChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, MaterialButton deleteButton, MaterialButton selectButton, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.selectButton = selectButton;
    this.itemText = itemText;
  }

  /**
   * The parameter uses the fully qualified request-model type, the same one getItem returns.
   */
  public abstract void setItem(com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem item);

  public com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem getItem() {
    return item;
  }

  @NonNull
  public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inside a list adapter, pass attachToRoot as false, because the list attaches item views
    // itself.
    return ViewDataBinding.<PaymentChooseItemBinding>inflateInternal(inflater, R.layout.item_choose_deposit_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root to a container.
    return ViewDataBinding.<PaymentChooseItemBinding>inflateInternal(inflater, R.layout.item_choose_deposit_item, null, false, component);
  }

  public static PaymentChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must have been inflated from
    // item_choose_deposit_item.
    return (PaymentChooseItemBinding) bind(component, view, R.layout.item_choose_deposit_item);
  }
}
