/*
 * Holds the order number, date, title, subtitle and status indicator views of a header row,
 * together with six variables the layout can read. Each variable has an abstract setter for
 * subclasses and a getter that returns the protected field of the same name. This class never
 * writes those fields, so the getters return null, or 0 for statusColor, until a subclass assigns
 * them. The static methods inflate R.layout.layout_item_header_row or bind a view already inflated
 * from it.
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
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_item_header_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class HeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as a plain View, unlike the four TextViews above it.
   */
  @NonNull
  public final View statusIndicator;

  /**
   * Kept separately from the string fields; nothing in this class derives orderNumber or orderDate
   * from it.
   */
  protected Order order;

  protected String orderNumber;

  protected String orderDate;

  /**
   * A primitive int, so getStatusColor returns 0 rather than null before any value is set.
   */
  protected int statusColor;

  protected String title;

  protected String subtitle;

  protected HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderNumberText, TextView orderDateText, TextView titleText, TextView subtitleText, View statusIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNumberText = orderNumberText;
    this.orderDateText = orderDateText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusIndicator = statusIndicator;
  }

  /**
   * Abstract like every setter here: only the subclass decides how a value reaches the views.
   */
  public abstract void setOrder(Order order);

  public Order getOrder() {
    return order;
  }

  public abstract void setOrderNumber(String orderNumber);

  public String getOrderNumber() {
    return orderNumber;
  }

  public abstract void setOrderDate(String orderDate);

  public String getOrderDate() {
    return orderDate;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return statusColor;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.layout_item_header_row is a HeaderRowBinding
    // subclass.
    return ViewDataBinding.<HeaderRowBinding>inflateInternal(inflater, R.layout.layout_item_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<HeaderRowBinding>inflateInternal(inflater, R.layout.layout_item_header_row, null, false, component);
  }

  public static HeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view's layout is not a
    // HeaderRowBinding.
    return (HeaderRowBinding) bind(component, view, R.layout.layout_item_header_row);
  }
}
