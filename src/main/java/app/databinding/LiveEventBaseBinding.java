/*
 * Declares the binding for a bonus-events list item layout: a card, the match name text and a live
 * indicator image, exposed as final fields. It has no variables, so callers only read these views
 * after getting the binding from an inflate overload or from bind on a view already inflated from
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sport_bonus_events: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LiveEventBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemLayout;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final AppCompatImageView liveIndicator;

  /**
   * The concrete binding passes in the views it resolved; this constructor stores them and hands
   * the rest on to ViewDataBinding.
   */
  protected LiveEventBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView itemLayout, TextView matchName, AppCompatImageView liveIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.matchName = matchName;
    this.liveIndicator = liveIndicator;
  }

  @NonNull
  public static LiveEventBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEventBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root. In both cases the binding of the
    // inflated layout is returned.
    return ViewDataBinding.<LiveEventBaseBinding>inflateInternal(inflater, R.layout.item_sport_bonus_events, root, attachToRoot, component);
  }

  @NonNull
  public static LiveEventBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEventBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveEventBaseBinding>inflateInternal(inflater, R.layout.item_sport_bonus_events, null, false, component);
  }

  public static LiveEventBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEventBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sport_bonus_events, because the result is cast to this
    // type.
    return (LiveEventBaseBinding) bind(component, view, R.layout.item_sport_bonus_events);
  }
}
