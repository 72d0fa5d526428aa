/*
 * Declares the abstract item binding for one bonus. It holds a header binding, an action button
 * and ten title/subtitle row bindings as final public fields, and keeps the current Bonus for the
 * concrete binding to read. The static inflate methods inflate item_bonus and cast the result to
 * this type. The concrete subclass supplies setBonus and the actual view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.google.android.material.button.MaterialButton;

/**
 * Item binding for one bonus. A header and ten title-subtitle rows are each a separate nested
 * binding, all filled from the same Bonus variable.
 */
public abstract class ItemBonusBinding extends ViewDataBinding {
  /**
   * Nested binding for the header; the concrete binding sets its status text, type text and text
   * colour from the Bonus.
   */
  @NonNull
  public final BonusHeaderBinding headerBinding;

  /**
   * The concrete binding shows or hides this button from the Bonus's cancel permission.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The ten rows all share the type TitleSubtitleBinding. The constructor assigns them by position
   * only, so the argument order decides which row shows which value.
   */
  @NonNull
  public final TitleSubtitleBinding amountRow;

  @NonNull
  public final TitleSubtitleBinding dateRow;

  @NonNull
  public final TitleSubtitleBinding statusRow;

  @NonNull
  public final TitleSubtitleBinding typeRow;

  @NonNull
  public final TitleSubtitleBinding codeRow;

  @NonNull
  public final TitleSubtitleBinding valueRow;

  @NonNull
  public final TitleSubtitleBinding minRow;

  @NonNull
  public final TitleSubtitleBinding maxRow;

  @NonNull
  public final TitleSubtitleBinding expiryRow;

  @NonNull
  public final TitleSubtitleBinding detailRow;

  /**
   * The bonus field stays null until setBonus is called.
   */
  protected Bonus bonus;

  /**
   * Keep this argument order in line with the field order. Reordering any two row arguments swaps
   * what those rows display without any error.
   */
  protected ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BonusHeaderBinding headerBinding, MaterialButton actionButton, TitleSubtitleBinding amountRow,
      TitleSubtitleBinding dateRow, TitleSubtitleBinding statusRow, TitleSubtitleBinding typeRow,
      TitleSubtitleBinding codeRow, TitleSubtitleBinding valueRow, TitleSubtitleBinding minRow,
      TitleSubtitleBinding maxRow, TitleSubtitleBinding expiryRow, TitleSubtitleBinding detailRow) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.actionButton = actionButton;
    this.amountRow = amountRow;
    this.dateRow = dateRow;
    this.statusRow = statusRow;
    this.typeRow = typeRow;
    this.codeRow = codeRow;
    this.valueRow = valueRow;
    this.minRow = minRow;
    this.maxRow = maxRow;
    this.expiryRow = expiryRow;
    this.detailRow = detailRow;
  }

  /**
   * Implementations pass the bonus on to the layout. With a null bonus the rows have nothing to
   * show.
   */
  public abstract void setBonus(Bonus bonus);

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have none can still inflate.
    return ItemBonusBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the item_bonus layout; with attachToRoot true, the inflated
   * view is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires item_bonus to be bound to this class.
    return (ItemBonusBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_bonus, root, attachToRoot, component);
  }
}
