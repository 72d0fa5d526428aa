/*
 * Binds fragment_city_list, which holds a RecyclerView and an included toolbar-search layout. Both
 * are exposed as final fields set once in the constructor, and inflate is the way to create an
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public abstract class CityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * buttons is the binding of the included layout, so its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ToolbarSearchBinding buttons;

  protected CityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolbarSearchBinding buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.buttons = buttons;
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. That component is null unless one was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns it
    // cast to CityListBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }
}
