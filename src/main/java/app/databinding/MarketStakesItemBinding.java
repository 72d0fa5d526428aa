/*
 * Exposes a RecyclerView, two plain views and a MatchDetailMarket variable for the
 * item_match_detail_stakes layout. A concrete subclass implements setMatch; the static overloads
 * inflate or bind by layout id and cast the result, using DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_match_detail_stakes: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MarketStakesItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stakesList;

  /**
   * Typed only as View, so callers can change visibility or background but need a cast for
   * anything layout-specific.
   */
  @NonNull
  public final View stakesContainer;

  @NonNull
  public final View separator;

  /**
   * Holds the MatchDetailMarket last stored by a subclass's setMatch; getMatch returns it
   * unchanged.
   */
  protected MatchDetailMarket match;

  protected MarketStakesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView stakesList, View stakesContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stakesList = stakesList;
    this.stakesContainer = stakesContainer;
    this.separator = separator;
  }

  public abstract void setMatch(MatchDetailMarket match);

  public MatchDetailMarket getMatch() {
    return match;
  }

  @NonNull
  public static MarketStakesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStakesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, so besides bind these two
    // calls are the only places the layout id appears.
    return ViewDataBinding.<MarketStakesItemBinding>inflateInternal(inflater, R.layout.item_match_detail_stakes, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStakesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStakesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketStakesItemBinding>inflateInternal(inflater, R.layout.item_match_detail_stakes, null, false, component);
  }

  public static MarketStakesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketStakesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketStakesItemBinding) bind(component, view, R.layout.item_match_detail_stakes);
  }
}
