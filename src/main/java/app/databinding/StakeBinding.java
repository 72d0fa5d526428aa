package app.databinding;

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

  protected MatchItem stakeInfo;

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

  public abstract void setStakeInfo(MatchItem stakeInfo);

  public MatchItem getStakeInfo() {
    return stakeInfo;
  }
}
