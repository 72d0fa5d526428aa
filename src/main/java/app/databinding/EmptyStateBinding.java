/*
 * Binding for a layout with no views or variables of its own, so it supplies only a constructor
 * and a bind shortcut.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is whatever the subclass passes; EmptyStateBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
  /** Binds an inflated empty-state layout; its layout is found from the root view's tag. */
  public static EmptyStateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
