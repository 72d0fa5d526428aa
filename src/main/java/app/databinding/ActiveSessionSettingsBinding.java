/*
 * Binds the active-session settings layout and inflates it through the data binding library. It
 * exposes the title, the list of sessions and an included search toolbar as typed fields. It
 * declares no layout variables, so it carries no data of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class ActiveSessionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView sessionsList;

  /**
   * The toolbar is itself the binding of an included layout, so its views are reached through this
   * object and not directly.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  protected ActiveSessionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, RecyclerView sessionsList,
      ToolbarSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.sessionsList = sessionsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActiveSessionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveSessionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_settings_active_session. The overload without a component routes here with
    // the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_active_session, root, attachToRoot, component);
  }
}
