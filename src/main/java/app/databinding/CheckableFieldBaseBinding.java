/*
 * Declares the switch-with-limit binding: checkView and limitView as public fields, plus three
 * variables (limit, hint and checked). Each variable has an abstract setter and a plain getter
 * over a protected field. The static inflate and bind methods tie the binding to layout
 * view_switch_light, and the overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_switch_light: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CheckableFieldBaseBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat checkView;

  @NonNull
  public final TextView limitView;

  /**
   * Java defaults apply until a value is assigned, so getLimit returns 0, getHint returns null and
   * getChecked returns false.
   */
  protected int mLimit;

  protected java.lang.String mHint;

  protected boolean mChecked;

  /**
   * The subclass passes in the SwitchCompat and TextView after locating them in the inflated
   * layout.
   */
  protected CheckableFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat checkView, TextView limitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.limitView = limitView;
  }

  public abstract void setLimit(int limit);

  public int getLimit() {
    return mLimit;
  }

  public abstract void setHint(java.lang.String hint);

  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static CheckableFieldBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableFieldBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for view_switch_light, and the type argument only fixes
    // the declared return type.
    return ViewDataBinding.<CheckableFieldBaseBinding>inflateInternal(inflater, R.layout.view_switch_light, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableFieldBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableFieldBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false builds the view detached, without parent layout params.
    return ViewDataBinding.<CheckableFieldBaseBinding>inflateInternal(inflater, R.layout.view_switch_light, null, false, component);
  }

  public static CheckableFieldBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableFieldBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from view_switch_light.
    return (CheckableFieldBaseBinding) bind(component, view, R.layout.view_switch_light);
  }
}
