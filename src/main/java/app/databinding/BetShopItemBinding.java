/*
 * Binds a BetShop to the item_withdrawal_bet_shop_list layout. No views are exposed as fields, so
 * the layout's content can be driven only through the shop variable, whose setter the concrete
 * subclass implements. Inflation and binding go through ViewDataBinding with that layout id, and
 * DataBindingUtil's default component is used when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_withdrawal_bet_shop_list: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetShopItemBinding extends ViewDataBinding {
  /**
   * Holds the shop for the concrete binding. This class only declares it, never assigns it and
   * offers no getter.
   */
  protected BetShop shop;

  /**
   * Takes no views, because the layout exposes none to callers.
   */
  protected BetShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The only way to get data into this layout, since no views are public. The concrete binding
   * decides when the views reflect it.
   */
  public abstract void setShop(BetShop shop);


  @NonNull
  public static BetShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root and the binding still wraps the
    // inflated layout.
    return ViewDataBinding.<BetShopItemBinding>inflateInternal(inflater, R.layout.item_withdrawal_bet_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static BetShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached root that the caller must add to a container itself.
    return ViewDataBinding.<BetShopItemBinding>inflateInternal(inflater, R.layout.item_withdrawal_bet_shop_list, null, false, component);
  }

  public static BetShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's root to come from item_withdrawal_bet_shop_list.
    return (BetShopItemBinding) bind(component, view, R.layout.item_withdrawal_bet_shop_list);
  }
}
