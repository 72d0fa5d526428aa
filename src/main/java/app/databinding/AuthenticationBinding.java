/*
 * Holds typed references to the views of the fragment_authentication layout, including nested
 * bindings for a header and a footer section, and offers static factories that inflate that
 * layout. A caller inflates through either inflate method, the base class supplies the root view,
 * and the constructor fixes each view reference once. All fields are final, so they keep the same
 * views for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public abstract class AuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AuthenticationHeaderBinding headerSection;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final BaseLoginBinding footerSection;

  @NonNull
  public final ScrollView scrollView;

  protected AuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthenticationHeaderBinding headerSection, ImageView firstIcon, ImageView secondIcon,
      BaseLoginBinding footerSection, ScrollView scrollView) {
    // The base class needs the binding component, the root view and the count of observable local
    // fields it tracks before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.footerSection = footerSection;
    this.scrollView = scrollView;
  }

  // Layout: fragment_authentication
  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both entry
    // points inflate the same layout the same way.
    return AuthenticationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_authentication
  @NonNull
  @Deprecated
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource against root, attaching it only when
    // attachToRoot is true, and returns its binding; the cast throws ClassCastException if that
    // binding is not an AuthenticationBinding.
    return (AuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }
}
