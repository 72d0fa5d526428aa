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

/**
 * Binding for R.layout.fragment_settings_notifications: five row-and-switch pairs, a loading view
 * and an included toolbar binding.
 */
public abstract class SettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final LinearLayoutCompat fourthRow;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final LinearLayoutCompat fifthRow;

  @NonNull
  public final SwitchCompat fifthSwitch;

  @NonNull
  public final ToolbarSearchBinding item;

  /**
   * Each row is passed just before its switch, except loadingView, which sits between the second
   * and third pairs; callers must keep this exact order.
   */
  protected SettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat firstRow, SwitchCompat firstSwitch,
      LinearLayoutCompat secondRow, SwitchCompat secondSwitch, LoadingContainerView loadingView,
      LinearLayoutCompat thirdRow, SwitchCompat thirdSwitch, LinearLayoutCompat fourthRow,
      SwitchCompat fourthSwitch, LinearLayoutCompat fifthRow, SwitchCompat fifthSwitch,
      ToolbarSearchBinding item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.firstSwitch = firstSwitch;
    this.secondRow = secondRow;
    this.secondSwitch = secondSwitch;
    this.loadingView = loadingView;
    this.thirdRow = thirdRow;
    this.thirdSwitch = thirdSwitch;
    this.fourthRow = fourthRow;
    this.fourthSwitch = fourthSwitch;
    this.fifthRow = fifthRow;
    this.fifthSwitch = fifthSwitch;
    // item is the binding of an included layout, not a plain view, so its own views are reached
    // through it.
    this.item = item;
  }

  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }
}
