/*
 * Holds typed references to the six text views of the item_active_session layout, along with the
 * session model bound to them. Callers get an instance from inflate and pass a
 * UserActiveSessionsModel to setSession, which a subclass implements. getSession simply returns
 * the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class ActiveSessionItemBinding extends ViewDataBinding {

  @NonNull public final MaterialTextView deviceText;

  @NonNull public final MaterialTextView ipText;

  @NonNull public final MaterialTextView browserText;

  @NonNull public final MaterialTextView locationText;

  @NonNull public final MaterialTextView lastActiveText;

  @NonNull public final MaterialTextView currentText;

  /**
   * Last session model stored by subclass code. It stays null until a session is set, and
   * getSession returns it unchanged.
   */
  protected UserActiveSessionsModel session;

  protected ActiveSessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deviceText, MaterialTextView ipText, MaterialTextView browserText,
      MaterialTextView locationText, MaterialTextView lastActiveText,
      MaterialTextView currentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceText = deviceText;
    this.ipText = ipText;
    this.browserText = browserText;
    this.locationText = locationText;
    this.lastActiveText = lastActiveText;
    this.currentText = currentText;
  }

  /**
   * Implemented by a subclass; this is the entry point for supplying the session these text views
   * display.
   */
  public abstract void setSession(UserActiveSessionsModel session);

  public UserActiveSessionsModel getSession() {
    return session;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component, which is null when none
   * has been registered.
   */
  @NonNull
  public static ActiveSessionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveSessionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.item_active_session and casts the result. The cast holds only when that
    // layout is bound to this class.
    return (ActiveSessionItemBinding) inflateInternal(inflater, R.layout.item_active_session, root, attachToRoot, component);
  }
}
