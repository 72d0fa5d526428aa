/*
 * Base binding for the sub-settings list row layout: it holds the bound SettingsOption and offers
 * static factories that inflate or bind that layout. Subclasses implement setOption and are
 * expected to fill option, which getOption returns. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_sub_settings_list. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sub_settings_list: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemSettingsOptionBinding extends ViewDataBinding {
  /**
   * Holds the last option a subclass setter stored; getOption returns it unchanged, and it is null
   * before any set.
   */
  protected SettingsOption option;

  protected ItemSettingsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOption(SettingsOption option);

  public SettingsOption getOption() {
    return option;
  }

  @NonNull
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root also supplies
    // layout params when given.
    return ViewDataBinding.<ItemSettingsOptionBinding>inflateInternal(inflater, R.layout.item_sub_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<ItemSettingsOptionBinding>inflateInternal(inflater, R.layout.item_sub_settings_list, null, false, component);
  }

  public static ItemSettingsOptionBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout for the cast to the binding type to succeed.
    return (ItemSettingsOptionBinding) bind(component, view, R.layout.item_sub_settings_list);
  }
}
