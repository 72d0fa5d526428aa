/*
 * Holds the views of the withdrawal card-number item: a swipe layout, delete and select buttons,
 * and the card number text. It also creates instances by inflating or binding that layout. Every
 * inflate overload ends in inflateInternal with R.layout.item_withdrawal_card_number. The
 * two-argument bind goes through the static bind with the same layout id and casts the result to
 * this type.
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
 * Abstract binding for layout/item_withdrawal_card_number: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemCardNumberBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TextView cardNumberText;

  /**
   * The subclass passes views it has already located. The fields are final and set once here.
   */
  protected ItemCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, MaterialButton deleteButton, MaterialButton selectButton, TextView cardNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.selectButton = selectButton;
    this.cardNumberText = cardNumberText;
  }

  @NonNull
  public static ItemCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardNumberBinding>inflateInternal(inflater, R.layout.item_withdrawal_card_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ItemCardNumberBinding>inflateInternal(inflater, R.layout.item_withdrawal_card_number, null, false, component);
  }

  public static ItemCardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view for this layout id instead of inflating a new one.
    return (ItemCardNumberBinding) bind(component, view, R.layout.item_withdrawal_card_number);
  }
}
