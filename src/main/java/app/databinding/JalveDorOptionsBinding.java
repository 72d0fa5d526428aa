/*
 * Exposes the options layout as a typed handle whose only member, spinnerView, is the binding of
 * the included spinner layout rather than a plain view. The static factories inflate
 * R.layout.layout_jalvedor_options or wrap an existing root. They always route through the
 * deprecated overloads with DataBindingUtil.getDefaultComponent() as the component, and the
 * subclass that ViewDataBinding returns supplies the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_jalvedor_options: the bonus/system spinner of the bet slip.
 */
public abstract class JalveDorOptionsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View: callers reach the spinner's own views through it, and
   * the subclass forwards invalidation, the lifecycle owner and pending checks to it.
   */
  @NonNull
  public final BonusSpinnerView spinnerView;

  protected JalveDorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, BonusSpinnerView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerView = spinnerView;
  }

  @NonNull
  public static JalveDorOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, adding getRoot() to root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorOptionsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_options, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, so there are no parent layout parameters.
    return ViewDataBinding.<JalveDorOptionsBinding>inflateInternal(inflater, R.layout.layout_jalvedor_options, null, false, component);
  }

  public static JalveDorOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated layout_jalvedor_options, because the layout
    // id chooses the binding class this cast expects.
    return (JalveDorOptionsBinding) bind(component, view, R.layout.layout_jalvedor_options);
  }
}
