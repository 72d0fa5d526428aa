/*
 * Gives typed access to the single progress bar of a home section. It creates the binding by
 * inflating R.layout.layout_home_progress or by attaching to a view already inflated from it. It
 * declares no variables. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_progress: the progress indicator of a home section.
 */
public abstract class HomeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only by a subclass, which supplies the progress bar it found.
   */
  protected HomeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.layout_home_progress is a HomeProgressBinding
    // subclass.
    return ViewDataBinding.<HomeProgressBinding>inflateInternal(inflater, R.layout.layout_home_progress, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root comes back detached.
    return ViewDataBinding.<HomeProgressBinding>inflateInternal(inflater, R.layout.layout_home_progress, null, false, component);
  }

  public static HomeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for the view's layout is not a HomeProgressBinding.
    return (HomeProgressBinding) bind(component, view, R.layout.layout_home_progress);
  }
}
