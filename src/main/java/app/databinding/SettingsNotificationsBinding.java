/*
 * Holds typed references to a notification settings screen with five channels, email, inbox,
 * phone, push and SMS, each a row container paired with its own switch, plus a loading view and an
 * included search toolbar binding. No variables are declared, so switch states and listeners are
 * set through the fields by whoever inflates it, using inflate with
 * fragment_settings_notifications.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

public abstract class SettingsNotificationsBinding extends ViewDataBinding {
  /**
   * Each channel is split into a row field and a switch field, so row clicks and switch state are
   * handled through two different references.
   */
  @NonNull
  public final LinearLayoutCompat emailItem;

  @NonNull
  public final SwitchCompat emailItemSwitch;

  @NonNull
  public final LinearLayoutCompat inboxItem;

  @NonNull
  public final SwitchCompat inboxItemSwitch;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final LinearLayoutCompat phoneItem;

  @NonNull
  public final SwitchCompat phoneItemSwitch;

  @NonNull
  public final LinearLayoutCompat pushItem;

  @NonNull
  public final SwitchCompat pushItemSwitch;

  @NonNull
  public final LinearLayoutCompat smsItem;

  @NonNull
  public final SwitchCompat smsItemSwitch;

  @NonNull
  public final ToolbarSearchBinding toolbar;

  protected SettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat emailItem, SwitchCompat emailItemSwitch,
      LinearLayoutCompat inboxItem, SwitchCompat inboxItemSwitch, LoadingContainerView loadingView,
      LinearLayoutCompat phoneItem, SwitchCompat phoneItemSwitch, LinearLayoutCompat pushItem,
      SwitchCompat pushItemSwitch, LinearLayoutCompat smsItem, SwitchCompat smsItemSwitch,
      ToolbarSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each channel is assigned row first, then switch; since all rows share one type and all
    // switches another, mixed-up constructor arguments compile but point fields at the wrong
    // views.
    this.emailItem = emailItem;
    this.emailItemSwitch = emailItemSwitch;
    this.inboxItem = inboxItem;
    this.inboxItemSwitch = inboxItemSwitch;
    this.loadingView = loadingView;
    this.phoneItem = phoneItem;
    this.phoneItemSwitch = phoneItemSwitch;
    this.pushItem = pushItem;
    this.pushItemSwitch = pushItemSwitch;
    this.smsItem = smsItem;
    this.smsItemSwitch = smsItemSwitch;
    // toolbar is the binding of an included layout, not a plain view, so its own views are reached
    // through it.
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }
}
