/*
 * Typed handle on the toggle layout: one SwitchCompat plus a label variable whose value the
 * subclass pushes into the switch's text. setLabel is abstract so that the subclass can mark its
 * dirty bit and schedule a pass, while getLabel just returns the stored field. The static
 * factories inflate R.layout.layout_jalvedor_toggle or bind an existing root, routing through the
 * deprecated overloads with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_jalvedor_toggle: one labelled switch of the bet slip.
 */
public abstract class JalveDorToggleBinding extends ViewDataBinding {
  /**
   * Receives the label as its text on each pass that sees the label bit or the full-rebind bit.
   */
  @NonNull
  public final SwitchCompat toggle;

  /**
   * Written only by setLabel in the subclass, and null until the first call.
   */
  protected String label;

  protected JalveDorToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  public abstract void setLabel(String label);

  /**
   * Returns the last stored value even if no pass has copied it to the switch yet.
   */
  public String getLabel() {
    return label;
  }

  @NonNull
  public static JalveDorToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<JalveDorToggleBinding>inflateInternal(inflater, R.layout.layout_jalvedor_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent means no parent layout parameters.
    return ViewDataBinding.<JalveDorToggleBinding>inflateInternal(inflater, R.layout.layout_jalvedor_toggle, null, false, component);
  }

  public static JalveDorToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_jalvedor_toggle, because
    // that id decides the class that is built.
    return (JalveDorToggleBinding) bind(component, view, R.layout.layout_jalvedor_toggle);
  }
}
