/*
 * Exposes the switch and the container of the item_settings layout and holds the SettingsItem they
 * show. The concrete binding implements setItem, storing the value in item for getItem and
 * applying it to the views. The static inflate and bind overloads create or attach that concrete
 * binding for item_settings and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;
import items.SettingsItem;

/**
 * Abstract binding for layout/item_settings: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final CompoundButton switchView;

  @NonNull
  public final View container;

  /**
   * Holds the last value passed to setItem, and is null until one is set.
   */
  protected SettingsItem item;

  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CompoundButton switchView, View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.container = container;
  }

  /**
   * Implemented by the concrete binding for item_settings, which decides how the item reaches
   * switchView and container.
   */
  public abstract void setItem(SettingsItem item);

  public SettingsItem getItem() {
    return item;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload is the one that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_settings. The root and
    // attachToRoot arguments decide whether the new view is added to the parent.
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static SettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_settings.
    return (SettingsItemBinding) bind(component, view, R.layout.item_settings);
  }
}
