/*
 * Gives typed access to the item_world_cup_match layout, which has three WorldCupStakeView fields
 * and four text views. It also holds one MatchItem variable, stakeInfo. The concrete binding
 * overrides setStakeInfo to store the item and apply it to those views, while getStakeInfo only
 * returns the stored value. The static inflate and bind overloads create or attach the binding
 * registered for item_world_cup_match and return it as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.championship.model.BetOutcomeItem;
import app.championship.model.MatchItem;
import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class StakeBinding extends ViewDataBinding {
  @NonNull
  public final WorldCupStakeView drawStake;

  @NonNull
  public final WorldCupStakeView homeStake;

  @NonNull
  public final WorldCupStakeView awayStake;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView displayCodeText;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Holds the last value passed to setStakeInfo, and stays null until one is set.
   */
  protected MatchItem stakeInfo;

  /**
   * The seven views arrive already mapped by the concrete binding and are assigned by position, so
   * the parameter order must match that binding's call. All seven fields are final.
   */
  protected StakeBinding(Object _bindingComponent, View _root, int _localFieldCount, WorldCupStakeView drawStake, WorldCupStakeView homeStake, WorldCupStakeView awayStake, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView displayCodeText, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawStake = drawStake;
    this.homeStake = homeStake;
    this.awayStake = awayStake;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.displayCodeText = displayCodeText;
    this.textView = textView;
  }

  /**
   * Implemented by the concrete binding. Assigning stakeInfo directly schedules no rebind, so the
   * views would keep showing the previous item.
   */
  public abstract void setStakeInfo(MatchItem stakeInfo);

  public MatchItem getStakeInfo() {
    return stakeInfo;
  }

  @NonNull
  public static StakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload is the one that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_world_cup_match, with root
    // and attachToRoot deciding whether the new view is added to the parent.
    return ViewDataBinding.<StakeBinding>inflateInternal(inflater, R.layout.item_world_cup_match, root, attachToRoot, component);
  }

  @NonNull
  public static StakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and layout parameters that depend on a
    // parent are not applied.
    return ViewDataBinding.<StakeBinding>inflateInternal(inflater, R.layout.item_world_cup_match, null, false, component);
  }

  public static StakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_world_cup_match.
    return (StakeBinding) bind(component, view, R.layout.item_world_cup_match);
  }
}
