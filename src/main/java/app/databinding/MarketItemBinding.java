/*
 * Declares a single TextView and a Market variable whose setter a concrete subclass implements,
 * while getMarket only returns the stored field. Inflation and binding go through the
 * view_market_text layout id; the shorter overloads supply DataBindingUtil's default component and
 * the deprecated ones take a component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_market_text: one market found by the search, shown by its name.
 */
public abstract class MarketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView marketNameText;

  /**
   * Written only by a subclass's setMarket; reading it through getMarket never triggers a rebind.
   */
  protected Market market;

  protected MarketItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView marketNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketNameText = marketNameText;
  }

  public abstract void setMarket(Market market);

  public Market getMarket() {
    return market;
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters for the root.
    return ViewDataBinding.<MarketItemBinding>inflateInternal(inflater, R.layout.view_market_text, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketItemBinding>inflateInternal(inflater, R.layout.view_market_text, null, false, component);
  }

  public static MarketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketItemBinding) bind(component, view, R.layout.view_market_text);
  }
}
