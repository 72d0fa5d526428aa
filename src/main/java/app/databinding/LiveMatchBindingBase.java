/*
 * Declares the binding for a live-match row layout. Eleven views (logos, icons and texts) are
 * exposed as final fields, and one live-details variable is written by a subclass's setter and
 * read by getLiveDetails. Instances come from the inflate overloads, which build the concrete
 * binding for the row layout, or from bind on a view already inflated from it. No view content is
 * set in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.text.StringHelper;
import app.util.AccountHelper;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_match_live_updates_new: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LiveMatchBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView homeLogoView;

  @NonNull
  public final android.widget.ImageView awayLogoView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout matchRoot;

  @NonNull
  public final android.widget.ImageView liveMatch;

  @NonNull
  public final android.widget.ImageView favoriteView;

  @NonNull
  public final android.widget.ImageView headToHeadView;

  @NonNull
  public final android.widget.TextView minuteView;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.widget.TextView startTimeView;

  @NonNull
  public final android.widget.TextView teamsView2;

  @NonNull
  public final android.widget.TextView teamsView;

  /**
   * Null until the subclass's setter stores a value.
   */
  protected LiveDetailsData mLiveDetails;

  /**
   * Stores each view as it is passed in. Because many parameters share a type, a subclass that
   * swaps two ImageView or TextView arguments still compiles but binds the wrong views.
   */
  protected LiveMatchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView homeLogoView, android.widget.ImageView awayLogoView, androidx.constraintlayout.widget.ConstraintLayout matchRoot, android.widget.ImageView liveMatch, android.widget.ImageView favoriteView, android.widget.ImageView headToHeadView, android.widget.TextView minuteView, android.widget.TextView scoreView, android.widget.TextView startTimeView, android.widget.TextView teamsView2, android.widget.TextView teamsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLogoView = homeLogoView;
    this.awayLogoView = awayLogoView;
    this.matchRoot = matchRoot;
    this.liveMatch = liveMatch;
    this.favoriteView = favoriteView;
    this.headToHeadView = headToHeadView;
    this.minuteView = minuteView;
    this.scoreView = scoreView;
    this.startTimeView = startTimeView;
    this.teamsView2 = teamsView2;
    this.teamsView = teamsView;
  }

  /**
   * Implemented by the concrete binding; this base class only provides the field and the getter.
   */
  public abstract void setLiveDetails(LiveDetailsData liveDetails);

  public LiveDetailsData getLiveDetails() {
    return mLiveDetails;
  }

  @NonNull
  public static LiveMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil together with the given parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMatchBindingBase>inflateInternal(inflater, R.layout.layout_match_live_updates_new, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMatchBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its own
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMatchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveMatchBindingBase>inflateInternal(inflater, R.layout.layout_match_live_updates_new, null, false, component);
  }

  public static LiveMatchBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMatchBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_match_live_updates_new, because the result is cast to
    // this type.
    return (LiveMatchBindingBase) bind(component, view, R.layout.layout_match_live_updates_new);
  }
}
