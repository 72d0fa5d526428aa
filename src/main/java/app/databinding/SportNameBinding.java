/*
 * Gives typed access to the item_sport_name layout. It has seven views, namely a swipe layout, a
 * container, menu, expand and favorite buttons, a card and a name text, plus five variables:
 * stakeCallback, match, market, sport and tournament. Each variable has an abstract setter,
 * implemented by the concrete binding, and a plain getter that returns the protected field. The
 * static inflate and bind overloads create or attach the binding registered for item_sport_name
 * and return it as this type.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sport_name: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SportNameBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View container;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final MaterialButton expandButton;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView nameText;

  /**
   * Each of the five variable fields holds the last value given to its setter and is null until
   * that setter runs.
   */
  protected StakeView.StakeClickListener stakeCallback;

  protected Match match;

  protected Market market;

  protected Sport sport;

  protected Tournament tournament;

  /**
   * The views arrive already mapped by the concrete binding. Parameters are assigned to fields by
   * position, so the order must match the call in that binding.
   */
  protected SportNameBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, View container, MaterialButton menuButton, MaterialButton expandButton, MaterialButton favoriteButton, View cardView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.container = container;
    this.menuButton = menuButton;
    this.expandButton = expandButton;
    this.favoriteButton = favoriteButton;
    this.cardView = cardView;
    this.nameText = nameText;
  }

  /**
   * All five setters are left to the concrete binding, which decides which views each variable
   * affects. Writing a field directly bypasses it and schedules no rebind.
   */
  public abstract void setStakeCallback(StakeView.StakeClickListener stakeCallback);

  public StakeView.StakeClickListener getStakeCallback() {
    return stakeCallback;
  }

  public abstract void setMatch(Match match);

  /**
   * Getters only read the stored field. They trigger no binding, and they return a value even if
   * it has not yet been applied to the views.
   */
  public Match getMatch() {
    return match;
  }

  public abstract void setMarket(Market market);

  public Market getMarket() {
    return market;
  }

  public abstract void setSport(Sport sport);

  public Sport getSport() {
    return sport;
  }

  public abstract void setTournament(Tournament tournament);

  public Tournament getTournament() {
    return tournament;
  }

  @NonNull
  public static SportNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload is the one that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_sport_name, with root and
    // attachToRoot deciding whether the new view is added to the parent.
    return ViewDataBinding.<SportNameBinding>inflateInternal(inflater, R.layout.item_sport_name, root, attachToRoot, component);
  }

  @NonNull
  public static SportNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, as an adapter would need before
    // the view is added to a list.
    return ViewDataBinding.<SportNameBinding>inflateInternal(inflater, R.layout.item_sport_name, null, false, component);
  }

  public static SportNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_sport_name.
    return (SportNameBinding) bind(component, view, R.layout.item_sport_name);
  }
}
