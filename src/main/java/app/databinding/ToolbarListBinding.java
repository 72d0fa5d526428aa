/*
 * Holds references to a loading container, a RecyclerView and a toolbar. It declares no static
 * inflate methods and no layout variables. A concrete instance must therefore come by other means,
 * such as DataBindingUtil or an enclosing binding that includes this layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, RecyclerView list, MaterialToolbar toolbar) {
    // Each view reference is set once here and cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.list = list;
    this.toolbar = toolbar;
  }
}
