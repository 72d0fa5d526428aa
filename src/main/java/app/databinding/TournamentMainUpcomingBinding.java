/*
 * Holds typed references to the eleven views of the upcoming tournament item layout and the
 * tournament info variable bound into it. The constructor forwards the binding arguments and
 * stores each view. setTournamentInfo is left abstract for the concrete binding to implement. The
 * three-argument inflate supplies the default binding component to the four-argument overload,
 * which asks ViewDataBinding to inflate item_tournament_main_upcoming and build that concrete
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentMainUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialTextView oddsLabel;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the layout variable; as an object field it is null until a subclass stores a value.
   */
  protected SportTournamentInfo mTournamentInfo;

  protected TournamentMainUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialTextView titleView, LinearLayout detailsLayout,
      MaterialCardView cardView, LinearLayout headerLayout, TextView startLabel,
      LinearLayout footerLayout, MaterialTextView oddsLabel, LinearLayout statusLayout,
      TextView statusText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.detailsLayout = detailsLayout;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.startLabel = startLabel;
    this.footerLayout = footerLayout;
    this.oddsLabel = oddsLabel;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setTournamentInfo(SportTournamentInfo tournamentInfo);

  @NonNull
  public static TournamentMainUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload reaches the same inflation with the default component.
   */
  @NonNull
  @Deprecated
  public static TournamentMainUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_tournament_main_upcoming, root, attachToRoot, component);
  }
}
