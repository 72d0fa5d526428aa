/*
 * Binds the fragment_new_bonus_details screen, exposing its texts, buttons, countdown view, icon,
 * list and nested bindings as public final fields so screen code can reach each view without
 * lookups. Callers obtain it through inflate and then hand a BonusDetailResponse to setBonus,
 * which a subclass implements. The twelve detail rows and the header are themselves bindings, so
 * their inner views are reached through two levels, for example row3 and then a field of
 * BonusDetailRowBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.bonus.NewBonusCountDownView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class NewBonusDetailsBinding extends ViewDataBinding {

  @NonNull public final MaterialButton actionButton;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final MaterialTextView descriptionText;

  @NonNull public final MaterialTextView amountText;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton confirmButton;

  @NonNull public final NewBonusCountDownView countDownView;

  @NonNull public final MaterialTextView statusText;

  @NonNull public final MaterialTextView dateText;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final MaterialTextView valueText;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * row1 through row12 are separate included bindings of the same type. No array or list of them
   * is kept, so code that fills them in order must name each field.
   */
  @NonNull public final BonusDetailRowBinding row1;

  @NonNull public final BonusDetailRowBinding row2;

  @NonNull public final BonusDetailRowBinding row3;

  @NonNull public final BonusDetailRowBinding row4;

  @NonNull public final BonusDetailRowBinding row5;

  @NonNull public final BonusDetailRowBinding row6;

  @NonNull public final BonusDetailRowBinding row7;

  @NonNull public final BonusDetailRowBinding row8;

  @NonNull public final BonusDetailRowBinding row9;

  @NonNull public final BonusDetailRowBinding row10;

  @NonNull public final BonusDetailRowBinding row11;

  @NonNull public final BonusDetailRowBinding row12;

  @NonNull public final RecyclerView bonusList;

  /**
   * Model last given to setBonus. There is no getter, so only subclass or same-package code reads
   * it.
   */
  protected BonusDetailResponse bonus;

  /**
   * The header is also an included binding, so views inside it are reached as fields of
   * bonusHeader.
   */
  @NonNull public final ToolbarBonusBinding bonusHeader;

  /**
   * Parameter order must match the order in which the subclass passes views. Swapping two
   * arguments of the same type, such as two MaterialTextViews or two row bindings, would compile
   * yet tie a field to the wrong view.
   */
  protected NewBonusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout contentLayout, MaterialTextView titleText,
      MaterialTextView descriptionText, MaterialTextView amountText, MaterialButton cancelButton,
      MaterialButton confirmButton, NewBonusCountDownView countDownView,
      MaterialTextView statusText, MaterialTextView dateText, AppCompatImageView iconImage,
      MaterialTextView valueText, ConstraintLayout rootLayout, BonusDetailRowBinding row1,
      BonusDetailRowBinding row2, BonusDetailRowBinding row3, BonusDetailRowBinding row4,
      BonusDetailRowBinding row5, BonusDetailRowBinding row6, BonusDetailRowBinding row7,
      BonusDetailRowBinding row8, BonusDetailRowBinding row9, BonusDetailRowBinding row10,
      BonusDetailRowBinding row11, BonusDetailRowBinding row12, RecyclerView bonusList,
      ToolbarBonusBinding bonusHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countDownView = countDownView;
    this.statusText = statusText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.bonusList = bonusList;
    this.bonusHeader = bonusHeader;
  }

  public abstract void setBonus(BonusDetailResponse bonus);

  @NonNull
  public static NewBonusDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default binding component, null if none is registered, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBonusDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts the inflated binding. A ClassCastException follows if fragment_new_bonus_details is
    // bound to a different binding class.
    return (NewBonusDetailsBinding) inflateInternal(
        inflater, R.layout.fragment_new_bonus_details, root, attachToRoot, component);
  }
}
