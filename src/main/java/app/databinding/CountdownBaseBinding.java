/*
 * Declares the binding type for a countdown layout. It holds the container view and four string
 * values for days, hours, minutes and seconds. Values are set through abstract setters that a
 * concrete subclass implements, while the getters read the protected fields directly. The static
 * inflate and bind methods create an instance for the layout or attach one to it, and the
 * non-deprecated forms pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_world_cup: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CountdownBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  protected String dayValue;

  protected String hourValue;

  protected String minuteValue;

  protected String secondValue;

  protected CountdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDays(String dayValue);

  /**
   * Returns the field as last written. Nothing in this class writes it, so it stays null until
   * something else stores a value.
   */
  public String getDayValue() {
    return dayValue;
  }

  public abstract void setHours(String hourValue);

  public String getHourValue() {
    return hourValue;
  }

  public abstract void setMinutes(String minuteValue);

  public String getMinuteValue() {
    return minuteValue;
  }

  public abstract void setSeconds(String secondValue);

  public String getSecondValue() {
    return secondValue;
  }

  @NonNull
  public static CountdownBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_home_world_cup, attaches it to root only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<CountdownBaseBinding>inflateInternal(inflater, R.layout.layout_home_world_cup, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<CountdownBaseBinding>inflateInternal(inflater, R.layout.layout_home_world_cup, null, false, component);
  }

  public static CountdownBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountdownBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of layout_home_world_cup, and the cast expects the binding
    // returned for that layout to be of this type.
    return (CountdownBaseBinding) bind(component, view, R.layout.layout_home_world_cup);
  }
}
