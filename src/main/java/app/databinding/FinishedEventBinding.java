/*
 * Describes the row for one finished match. Eight views of item_result_match are held as public
 * final fields. Five variables (the event, three stakes and a tournament name) keep their values
 * in protected fields. Each setter is abstract, so a subclass stores the value and schedules the
 * rebind that writes it out; the getters only return the stored fields. The static inflate and
 * bind methods create the binding from the layout id, using either the default or a given
 * component.
 */
package app.databinding;

import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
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
 * Abstract binding for layout/item_result_match: its views as public fields, its variables set through the abstract setters.
 */
public abstract class FinishedEventBinding extends ViewDataBinding {
  /**
   * The two team rows are JalvedorRowView instances, one for the home side and one for the away
   * side.
   */
  @NonNull
  public final JalvedorRowView homeTeam;

  @NonNull
  public final JalvedorRowView awayTeam;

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
   * These hold the last values passed to the setters; they are null until set, and the getters
   * return them unchanged.
   */
  protected FinishedEvent finishedEvent;

  protected EventStake firstStake;

  protected EventStake secondStake;

  protected EventStake thirdStake;

  protected String tournamentName;

  /**
   * The concrete subclass passes the views it mapped from the layout in exactly this argument
   * order; _localFieldCount is the number of observable fields it watches.
   */
  protected FinishedEventBinding(Object _bindingComponent, View _root, int _localFieldCount, JalvedorRowView homeTeam, JalvedorRowView awayTeam, TextView homeScore, TextView awayScore, TextView firstStakeText, TextView secondStakeText, TextView thirdStakeText, TextView tournamentNameText) {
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

  /**
   * Abstract, so the subclass decides how storing the event marks views for update and requests a
   * rebind.
   */
  public abstract void setFinishedEvent(FinishedEvent finishedEvent);

  public FinishedEvent getFinishedEvent() {
    return finishedEvent;
  }

  public abstract void setFirstStake(EventStake firstStake);

  public EventStake getFirstStake() {
    return firstStake;
  }

  public abstract void setSecondStake(EventStake secondStake);

  public EventStake getSecondStake() {
    return secondStake;
  }

  public abstract void setThirdStake(EventStake thirdStake);

  public EventStake getThirdStake() {
    return thirdStake;
  }

  public abstract void setTournamentName(String tournamentName);

  public String getTournamentName() {
    return tournamentName;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component.
   */
  @NonNull
  public static FinishedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishedEventBinding>inflateInternal(inflater, R.layout.item_result_match, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<FinishedEventBinding>inflateInternal(inflater, R.layout.item_result_match, null, false, component);
  }

  public static FinishedEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_result_match, otherwise the cast fails.
    return (FinishedEventBinding) bind(component, view, R.layout.item_result_match);
  }
}
