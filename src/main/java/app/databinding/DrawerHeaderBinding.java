/*
 * Declares the drawer header's nine views as public final fields and its two variables,
 * showVerifyPrompt and userData, whose setters a concrete subclass supplies. Every static inflate
 * and bind overload ends in inflateInternal or bind with left_drawer_header_layout. Each result is
 * cast to this type, so the layout must be one whose binding extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/left_drawer_header_layout: its views as public fields, its variables set through the abstract setters.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton casinoButton;

  @NonNull
  public final MaterialButton liveBetButton;

  @NonNull
  public final MaterialButton secondaryLiveBetButton;

  @NonNull
  public final MaterialButton firstHeaderButton;

  @NonNull
  public final MaterialButton secondHeaderButton;

  @NonNull
  public final MaterialButton thirdHeaderButton;

  @NonNull
  public final MaterialButton fourthHeaderButton;

  @NonNull
  public final View drawerItemView;

  /**
   * Written only through a subclass's setShowVerifyPrompt; the getter just returns the last stored
   * value.
   */
  protected boolean showVerifyPrompt;

  /**
   * Likewise stored only by the subclass setter and returned unchanged by getUserData.
   */
  protected UserData userData;

  /**
   * The subclass passes the views in exactly this order, so reordering these parameters would put
   * each view into the wrong field.
   */
  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton loginButton, MaterialButton casinoButton, MaterialButton liveBetButton, MaterialButton secondaryLiveBetButton, MaterialButton firstHeaderButton, MaterialButton secondHeaderButton, MaterialButton thirdHeaderButton, MaterialButton fourthHeaderButton, View drawerItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.casinoButton = casinoButton;
    this.liveBetButton = liveBetButton;
    this.secondaryLiveBetButton = secondaryLiveBetButton;
    this.firstHeaderButton = firstHeaderButton;
    this.secondHeaderButton = secondHeaderButton;
    this.thirdHeaderButton = thirdHeaderButton;
    this.fourthHeaderButton = fourthHeaderButton;
    this.drawerItemView = drawerItemView;
  }

  public abstract void setShowVerifyPrompt(boolean showVerifyPrompt);

  public boolean getShowVerifyPrompt() {
    return showVerifyPrompt;
  }

  public abstract void setUserData(UserData userData);

  public UserData getUserData() {
    return userData;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // parameters for the header's top view.
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.left_drawer_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.left_drawer_header_layout, null, false, component);
  }

  public static DrawerHeaderBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated left_drawer_header_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderBinding) bind(component, view, R.layout.left_drawer_header_layout);
  }
}
