/*
 * Holds typed references to a container, a list and a nested search-toolbar binding in the
 * fragment_country_list layout, with static factories that inflate it. The footer field is itself
 * a binding, so its own views are reached through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public abstract class CountryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSearchBinding footer;

  protected CountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, ToolbarSearchBinding footer) {
    // References are stored only after the base class has registered the root view and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

  // Layout: fragment_country_list
  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on to the overload below.
    return CountryListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_country_list
  @NonNull
  @Deprecated
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the layout's binding; the cast throws ClassCastException if it is
    // not a CountryListBinding.
    return (CountryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_list, root, attachToRoot, component);
  }
}
