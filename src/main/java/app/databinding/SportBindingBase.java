/*
 * Gives typed access to the item_sport layout, which has a card view, a name text, an event-count
 * text and the Sport they display. The concrete binding overrides setSport to store the value in
 * mSport and push it to the views, while getSport only returns the stored value. The static
 * inflate and bind overloads create or attach the binding registered for item_sport and return it
 * as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.util.SportIcons;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sport: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SportBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView eventsCountText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Holds the last value passed to setSport, and stays null until a sport is set.
   */
  protected Sport mSport;

  /**
   * The three views arrive already mapped by the concrete binding. The parameter order must match
   * the order that binding passes them in.
   */
  protected SportBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView eventsCountText, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsCountText = eventsCountText;
    this.cardView = cardView;
    this.nameText = nameText;
  }

  /**
   * Implemented by the concrete binding. Assigning mSport directly skips the dirty bit, so no
   * rebind follows.
   */
  public abstract void setSport(Sport sport);

  public Sport getSport() {
    return mSport;
  }

  @NonNull
  public static SportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload is the one that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_sport, with root and
    // attachToRoot deciding whether the new view is added to the parent.
    return ViewDataBinding.<SportBindingBase>inflateInternal(inflater, R.layout.item_sport, root, attachToRoot, component);
  }

  @NonNull
  public static SportBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied and
    // the result is detached.
    return ViewDataBinding.<SportBindingBase>inflateInternal(inflater, R.layout.item_sport, null, false, component);
  }

  public static SportBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_sport.
    return (SportBindingBase) bind(component, view, R.layout.item_sport);
  }
}
