/*
 * Gives typed access to the single empty-state text view of a home section. It creates the binding
 * by inflating R.layout.layout_home_empty or by attaching to a view inflated from it. It declares
 * no variables. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding.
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
 * Abstract binding for layout/layout_home_empty: the empty-state text of a home section.
 */
public abstract class HomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  /**
   * Called only by a subclass, which supplies the text view it found.
   */
  protected HomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.layout_home_empty is a HomeEmptyBinding
    // subclass.
    return ViewDataBinding.<HomeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is created detached and is never attached here.
    return ViewDataBinding.<HomeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_empty, null, false, component);
  }

  public static HomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout yields a binding of another type.
    return (HomeEmptyBinding) bind(component, view, R.layout.layout_home_empty);
  }
}
