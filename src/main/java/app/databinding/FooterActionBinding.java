/*
 * Abstract binding for the footer action layout. It holds one variable, the user data, in a
 * protected field that the subclass stores through setUser, and it has no view fields.
 */
package app.databinding;

import android.view.View;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class FooterActionBinding extends ViewDataBinding {
  protected UserData user;

  protected FooterActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(UserData user);
}
