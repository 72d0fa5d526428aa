/*
 * Declares the views and five variables for one outcome slot: a nested MarketVsBinding, a
 * StakeView, and the match, stake, visibility, click listener and visible-state values a subclass
 * stores and applies. It has no static inflate or bind methods, so instances come only from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MarketOutcomeBinding extends ViewDataBinding {
  @NonNull
  public final MarketVsBinding vsView;

  @NonNull
  public final StakeView stakeView;

  protected Match match;

  protected Stake stake;

  /**
   * Used by MarketOutcomeBindingImpl as a View visibility value for the StakeView, applied only
   * while visibleState is false.
   */
  protected int stakeVisibility;

  protected StakeView.StakeClickListener stakeCallback;

  protected boolean visibleState;

  protected MarketOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MarketVsBinding vsView, StakeView stakeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsView = vsView;
    this.stakeView = stakeView;
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }

  public abstract void setStake(Stake stake);

  public Stake getStake() {
    return stake;
  }

  public abstract void setStakeVisibility(int stakeVisibility);

  public int getStakeVisibility() {
    return stakeVisibility;
  }

  public abstract void setStakeCallback(StakeView.StakeClickListener stakeCallback);

  public StakeView.StakeClickListener getStakeCallback() {
    return stakeCallback;
  }

  public abstract void setVisibleState(boolean visibleState);

  public boolean getVisibleState() {
    return visibleState;
  }
}
