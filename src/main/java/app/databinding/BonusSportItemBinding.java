/*
 * Binds one list item that shows a sports bonus as an icon inside a card. The item's data arrives
 * through setBonus, which a subclass implements. The inflate methods build the item layout with
 * the default binding component or one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class BonusSportItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Null until setBonus is first called.
   */
  protected BonusSportsResponse mBonus;

  protected BonusSportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
  }

  public abstract void setBonus(BonusSportsResponse bonus);

  @NonNull
  public static BonusSportItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusSportItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates item_bonus_sport. When the item is used in a RecyclerView, attachToRoot must be
    // false, because the RecyclerView adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bonus_sport, root, attachToRoot, component);
  }
}
