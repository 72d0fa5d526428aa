/*
 * Abstract binding for the layout_bet_race_count_down layout. It exposes a single root container
 * plus three string variables that subclass setters store and bind. The getters only return the
 * stored fields, which stay null until the matching setter runs. Every static inflate and bind
 * overload resolves through that layout, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MivoLiaBaseBinding extends ViewDataBinding {
  /**
   * raceRoot is the only view exposed as a field, so the three strings reach the screen only
   * through the setters.
   */
  @NonNull
  public final LinearLayoutCompat raceRoot;

  protected String raceDay;

  protected String raceMin;

  protected String raceHours;

  protected MivoLiaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat raceRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raceRoot = raceRoot;
  }

  /**
   * setDays is paired with raceDay and getRaceDay, so when tracing a value, follow the field name
   * because the setter name differs from it.
   */
  public abstract void setDays(String raceDay);

  public String getRaceDay() {
    return raceDay;
  }

  /**
   * setMinutes is paired with raceMin and getRaceMin.
   */
  public abstract void setMinutes(String raceMin);

  public String getRaceMin() {
    return raceMin;
  }

  /**
   * setHours is paired with raceHours and getRaceHours.
   */
  public abstract void setHours(String raceHours);

  public String getRaceHours() {
    return raceHours;
  }

  @NonNull
  public static MivoLiaBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds DataBindingUtil's default component and then defers to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<MivoLiaBaseBinding>inflateInternal(inflater, R.layout.layout_bet_race_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static MivoLiaBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view, with no parent layout parameters applied.
    return ViewDataBinding.<MivoLiaBaseBinding>inflateInternal(inflater, R.layout.layout_bet_race_count_down, null, false, component);
  }

  public static MivoLiaBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_bet_race_count_down layout.
    return (MivoLiaBaseBinding) bind(component, view, R.layout.layout_bet_race_count_down);
  }
}
