/*
 * Abstract binding over layout_home_multi_bet. It exposes a button, two text views and a recycler
 * view, plus three nested bindings (HomeProgressBinding, MatchTournamentNameBinding and
 * TitleBinding) for included layouts. Three variables sit on top: an amount string set through
 * setTotalOdds, a double set through setMultiplier, and a click listener set through
 * setClickListener. Each getter reads a protected field that only the concrete binding can assign.
 * The inflate and bind overloads resolve to the layout_home_multi_bet id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_multi_bet: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BonusItemBinding extends ViewDataBinding {
  @NonNull
  public final Button multiBetButton;

  @NonNull
  public final TextView bonusText;

  /**
   * A nested binding rather than a view: callers reach the included layout's views and variables
   * through it.
   */
  @NonNull
  public final HomeProgressBinding progressLayout;

  /**
   * Nothing in this class sets an adapter or layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final MatchTournamentNameBinding header;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBinding summary;

  /**
   * Null until assigned; read back by getAmount.
   */
  protected String mAmount;

  /**
   * Primitive, so it reads 0.0 until the concrete setter stores a value.
   */
  protected double mFactor;

  protected View.OnClickListener mClickHandler;

  /**
   * Seven arguments in a fixed order, mixing views and nested bindings. A subclass must pass them
   * exactly so, because both text views share the TextView type and a swap would still compile.
   */
  protected BonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button multiBetButton, TextView bonusText, HomeProgressBinding progressLayout, RecyclerView matchList, MatchTournamentNameBinding header, TextView textView, TitleBinding summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiBetButton = multiBetButton;
    this.bonusText = bonusText;
    this.progressLayout = progressLayout;
    this.matchList = matchList;
    this.header = header;
    this.textView = textView;
    this.summary = summary;
  }

  /**
   * The setter for the value that getAmount returns; the parameter is named amount.
   */
  public abstract void setTotalOdds(String amount);

  public String getAmount() {
    return mAmount;
  }

  /**
   * Pairs with getFactor. The double is passed on unchecked, so NaN or negative values reach the
   * concrete binding as they are.
   */
  public abstract void setMultiplier(double factor);

  public double getFactor() {
    return mFactor;
  }

  /**
   * Stores the handler that getClickListener returns; which views it reaches is decided by the
   * concrete binding, not here.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickHandler;
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload with a parent ends here with the fixed layout id.
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.layout_home_multi_bet, root, attachToRoot, component);
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root.
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.layout_home_multi_bet, null, false, component);
  }

  public static BonusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from layout_home_multi_bet.
    return (BonusItemBinding) bind(component, view, R.layout.layout_home_multi_bet);
  }
}
