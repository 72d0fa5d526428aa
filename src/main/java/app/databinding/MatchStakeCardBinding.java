/*
 * Concrete-view holder for a match row with stake views. The constructor fills each view field
 * once and the fields never change afterwards. The Match variable lives in a protected field that
 * only a subclass's setMatch writes and then binds, so callers change data only through setMatch
 * and change views only through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for a match row with its stake views: the included match card follows the
 * match set here (MatchStakeBinding2 is the concrete binding).
 */
public abstract class MatchStakeCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView featureInfoText;

  @NonNull
  public final MatchCardView matchCard;

  @NonNull
  public final View stakeViewCircle;

  @NonNull
  public final View stakeViewMarketForWinner;

  /**
   * topStub is the only view marked nullable, so any code that touches it must check for null
   * first; every other view field is always set.
   */
  @Nullable
  public final View topStub;

  @NonNull
  public final View transparentView;

  /**
   * There is no getter for match here, and it stays null until a subclass's setMatch stores a
   * value.
   */
  protected Match match;

  protected MatchStakeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView featureInfoText, MatchCardView matchCard, View stakeViewCircle,
      View stakeViewMarketForWinner, View topStub, View transparentView) {
    // The local field count passed up tells ViewDataBinding how many observable fields this
    // binding's subclass will watch, and it is fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.featureInfoText = featureInfoText;
    this.matchCard = matchCard;
    this.stakeViewCircle = stakeViewCircle;
    this.stakeViewMarketForWinner = stakeViewMarketForWinner;
    this.topStub = topStub;
    this.transparentView = transparentView;
  }

  public abstract void setMatch(Match match);
}
