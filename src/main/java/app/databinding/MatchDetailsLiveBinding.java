/*
 * Holds the views of the fragment_match_details_live layout, plus live match values for the
 * subclass to bind. The views are a clock text, a LiveInfoCustomView, an included live info
 * binding and a stub-backed details view. Minute, live status and tournament name each have an
 * abstract setter, and the subclass implementing them decides how they reach the views.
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

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import com.xlivebet.sport.R;

public abstract class MatchDetailsLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The details view exists only after its stub inflates, so check isInflated() first.
   */
  @NonNull
  public final ViewStubProxy detailsView;

  @NonNull
  public final LiveInfoBinding liveInfoBinding;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final LiveInfoCustomView liveInfoView;

  /**
   * Primitive, so it reads 0 until assigned; the String fields below start as null.
   */
  protected int minute;

  protected String score;

  protected String liveStatus;

  protected String tournamentName;

  protected MatchDetailsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewStubProxy detailsView, LiveInfoBinding liveInfoBinding,
      TextView clockText, LiveInfoCustomView liveInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailsView = detailsView;
    this.liveInfoBinding = liveInfoBinding;
    this.clockText = clockText;
    this.liveInfoView = liveInfoView;
  }

  @NonNull
  public static MatchDetailsLiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDetailsLiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the layout to root; false only uses root for layout parameters.
    return ViewDataBinding.<MatchDetailsLiveBinding>inflateInternal(inflater, R.layout.fragment_match_details_live, root, attachToRoot, component);
  }

  public abstract void setMinute(int minute);

  public abstract void setLiveStatus(String liveStatus);

  public abstract void setTournamentName(String tournamentName);
}
