/*
 * Holds references to the fragment_responsible_games layout: a toolbar and a header that is itself
 * a ResponsibleGamesDialogBinding. The header's views are therefore reached through that nested
 * binding. inflate creates the binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ResponsibleGamesBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout, not a single view.
   */
  @NonNull
  public final ResponsibleGamesDialogBinding header;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ResponsibleGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResponsibleGamesDialogBinding header, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResponsibleGamesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResponsibleGamesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns it as this type.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_responsible_games, root, attachToRoot, component);
  }
}
