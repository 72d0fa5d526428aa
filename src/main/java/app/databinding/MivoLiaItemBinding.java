/*
 * Abstract binding for a row of the item_bet_race_winnings layout. It exposes date, title, amount,
 * currency and prize texts and a gift image as final fields that the constructor sets once. It has
 * no binding variables, so callers fill the row by writing to the views. The static inflate and
 * bind overloads all resolve through that layout, and the shorter ones fill in DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_bet_race_winnings: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MivoLiaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyText;

  /**
   * giftImage is the only image in the row, and all other fields are text views.
   */
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView prizeText;

  /**
   * A subclass must pass the views in exactly this order, because they are matched to fields by
   * position alone.
   */
  protected MivoLiaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, TextView titleText, TextView amountText, TextView currencyText, ImageView giftImage, TextView prizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.giftImage = giftImage;
    this.prizeText = prizeText;
  }

  @NonNull
  public static MivoLiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form only adds DataBindingUtil's default component before deferring.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<MivoLiaItemBinding>inflateInternal(inflater, R.layout.item_bet_race_winnings, root, attachToRoot, component);
  }

  @NonNull
  public static MivoLiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view, with no parent layout parameters applied.
    return ViewDataBinding.<MivoLiaItemBinding>inflateInternal(inflater, R.layout.item_bet_race_winnings, null, false, component);
  }

  public static MivoLiaItemBinding bind(@NonNull View view) {
    // This form looks up the binding with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_bet_race_winnings layout.
    return (MivoLiaItemBinding) bind(component, view, R.layout.item_bet_race_winnings);
  }
}
