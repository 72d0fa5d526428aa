/*
 * Gives typed access to a match details screen made of two included-layout bindings, a header and
 * a stats block, plus a status text. It has three layout variables (tournament, live details and
 * match), each set through an abstract setter that the concrete subclass implements. Callers get
 * an instance from a static inflate method, which returns the cast result of
 * ViewDataBinding.inflateInternal for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class MatchDetailsMainBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout; its views are reached through it.
   */
  @NonNull
  public final MatchHeaderBinding matchHeader;

  @NonNull
  public final MatchStatsBinding matchStats;

  @NonNull
  public final TextView statusText;

  /**
   * The three variable fields below hold the values the subclass's binding code reads; each is
   * null until its setter is called.
   */
  protected Tournament tournament;

  protected LiveDetailsData liveDetails;

  protected Match match;

  protected MatchDetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchHeaderBinding matchHeader, MatchStatsBinding matchStats, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchHeader = matchHeader;
    this.matchStats = matchStats;
    this.statusText = statusText;
  }

  /**
   * The setters are independent, so a caller may set one variable without the others.
   */
  public abstract void setTournament(Tournament tournament);

  public abstract void setLiveDetails(LiveDetailsData liveDetails);

  public abstract void setMatch(Match match);

  @NonNull
  public static MatchDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return MatchDetailsMainBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding registered for this layout resource; the cast depends on
    // that binding being a subclass of this class.
    return (MatchDetailsMainBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_match_details_main, root, attachToRoot, component);
  }
}
