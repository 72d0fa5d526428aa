/*
 * Typed handle on the tax layout, holding the header TextView and the binding of the included
 * breakdown layout. Static factories inflate R.layout.layout_jalvedor_tax or bind an existing
 * root. The plain ones supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding and get back the subclass that fills both
 * fields in constructor order.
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
 * Abstract binding for layout/layout_jalvedor_tax: the tax header and, under it, the included tax breakdown.
 */
public abstract class JalveDorTaxBinding extends ViewDataBinding {
  /**
   * The binding gives this view no text, so its content comes from the layout or the caller.
   */
  @NonNull
  public final TextView taxHeader;

  /**
   * This is a nested binding rather than a View; the subclass keeps its invalidation, lifecycle
   * owner and pending state in step with this binding.
   */
  @NonNull
  public final JalvedorLayoutBinding taxBreakdown;

  /**
   * The argument order, header then breakdown, matches binding slots 1 and 2 of the subclass.
   */
  protected JalveDorTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taxHeader, JalvedorLayoutBinding taxBreakdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxHeader = taxHeader;
    this.taxBreakdown = taxBreakdown;
  }

  @NonNull
  public static JalveDorTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and attaching getRoot() is up to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorTaxBinding>inflateInternal(inflater, R.layout.layout_jalvedor_tax, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<JalveDorTaxBinding>inflateInternal(inflater, R.layout.layout_jalvedor_tax, null, false, component);
  }

  public static JalveDorTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root of an inflated layout_jalvedor_tax, whose layout id picks the class
    // this cast expects.
    return (JalveDorTaxBinding) bind(component, view, R.layout.layout_jalvedor_tax);
  }
}
