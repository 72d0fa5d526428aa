/*
 * Abstract binding for an order header row with a title text, a detail text and an icon, carrying
 * four variables: a title, an Order, a detail and an int count. Values flow from the abstract
 * setters into the protected fields, and the getters read them back unchanged. The row's views
 * change only through the subclass's bindings pass. The inflate and bind overloads all resolve to
 * R.layout.layout_item_my_bets_header_row, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_item_my_bets_header_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class OrderIconBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView detailView;

  @NonNull
  public final android.widget.ImageView iconView;

  protected java.lang.String mTitle;

  /**
   * Null until assigned. It is a separate variable from title and detail, so storing an order here
   * does not change those fields.
   */
  protected Order mOrder;

  protected java.lang.String mDetail;

  /**
   * A primitive int, so it reads 0 rather than null before anything is assigned.
   */
  protected int mCount;

  /**
   * Each view parameter is stored in the field of the same name, and the super call registers the
   * root and the observed-field count.
   */
  protected OrderIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.TextView detailView, android.widget.ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.detailView = detailView;
    this.iconView = iconView;
  }

  public abstract void setTitle(java.lang.String title);

  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOrder(Order order);

  public Order getOrder() {
    return mOrder;
  }

  public abstract void setDetail(java.lang.String detail);

  public java.lang.String getDetail() {
    return mDetail;
  }

  /**
   * Takes a primitive, so the count can never be null here.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static OrderIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item layout_item_my_bets_header_row under root; pass false for attachToRoot when a
    // list will attach the view.
    return ViewDataBinding.<OrderIconBindingBase>inflateInternal(inflater, R.layout.layout_item_my_bets_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static OrderIconBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<OrderIconBindingBase>inflateInternal(inflater, R.layout.layout_item_my_bets_header_row, null, false, component);
  }

  public static OrderIconBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderIconBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id is explicit, so a view from any other layout cannot bind to this type.
    return (OrderIconBindingBase) bind(component, view, R.layout.layout_item_my_bets_header_row);
  }
}
