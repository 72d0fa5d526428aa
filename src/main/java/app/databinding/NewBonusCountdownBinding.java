/*
 * Abstract binding for a countdown layout: a container view, a timer view and four text views for
 * days, hours, minutes and seconds, with one String variable for each unit. Values pass through
 * the abstract setters into the protected fields, and the getters return those fields. What the
 * text views actually show is left to the subclass's bindings pass. Every inflate and bind
 * overload resolves to R.layout.layout_new_bonus_count_down, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for layout/layout_new_bonus_count_down: its views as public fields, its variables set through the abstract setters.
 */
public abstract class NewBonusCountdownBinding extends ViewDataBinding {
  @NonNull
  public final View countdownContainer;

  /**
   * Typed as a plain View, so callers that need a specific widget must cast it themselves.
   */
  @NonNull
  public final View timerBinding;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;

  /**
   * Null until assigned; getDays returns it as is, with no formatting.
   */
  protected String days;

  protected String hours;

  protected String minutes;

  protected String seconds;

  /**
   * Parameters follow the field order, and each view is stored in the field of the same name.
   */
  protected NewBonusCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, View countdownContainer, View timerBinding, TextView daysText, TextView hoursText, TextView minutesText, TextView secondsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownContainer = countdownContainer;
    this.timerBinding = timerBinding;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  /**
   * Takes text, not a number, so any formatting of the unit value happens before the call.
   */
  public abstract void setDays(String days);

  public String getDays() {
    return days;
  }

  public abstract void setHours(String hours);

  public String getHours() {
    return hours;
  }

  public abstract void setMinutes(String minutes);

  public String getMinutes() {
    return minutes;
  }

  public abstract void setSeconds(String seconds);

  public String getSeconds() {
    return seconds;
  }

  @NonNull
  public static NewBonusCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBonusCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<NewBonusCountdownBinding>inflateInternal(inflater, R.layout.layout_new_bonus_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static NewBonusCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBonusCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<NewBonusCountdownBinding>inflateInternal(inflater, R.layout.layout_new_bonus_count_down, null, false, component);
  }

  public static NewBonusCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBonusCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly, so the view must have been inflated from
    // layout_new_bonus_count_down.
    return (NewBonusCountdownBinding) bind(component, view, R.layout.layout_new_bonus_count_down);
  }
}
