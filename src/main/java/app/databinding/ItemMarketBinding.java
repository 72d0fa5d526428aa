/*
 * Declares the typed handle to the item_market layout: sixteen view references fixed at
 * construction and seven bindable variables held in protected fields. A concrete subclass locates
 * the views, passes them up through the constructor, and implements each abstract setter so that
 * storing a value also schedules a rebind. The getters here just return whatever the last setter
 * stored. Callers get an instance through the static inflate or bind factories, which hand
 * R.layout.item_market to the data binding runtime, and then assign variables before the binding
 * runs.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_market: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemMarketBinding extends ViewDataBinding {
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View bettingRow;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton menuButton;

  @NonNull
  public final View card;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View container;

  @NonNull
  public final MaterialButton expandButton;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View extraRow;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final ImageView sportIcon;

  /**
   * Variable fields stay null until their setter runs; only subclasses write them, and the
   * matching getters below return them unchanged.
   */
  protected StakeView.StakeClickListener stakeListener;

  protected Championship championship;

  protected Match match;

  protected Tournament tournament;

  protected Market market;

  protected Sport sport;

  /**
   * A second listener of the same type as stakeListener, kept in its own field and set through its
   * own setter, so the two can hold different listeners.
   */
  protected StakeView.StakeClickListener stakeCallback;

  /**
   * The order of the view parameters is fixed: the subclass passes them in the same sequence it
   * reads them from its mapped array, so reordering here means reordering there too.
   * _localFieldCount tells the runtime how many observable fields this binding tracks.
   */
  protected ItemMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, View bettingRow, MaterialButton favoriteButton, MaterialButton menuButton, View card, TextView rightText, View divider, ImageView logoImage, TextView titleText, View container, MaterialButton expandButton, View cardView, TextView nameText, View extraRow, MaterialButton removeButton, ImageView sportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.bettingRow = bettingRow;
    this.favoriteButton = favoriteButton;
    this.menuButton = menuButton;
    this.card = card;
    this.rightText = rightText;
    this.divider = divider;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.container = container;
    this.expandButton = expandButton;
    this.cardView = cardView;
    this.nameText = nameText;
    this.extraRow = extraRow;
    this.removeButton = removeButton;
    this.sportIcon = sportIcon;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the getter that follows
   * reads back the stored field.
   */
  public abstract void setStakeListener(StakeView.StakeClickListener stakeListener);

  public StakeView.StakeClickListener getStakeListener() {
    return stakeListener;
  }

  public abstract void setChampionship(Championship championship);

  public Championship getChampionship() {
    return championship;
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }

  public abstract void setTournament(Tournament tournament);

  public Tournament getTournament() {
    return tournament;
  }

  public abstract void setMarket(Market market);

  public Market getMarket() {
    return market;
  }

  public abstract void setSport(Sport sport);

  public Sport getSport() {
    return sport;
  }

  public abstract void setStakeCallback(StakeView.StakeClickListener stakeCallback);

  public StakeView.StakeClickListener getStakeCallback() {
    return stakeCallback;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the returned root gets no layout
   * parameters from a container until it is attached.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketBinding>inflateInternal(inflater, R.layout.item_market, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from item_market, since the lookup is keyed by
   * R.layout.item_market and the result is cast to ItemMarketBinding.
   */
  public static ItemMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketBinding) bind(component, view, R.layout.item_market);
  }
}
