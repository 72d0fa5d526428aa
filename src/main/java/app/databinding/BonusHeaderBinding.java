/*
 * Abstract binding over layout_item_bonus_header_row, exposing a status view and two text views.
 * It carries three variables: status text, type text and an int status text color. Each variable
 * has an abstract setter for the concrete binding and a getter reading a protected field that this
 * class leaves unassigned. Inflate and bind all target the layout_item_bonus_header_row id, using
 * DataBindingUtil's default component unless one is passed.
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
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_item_bonus_header_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BonusHeaderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView statusTextText;

  @NonNull
  public final TextView typeTextText;

  /**
   * Null until assigned; nothing in this class writes it.
   */
  protected String statusText;

  protected String typeText;

  /**
   * A primitive int, so it reads 0 until the concrete setter stores something. This class does not
   * interpret the number.
   */
  protected int statusTextColor;

  /**
   * statusView, statusTextText and typeTextText must be passed in this order.
   */
  protected BonusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusView, TextView statusTextText, TextView typeTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.statusTextText = statusTextText;
    this.typeTextText = typeTextText;
  }

  /**
   * Abstract; getStatusText returns whatever field the concrete binding stores.
   */
  public abstract void setStatusText(String statusText);

  public String getStatusText() {
    return statusText;
  }

  public abstract void setTypeText(String typeText);

  public String getTypeText() {
    return typeText;
  }

  /**
   * Takes a raw int. Nothing here converts it or checks its range before it reaches the concrete
   * binding.
   */
  public abstract void setStatusTextColor(int statusTextColor);

  public int getStatusTextColor() {
    return statusTextColor;
  }

  @NonNull
  public static BonusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout id fixed for every overload that takes a parent.
    return ViewDataBinding.<BonusHeaderBinding>inflateInternal(inflater, R.layout.layout_item_bonus_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static BonusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is returned with no parent.
    return ViewDataBinding.<BonusHeaderBinding>inflateInternal(inflater, R.layout.layout_item_bonus_header_row, null, false, component);
  }

  public static BonusHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from layout_item_bonus_header_row.
    return (BonusHeaderBinding) bind(component, view, R.layout.layout_item_bonus_header_row);
  }
}
