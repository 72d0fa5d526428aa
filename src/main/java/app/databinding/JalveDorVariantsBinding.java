/*
 * Typed handle on the variants layout: two TextViews, a label and a value, plus a label variable
 * that the subclass copies into labelView. setLabel is abstract so the subclass can flag and
 * schedule the update, and getLabel only reads the stored field. The static factories inflate
 * R.layout.layout_jalvedor_variants or bind an existing root, always through the deprecated
 * overloads with DataBindingUtil.getDefaultComponent() as the component.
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
 * Abstract binding for layout/layout_jalvedor_variants: the label and value of the number of system variants.
 */
public abstract class JalveDorVariantsBinding extends ViewDataBinding {
  /**
   * Gets the label variable as its text whenever a pass sees the label bit or the full-rebind bit.
   */
  @NonNull
  public final TextView labelView;

  /**
   * No pass writes to this view, so its text is set by the caller or the layout.
   */
  @NonNull
  public final TextView valueView;

  /**
   * Set only through setLabel in the subclass, and null until that is first called.
   */
  protected String label;

  /**
   * The order, label view then value view, matches binding slots 1 and 2 of the subclass.
   */
  protected JalveDorVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setLabel(String label);

  /**
   * May be ahead of labelView's text until the next pass runs.
   */
  public String getLabel() {
    return label;
  }

  @NonNull
  public static JalveDorVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorVariantsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_variants, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated without a parent and without parent
    // layout parameters.
    return ViewDataBinding.<JalveDorVariantsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_variants, null, false, component);
  }

  public static JalveDorVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated layout_jalvedor_variants, since that layout id
    // selects the class the cast expects.
    return (JalveDorVariantsBinding) bind(component, view, R.layout.layout_jalvedor_variants);
  }
}
