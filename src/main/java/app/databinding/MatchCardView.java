/*
 * Declares market and match variables for the item_animation_match layout but exposes no views, so
 * all binding work sits in the setters a concrete subclass implements. There are no getters; the
 * values live only in the protected fields. The static overloads inflate or bind by layout id with
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_animation_match: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchCardView extends ViewDataBinding {
  /**
   * Both fields start null; nothing in this class reads them, so how they are used is up to the
   * subclass.
   */
  protected Market market;

  protected Match match;

  /**
   * Takes no views, since this binding declares no view fields.
   */
  protected MatchCardView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMarket(Market market);

  public abstract void setMatch(Match match);

  @NonNull
  public static MatchCardView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCardView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchCardView>inflateInternal(inflater, R.layout.item_animation_match, root, attachToRoot, component);
  }

  @NonNull
  public static MatchCardView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchCardView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root's layout_ attributes from XML are dropped, so the caller supplies
    // layout parameters when attaching it.
    return ViewDataBinding.<MatchCardView>inflateInternal(inflater, R.layout.item_animation_match, null, false, component);
  }

  public static MatchCardView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchCardView bind(@NonNull View view, @Nullable Object component) {
    return (MatchCardView) bind(component, view, R.layout.item_animation_match);
  }
}
