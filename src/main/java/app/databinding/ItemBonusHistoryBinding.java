/*
 * Binds one bonus history row of the item_bonus_history layout: title, date and amount texts plus
 * five included info blocks inside a row. Its data comes from a single layout variable, a
 * BonusHistoryItem passed through setItem. When the row view is reused, calling setItem again
 * replaces the stored item and rebinds the texts. For list rows the parent goes in as root with
 * attachToRoot false, since RecyclerView attaches item views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class ItemBonusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * Five fields share the BonusInfoBinding type, but each is a separate include, so a change made
   * through one leaves the others untouched.
   */
  @NonNull
  public final BonusInfoBinding leftInfo;

  @NonNull
  public final BonusInfoBinding rightInfo;

  @NonNull
  public final BonusInfoBinding topInfo;

  @NonNull
  public final BonusInfoBinding bottomInfo;

  @NonNull
  public final BonusInfoBinding statusInfo;

  @NonNull
  public final LinearLayoutCompat infoRow;

  /**
   * Holds the item the row currently shows, as last passed to setItem.
   */
  protected BonusHistoryItem item;

  protected ItemBonusHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialTextView dateText, MaterialTextView amountText,
      BonusInfoBinding leftInfo, BonusInfoBinding rightInfo, BonusInfoBinding topInfo,
      BonusInfoBinding bottomInfo, BonusInfoBinding statusInfo, LinearLayoutCompat infoRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.leftInfo = leftInfo;
    this.rightInfo = rightInfo;
    this.topInfo = topInfo;
    this.bottomInfo = bottomInfo;
    this.statusInfo = statusInfo;
    this.infoRow = infoRow;
  }

  @NonNull
  public static ItemBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBonusHistoryBinding>inflateInternal(inflater, R.layout.item_bonus_history, root, attachToRoot, component);
  }

  /**
   * In a RecyclerView bind step, follow this with executePendingBindings so the row shows the new
   * item before it is drawn, rather than one frame later.
   */
  public abstract void setItem(BonusHistoryItem item);
}
