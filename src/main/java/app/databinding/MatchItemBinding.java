/*
 * Declares the match row of the multibet sport list as final public fields: a swipe layout with a
 * left menu of details, head-to-head, favourite and delete buttons; the match, menu and
 * head-to-head views; and menu and action buttons. Five variables (sport id, match, market,
 * tournament and stake click listener) are set through abstract setters that a subclass
 * implements. They are read back through getters of the protected fields. The static inflate and
 * bind methods create or attach an instance for item_sport_multibet_match.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sport_multibet_match: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View leftMenu;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final MaterialButton headToHeadButton;

  @NonNull
  public final MaterialButton favouriteButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final View menuView;

  @NonNull
  public final View matchView;

  @NonNull
  public final View headToHeadView;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Being a primitive int, this holds 0 until a subclass setter stores a value.
   */
  protected int sportId;

  /**
   * This and the other object fields start null, and the getters return them as they are, so a
   * getter called before any store returns null.
   */
  protected Match match;

  protected com.selvetia.totogaming.model.websocket.data.response.Market market;

  protected Tournament tournament;

  protected StakeView.StakeClickListener stakeListener;

  /**
   * The views arrive already found and cast by the subclass constructor, and each is assigned
   * once.
   */
  protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, View leftMenu, MaterialButton detailsButton, MaterialButton headToHeadButton, MaterialButton favouriteButton, MaterialButton deleteButton, View menuView, View matchView, View headToHeadView, MaterialButton menuButton, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.leftMenu = leftMenu;
    this.detailsButton = detailsButton;
    this.headToHeadButton = headToHeadButton;
    this.favouriteButton = favouriteButton;
    this.deleteButton = deleteButton;
    this.menuView = menuView;
    this.matchView = matchView;
    this.headToHeadView = headToHeadView;
    this.menuButton = menuButton;
    this.actionButton = actionButton;
  }

  /**
   * The subclass implements this setter, while the getter below reads sportId directly without
   * going through the subclass.
   */
  public abstract void setSportId(int sportId);

  public int getSportId() {
    return sportId;
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }

  public abstract void setMarket(com.selvetia.totogaming.model.websocket.data.response.Market market);

  public com.selvetia.totogaming.model.websocket.data.response.Market getMarket() {
    return market;
  }

  public abstract void setTournament(Tournament tournament);

  public Tournament getTournament() {
    return tournament;
  }

  public abstract void setStakeListener(StakeView.StakeClickListener stakeListener);

  public StakeView.StakeClickListener getStakeListener() {
    return stakeListener;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params to the row, the usual
    // choice for a list item.
    return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_sport_multibet_match, root, attachToRoot, component);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is created detached and gets no layout params from a parent.
    return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_sport_multibet_match, null, false, component);
  }

  public static MatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from item_sport_multibet_match.
    return (MatchItemBinding) bind(component, view, R.layout.item_sport_multibet_match);
  }
}
