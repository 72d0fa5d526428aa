/*
 * Exposes three TextViews for the layout_home_nav_team_names layout plus two variables, an
 * AnnounceListener and an Announce, whose setters a concrete subclass implements. The getters
 * return the protected fields the subclass stores into. The static inflate and bind overloads all
 * resolve the layout by id, filling in DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.championship.AnnounceListener;
import app.generated.callback.ClickCallback;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_nav_team_names: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchAnnounceBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView awayNameView;

  @NonNull
  public final android.widget.TextView homeNameView;

  @NonNull
  public final android.widget.TextView announceMatch;

  /**
   * getListener reads this field back without touching the views, so it is null until a subclass
   * stores a listener.
   */
  protected AnnounceListener mListener;

  /**
   * Reading it through getAnnounce never triggers a rebind; only the subclass's setter can change
   * it.
   */
  protected Announce mAnnounce;

  /**
   * The three TextViews are assigned by position and share one type, so the subclass must pass
   * them in the declared order or each name will point at the wrong view.
   */
  protected MatchAnnounceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView awayNameView, android.widget.TextView homeNameView, android.widget.TextView announceMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayNameView = awayNameView;
    this.homeNameView = homeNameView;
    this.announceMatch = announceMatch;
  }

  public abstract void setListener(AnnounceListener listener);

  public AnnounceListener getListener() {
    return mListener;
  }

  public abstract void setAnnounce(Announce announce);

  public Announce getAnnounce() {
    return mAnnounce;
  }

  @NonNull
  public static MatchAnnounceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchAnnounceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchAnnounceBindingBase>inflateInternal(inflater, R.layout.layout_home_nav_team_names, root, attachToRoot, component);
  }

  @NonNull
  public static MatchAnnounceBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchAnnounceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchAnnounceBindingBase>inflateInternal(inflater, R.layout.layout_home_nav_team_names, null, false, component);
  }

  public static MatchAnnounceBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchAnnounceBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MatchAnnounceBindingBase) bind(component, view, R.layout.layout_home_nav_team_names);
  }
}
