/*
 * Binds the live-TV part of match details. It holds a custom player view, a title, an included
 * info layout, and a stub for a loading layout that is inflated only on demand. Three layout
 * variables, the match id, the stream title and the tournament name, are set through abstract
 * setters that a subclass implements. The layout reads these values when bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import com.xlivebet.sport.R;

public abstract class MatchDetailsTvBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView playerView;

  /**
   * ViewStubProxy wraps a ViewStub. Until the stub is inflated, getBinding returns null and only
   * the stub exists, so check isInflated before using its views.
   */
  @NonNull
  public final ViewStubProxy loadingInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LiveInfoBinding infoInclude;

  @NonNull
  public final TextView titleText;

  /**
   * Primitive int, so it reads 0 until setMatchId is called. The two strings below stay null until
   * they are set.
   */
  protected int mMatchId;

  protected String mStreamTitle;

  protected String mTournamentName;

  protected MatchDetailsTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView playerView, ViewStubProxy loadingInclude, ConstraintLayout rootLayout,
      LiveInfoBinding infoInclude, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.loadingInclude = loadingInclude;
    this.rootLayout = rootLayout;
    this.infoInclude = infoInclude;
    this.titleText = titleText;
  }

  public abstract void setMatchId(int matchId);

  public abstract void setStreamTitle(String streamTitle);

  public abstract void setTournamentName(String tournamentName);

  @NonNull
  public static MatchDetailsTvBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailsTvBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_match_details_tv.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_details_tv, root, attachToRoot, component);
  }
}
