/*
 * Holds the widgets of one summary row: a title, a subtitle, an amount label and value, a status,
 * a date and an icon, inside a ConstraintLayout. No variables or setters are declared, so callers
 * fill these widgets directly through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryRowBinding extends ViewDataBinding {
  /**
   * This field holds the ConstraintLayout passed to the constructor. It is separate from
   * getRoot(), which returns the _root view given to the superclass, and the two are not
   * necessarily the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * Both amountText and amountValueText are MaterialTextViews. Which one holds the label and which
   * the figure follows from the layout, not from this class.
   */
  @NonNull
  public final MaterialTextView amountValueText;

  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView amountText, MaterialTextView statusText, AppCompatImageView iconImage,
      MaterialTextView dateText, MaterialTextView amountValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.amountValueText = amountValueText;
  }
}
