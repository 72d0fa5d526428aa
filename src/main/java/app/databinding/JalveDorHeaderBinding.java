/*
 * Gives callers a typed handle on the header layout: one LinearLayout reference plus static
 * factories that either inflate R.layout.layout_jalvedor_header or wrap a view already inflated
 * from it. The plain factories add DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins. Those twins pass the layout id to ViewDataBinding, and the concrete subclass
 * that comes back fills the field through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_jalvedor_header: the header container shown above the stakes.
 */
public abstract class JalveDorHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views and final afterwards, so it names
   * the same LinearLayout for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout headerContainer;

  protected JalveDorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorHeaderBinding>inflateInternal(inflater, R.layout.layout_jalvedor_header, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<JalveDorHeaderBinding>inflateInternal(inflater, R.layout.layout_jalvedor_header, null, false, component);
  }

  public static JalveDorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated layout_jalvedor_header, since
    // the layout id passed here decides which binding class is built.
    return (JalveDorHeaderBinding) bind(component, view, R.layout.layout_jalvedor_header);
  }
}
