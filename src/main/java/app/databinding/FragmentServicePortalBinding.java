/*
 * Binds the fragment_service_portal layout to three typed view references: an action button, a
 * status text and a toolbar. It declares no layout variables, so after inflate the caller sets
 * text, listeners and state on these fields directly. The short inflate form forwards to the long
 * form with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class FragmentServicePortalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentServicePortalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView statusText,
      MaterialToolbar toolbar) {
    // Each final field is assigned exactly once here, so each reference stays fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentServicePortalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePortalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by resource id and returns the matching concrete
    // binding, typed to this class by the explicit type argument.
    return ViewDataBinding.<FragmentServicePortalBinding>inflateInternal(inflater, R.layout.fragment_service_portal, root, attachToRoot, component);
  }
}
