/*
 * Declares the binding type for one unit of a countdown, with a name label and a value label. It
 * also carries five variables: active, name, showSeparator, tint and value. Values go in through
 * abstract setters that a concrete subclass implements, and the getters read the protected fields
 * directly. The static inflate and bind methods build or attach the binding for
 * layout_home_world_cup_time, and the non-deprecated overloads supply the default component.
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
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_world_cup_time: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CountdownUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * Until something stores a value, the primitives keep their Java defaults (false, false and 0)
   * and the strings stay null.
   */
  protected boolean active;

  protected String name;

  protected boolean showSeparator;

  protected int tint;

  protected String value;

  protected CountdownUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText) {
    // _localFieldCount is passed on unchanged; it tells the base class how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }

  public abstract void setActive(boolean active);

  /**
   * Getters return the stored fields and do not read the views.
   */
  public boolean getActive() {
    return active;
  }

  public abstract void setName(String name);

  public String getName() {
    return name;
  }

  public abstract void setShowSeparator(boolean showSeparator);

  public boolean getShowSeparator() {
    return showSeparator;
  }

  public abstract void setTint(int tint);

  public int getTint() {
    return tint;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return value;
  }

  @NonNull
  public static CountdownUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_home_world_cup_time into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CountdownUnitBinding>inflateInternal(inflater, R.layout.layout_home_world_cup_time, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<CountdownUnitBinding>inflateInternal(inflater, R.layout.layout_home_world_cup_time, null, false, component);
  }

  public static CountdownUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountdownUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_home_world_cup_time, and the result is cast to this
    // type.
    return (CountdownUnitBinding) bind(component, view, R.layout.layout_home_world_cup_time);
  }
}
