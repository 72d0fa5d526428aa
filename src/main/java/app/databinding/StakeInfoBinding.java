/*
 * Holds the views of a stake summary: labels and values for stake, winnings, odds and bonus, a
 * container, a divider, an icon and several further text views. It declares no variables, setters
 * or inflate methods. The class is therefore a typed set of final view references filled once by
 * the constructor, and putting content into them is left to the code holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StakeInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView stakeLabel;
    @NonNull
    public final MaterialTextView stakeValue;
    @NonNull
    public final MaterialTextView winningsLabel;
    @NonNull
    public final MaterialTextView winningsValue;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView oddsLabel;
    @NonNull
    public final MaterialTextView oddsValue;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView bonusLabel;
    @NonNull
    public final MaterialTextView bonusValue;
  /**
   * From here to subtitleText the fields are typed as plain TextView or ImageView, unlike the
   * MaterialTextView fields above. This includes contentLayout, which is declared as a TextView.
   */
  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView contentLayout;

  @NonNull
  public final TextView secondRowKey;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;


    protected StakeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView stakeLabel, MaterialTextView stakeValue,
            MaterialTextView winningsLabel, MaterialTextView winningsValue,
            ConstraintLayout container, MaterialTextView oddsLabel, MaterialTextView oddsValue,
            View divider, MaterialTextView bonusLabel, MaterialTextView bonusValue, TextView fourthText, ImageView iconView, TextView thirdText, TextView contentLayout, TextView secondRowKey, TextView titleText, TextView valueText, TextView subtitleText) {
        // super receives the local field count. Each of the eighteen view arguments is then copied
        // into the final field with the same name, so argument order must match the parameter list
        // exactly.
        super(_bindingComponent, _root, _localFieldCount);
    this.fourthText = fourthText;
    this.iconView = iconView;
    this.thirdText = thirdText;
    this.contentLayout = contentLayout;
    this.secondRowKey = secondRowKey;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
        this.stakeLabel = stakeLabel;
        this.stakeValue = stakeValue;
        this.winningsLabel = winningsLabel;
        this.winningsValue = winningsValue;
        this.container = container;
        this.oddsLabel = oddsLabel;
        this.oddsValue = oddsValue;
        this.divider = divider;
        this.bonusLabel = bonusLabel;
        this.bonusValue = bonusValue;
    }
}
