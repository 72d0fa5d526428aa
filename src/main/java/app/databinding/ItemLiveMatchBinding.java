/*
 * Gives typed access to the views of one item_live_match row. It covers team, score, time, date
 * and live texts, a flag image, three included market outcome bindings in an odds row, two
 * included base match bindings, remove, favorite and menu buttons, and a SwipeLayout. The several
 * ConstraintLayout Barrier fields are layout helpers that take their place from the views they
 * reference and draw nothing. Row data comes from four layout variables set through the abstract
 * setters: the match, its championship, a status label string and a StakeView.StakeClickListener.
 * The concrete binding keeps each in the protected fields and rebinds the row when any of them
 * changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class ItemLiveMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageButton favoriteButton;

  /**
   * A Barrier has no content of its own; it sits at the outer edge of the views it references, so
   * other views can be constrained past the widest of them.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final MaterialCardView card;

  /**
   * oddsFirst, oddsSecond and oddsThird are three includes of one outcome layout, each with its
   * own inner views.
   */
  @NonNull
  public final MarketOutcomeBinding oddsFirst;

  @NonNull
  public final MarketOutcomeBinding oddsSecond;

  @NonNull
  public final MarketOutcomeBinding oddsThird;

  @NonNull
  public final ConstraintLayout oddsRow;

  @NonNull
  public final Barrier oddsBarrier;

  @NonNull
  public final TextView teamOneText;

  @NonNull
  public final TextView teamTwoText;

  @NonNull
  public final TextView scoreText;

  /**
   * scoreFirst and scoreSecond are bindings of included layouts; their views are reached through
   * their own fields, not through this class.
   */
  @NonNull
  public final BaseMatchBinding scoreFirst;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final BaseMatchBinding scoreSecond;

  @NonNull
  public final ConstraintLayout infoRow;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout bettingRow;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * These hold the layout variables; each stays null until its setter is called, and binding
   * expressions then see null for any variable not yet set.
   */
  protected Championship championship;

  protected String statusLabel;

  protected StakeView.StakeClickListener stakeListener;

  protected Match match;

  protected ItemLiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton removeButton, ImageButton favoriteButton, Barrier topBarrier, TextView titleText,
      Barrier bottomBarrier, Barrier endBarrier, MaterialCardView card,
      MarketOutcomeBinding oddsFirst, MarketOutcomeBinding oddsSecond,
      MarketOutcomeBinding oddsThird, ConstraintLayout oddsRow, Barrier oddsBarrier,
      TextView teamOneText, TextView teamTwoText, TextView scoreText, BaseMatchBinding scoreFirst,
      TextView timeText, TextView dateText, TextView liveText, BaseMatchBinding scoreSecond,
      ConstraintLayout infoRow, ImageButton menuButton, SwipeLayout swipeLayout,
      LinearLayout bettingRow, TextView leftText, TextView centerText, TextView rightText,
      ImageView flagImage, View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.favoriteButton = favoriteButton;
    this.topBarrier = topBarrier;
    this.titleText = titleText;
    this.bottomBarrier = bottomBarrier;
    this.endBarrier = endBarrier;
    this.card = card;
    this.oddsFirst = oddsFirst;
    this.oddsSecond = oddsSecond;
    this.oddsThird = oddsThird;
    this.oddsRow = oddsRow;
    this.oddsBarrier = oddsBarrier;
    this.teamOneText = teamOneText;
    this.teamTwoText = teamTwoText;
    this.scoreText = scoreText;
    this.scoreFirst = scoreFirst;
    this.timeText = timeText;
    this.dateText = dateText;
    this.liveText = liveText;
    this.scoreSecond = scoreSecond;
    this.infoRow = infoRow;
    this.menuButton = menuButton;
    this.swipeLayout = swipeLayout;
    this.bettingRow = bettingRow;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.flagImage = flagImage;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal looks up the binding by this layout id, so the object returned is the
    // concrete binding made for item_live_match.
    return ViewDataBinding.<ItemLiveMatchBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
  }

  public abstract void setChampionship(Championship championship);

  /**
   * The status label is a separate String supplied by the caller; it is not taken from the match
   * by this class.
   */
  public abstract void setStatusLabel(String statusLabel);

  /**
   * Like the other setters, the new listener takes effect on the next binding pass, not at once.
   */
  public abstract void setStakeListener(StakeView.StakeClickListener stakeListener);

  /**
   * Stored values persist across view reuse, so a reused row keeps its old championship, label and
   * listener until their own setters are called again.
   */
  public abstract void setMatch(Match match);
}
