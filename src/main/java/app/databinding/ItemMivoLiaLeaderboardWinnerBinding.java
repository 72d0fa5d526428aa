/*
 * Holds typed view references for a leaderboard winners row, inflated from the
 * item_bet_race_leaderboard_winner layout. Views are grouped by place. The first and second places
 * each have an icon, a row container, a title, a value and a label, while the third has an icon, a
 * title and a value, and a fourth icon stands alone. An included summary row binding and a
 * RecyclerView complete the layout. There are no layout variables, so the caller writes text,
 * images and the list adapter into these fields directly after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class ItemMivoLiaLeaderboardWinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final MaterialTextView titleFirst;

  /**
   * rowFirst and rowSecond group their place's views; the third place has no row field, so its
   * views are reached one by one.
   */
  @NonNull
  public final ConstraintLayout rowFirst;

  @NonNull
  public final MaterialTextView valueFirst;

  @NonNull
  public final MaterialTextView labelFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final ConstraintLayout rowSecond;

  @NonNull
  public final MaterialTextView titleSecond;

  @NonNull
  public final MaterialTextView valueSecond;

  @NonNull
  public final MaterialTextView labelSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final MaterialTextView titleThird;

  /**
   * This is the binding of an included layout; its inner views are fields of SummaryRowBinding,
   * not of this class.
   */
  @NonNull
  public final SummaryRowBinding statsBinding;

  @NonNull
  public final MaterialTextView valueThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  /**
   * This is a nested list: it shows no items until it has both an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView list;

  protected ItemMivoLiaLeaderboardWinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconFirst, MaterialTextView titleFirst,
      ConstraintLayout rowFirst, MaterialTextView valueFirst, MaterialTextView labelFirst,
      AppCompatImageView iconSecond, ConstraintLayout rowSecond, MaterialTextView titleSecond,
      MaterialTextView valueSecond, MaterialTextView labelSecond, AppCompatImageView iconThird,
      MaterialTextView titleThird, SummaryRowBinding statsBinding,
      MaterialTextView valueThird, AppCompatImageView iconFourth, RecyclerView list) {
    // The constructor arguments arrive in a fixed order, and each is copied once into its final
    // field with nothing checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.titleFirst = titleFirst;
    this.rowFirst = rowFirst;
    this.valueFirst = valueFirst;
    this.labelFirst = labelFirst;
    this.iconSecond = iconSecond;
    this.rowSecond = rowSecond;
    this.titleSecond = titleSecond;
    this.valueSecond = valueSecond;
    this.labelSecond = labelSecond;
    this.iconThird = iconThird;
    this.titleThird = titleThird;
    this.statsBinding = statsBinding;
    this.valueThird = valueThird;
    this.iconFourth = iconFourth;
    this.list = list;
  }

  @NonNull
  public static ItemMivoLiaLeaderboardWinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMivoLiaLeaderboardWinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is named through R, so a renamed or removed layout resource shows up here as a
    // compile error.
    return ViewDataBinding.<ItemMivoLiaLeaderboardWinnerBinding>inflateInternal(inflater, R.layout.item_bet_race_leaderboard_winner, root, attachToRoot, component);
  }
}
