/*
 * Exposes the editButton and closeButton of layout_jalvedor_actions as final fields, which a
 * concrete subclass such as JalveDorActionsBindingImpl fills. It also provides static inflate and
 * bind paths for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_jalvedor_actions, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_jalvedor_actions: the edit and close buttons of a redacted bet slip.
 */
public abstract class JalveDorActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Both buttons share a type, so a subclass that passes them in the wrong order still compiles.
   * JalveDorActionsBindingImpl passes bindings[1] as editButton and bindings[2] as closeButton.
   */
  protected JalveDorActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton editButton, MaterialButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorActionsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_actions, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view without a parent and unattached; the caller adds it where needed.
    return ViewDataBinding.<JalveDorActionsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_actions, null, false, component);
  }

  public static JalveDorActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_jalvedor_actions and casts the result.
    return (JalveDorActionsBinding) bind(component, view, R.layout.layout_jalvedor_actions);
  }
}
