/*
 * Holds typed references to a list and a nested search-toolbar binding for the
 * fragment_settings_list layout, with static factories that inflate it. The nested binding's own
 * views are reached through emptyState.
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

public abstract class SettingsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSearchBinding emptyState;

  protected SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarSearchBinding emptyState) {
    // The base class needs the component, root and tracked field count first; the two references
    // are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  // Layout: fragment_settings_list
  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below.
    return SettingsListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_settings_list
  @NonNull
  @Deprecated
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; the cast throws
    // ClassCastException if the binding is of another class.
    return (SettingsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_list, root, attachToRoot, component);
  }
}
