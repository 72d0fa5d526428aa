/*
 * Declares the typed face of a quick-bet match layout: eight views exposed as final fields, and
 * two variables, a Stake and a Match, whose setters a concrete subclass must supply. The static
 * inflate methods go through ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind, both with this layout id. The framework's mapper then builds the concrete
 * binding, which callers use through this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_quick_bet_match: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LayoutQuickBetMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView previousFactorText;

  @NonNull
  public final JalvedorRowView homeTeam;

  @NonNull
  public final JalvedorRowView awayTeam;

  @NonNull
  public final TextView stakeNameText;

  @NonNull
  public final LinearLayout liveIndicator;

  @NonNull
  public final StakeText stakeFactor;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Held for the subclass's binding pass. getStake and getMatch return the fields as last stored,
   * or null until a setter stores one.
   */
  protected Stake stake;

  protected Match match;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored unchanged.
   */
  protected LayoutQuickBetMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView previousFactorText, JalvedorRowView homeTeam, JalvedorRowView awayTeam, TextView stakeNameText, LinearLayout liveIndicator, StakeText stakeFactor, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousFactorText = previousFactorText;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.stakeNameText = stakeNameText;
    this.liveIndicator = liveIndicator;
    this.stakeFactor = stakeFactor;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setStake(Stake stake);

  public Stake getStake() {
    return stake;
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }

  @NonNull
  public static LayoutQuickBetMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickBetMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the binding created for it. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutQuickBetMatchBinding>inflateInternal(inflater, R.layout.layout_quick_bet_match, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickBetMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuickBetMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutQuickBetMatchBinding>inflateInternal(inflater, R.layout.layout_quick_bet_match, null, false, component);
  }

  public static LayoutQuickBetMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickBetMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built over the view. The cast assumes the view was
    // inflated from this layout.
    return (LayoutQuickBetMatchBinding) bind(component, view, R.layout.layout_quick_bet_match);
  }
}
