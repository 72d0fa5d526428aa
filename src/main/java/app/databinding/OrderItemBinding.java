/*
 * Abstract binding for an order list item. It holds a nested header binding, a currency text and
 * three buttons (cashout, chequeRedact and info), with a currency String and an Order as
 * variables. Subclasses implement the setters, which write the protected fields, and the getters
 * return those fields unchanged. All inflate and bind overloads pass R.layout.item_my_bet_order to
 * inflateInternal or ViewDataBinding.bind and cast the result to this type.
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
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_my_bet_order: its views as public fields, its variables set through the abstract setters.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  /**
   * A binding, not a View, so the header's views are reached through its own fields, and
   * orderHeader.getRoot() gives the header row itself.
   */
  @NonNull
  public final HeaderRowBinding orderHeader;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final MaterialButton cashoutButton;

  @NonNull
  public final MaterialButton chequeRedactButton;

  @NonNull
  public final MaterialButton infoButton;

  /**
   * Null until assigned. It is kept apart from order, so the currency can change without a new
   * Order.
   */
  protected String currency;

  protected Order order;

  /**
   * The header binding is passed in alongside the plain views and stored in the field of the same
   * name.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderRowBinding orderHeader, TextView currencyText, MaterialButton cashoutButton, MaterialButton chequeRedactButton, MaterialButton infoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHeader = orderHeader;
    this.currencyText = currencyText;
    this.cashoutButton = cashoutButton;
    this.chequeRedactButton = chequeRedactButton;
    this.infoButton = infoButton;
  }

  public abstract void setCurrency(String currency);

  public String getCurrency() {
    return currency;
  }

  /**
   * Shares the Order type with the header row binding, but the two variables are stored
   * separately.
   */
  public abstract void setOrder(Order order);

  public Order getOrder() {
    return order;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here; the deprecated overload it calls does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.item_my_bet_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.item_my_bet_order, null, false, component);
  }

  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_bet_order, because that id is passed through to the mapper.
    return (OrderItemBinding) bind(component, view, R.layout.item_my_bet_order);
  }
}
