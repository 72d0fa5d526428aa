/*
 * Declares the world-cup condition item binding: a LinearLayout card and a name TextView as public
 * fields, plus a BetGroup variable with an abstract setter and a getter. The static inflate
 * overloads create the layout item_world_cup_condition, attached or detached, using
 * DataBindingUtil's default component unless one is given. bind wraps a view that was already
 * inflated from that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.championship.model.BetGroup;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ConditionBaseBinding extends ViewDataBinding {
  /**
   * card is typed as a LinearLayout, so callers get only LinearLayout methods on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView nameView;

  /**
   * conditionItem is null until it is assigned, so getConditionItem returns null before then.
   */
  protected BetGroup conditionItem;

  /**
   * The subclass passes in both views after locating them, and they are final from then on.
   */
  protected ConditionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout card, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.nameView = nameView;
  }

  public abstract void setConditionItem(BetGroup conditionItem);

  public BetGroup getConditionItem() {
    return conditionItem;
  }

  @NonNull
  public static ConditionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ConditionBaseBinding>inflateInternal(inflater, R.layout.item_world_cup_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view that the caller must attach.
    return ViewDataBinding.<ConditionBaseBinding>inflateInternal(inflater, R.layout.item_world_cup_condition, null, false, component);
  }

  public static ConditionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_world_cup_condition.
    return (ConditionBaseBinding) bind(component, view, R.layout.item_world_cup_condition);
  }
}
