/*
 * Exposes one TextView and one String variable for the view_login_text layout, leaving the setter
 * to a concrete subclass. The static inflate and bind overloads all funnel into inflateInternal or
 * bind with this layout id, and the shorter ones fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_login_text: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LoginTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  /**
   * getTitle only reads this field back, so it reports the last value stored here, not whatever
   * text the view currently shows.
   */
  protected String title;

  protected LoginTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static LoginTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTextBinding>inflateInternal(inflater, R.layout.view_login_text, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes from XML are not resolved against any parent.
    return ViewDataBinding.<LoginTextBinding>inflateInternal(inflater, R.layout.view_login_text, null, false, component);
  }

  public static LoginTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginTextBinding) bind(component, view, R.layout.view_login_text);
  }
}
