/*
 * Wraps a single stake view row for match details and declares the stake and click listener
 * variables bound to it. inflate resolves item_match_details_factor with the default component,
 * and the abstract setters leave to subclasses how the stake and listener reach stakeView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

public abstract class MatchDetailsFactorBinding extends ViewDataBinding {
  @NonNull
  public final StakeView stakeView;

  /**
   * Stake passed to setStake; null until set.
   */
  protected Stake mStake;

  /**
   * Listener passed to setStakeListener; null until set.
   */
  protected StakeView.StakeClickListener mStakeListener;

  protected MatchDetailsFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StakeView stakeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stakeView = stakeView;
  }

  @NonNull
  public static MatchDetailsFactorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDetailsFactorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_match_details_factor, root, attachToRoot, component);
  }

  public abstract void setStake(Stake stake);

  public abstract void setStakeListener(StakeView.StakeClickListener stakeListener);
}
