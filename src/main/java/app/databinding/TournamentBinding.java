/*
 * Declares the views of a results row layout as public final fields and keeps five variables (a
 * finished event, three stake strings and a tournament name) in protected fields. A concrete
 * subclass writes those fields through the abstract setters and updates the views when it runs its
 * bindings. The static inflate methods create the layout, and the bind methods attach to an
 * existing view. Both kinds return the concrete binding typed as this class, using the default
 * component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_results_tournament_name: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TournamentBinding extends ViewDataBinding {
  @NonNull
  public final View homeTeam;

  @NonNull
  public final View awayTeam;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView firstStakeText;

  @NonNull
  public final TextView secondStakeText;

  @NonNull
  public final TextView thirdStakeText;

  @NonNull
  public final TextView tournamentNameText;

  /**
   * Holds the last value passed to setFinishedEvent by the subclass; it stays null until then,
   * like the four strings below.
   */
  protected FinishedEvent finishedEvent;

  protected String firstStake;

  protected String secondStake;

  protected String thirdStake;

  protected String tournamentName;

  /**
   * The base class receives the local field count; the views are stored as given and, per their
   * annotations, are expected to be non-null.
   */
  protected TournamentBinding(Object _bindingComponent, View _root, int _localFieldCount, View homeTeam, View awayTeam, TextView homeScore, TextView awayScore, TextView firstStakeText, TextView secondStakeText, TextView thirdStakeText, TextView tournamentNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.firstStakeText = firstStakeText;
    this.secondStakeText = secondStakeText;
    this.thirdStakeText = thirdStakeText;
    this.tournamentNameText = tournamentNameText;
  }

  public abstract void setFinishedEvent(FinishedEvent finishedEvent);

  /**
   * Returns only what was last stored; reading it does not trigger or wait for a rebind.
   */
  public FinishedEvent getFinishedEvent() {
    return finishedEvent;
  }

  public abstract void setFirstStake(String firstStake);

  public String getFirstStake() {
    return firstStake;
  }

  public abstract void setSecondStake(String secondStake);

  public String getSecondStake() {
    return secondStake;
  }

  public abstract void setThirdStake(String thirdStake);

  public String getThirdStake() {
    return thirdStake;
  }

  public abstract void setTournamentName(String tournamentName);

  public String getTournamentName() {
    return tournamentName;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this specific layout id; the generic call returns whatever binding the mapper
    // creates for it, typed as this class.
    return ViewDataBinding.<TournamentBinding>inflateInternal(inflater, R.layout.item_results_tournament_name, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated unattached and its layout params are not resolved against
   * a parent.
   */
  @NonNull
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TournamentBinding>inflateInternal(inflater, R.layout.item_results_tournament_name, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static TournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper produces a subclass of this type for this layout id.
    return (TournamentBinding) bind(component, view, R.layout.item_results_tournament_name);
  }
}
