/*
 * Declares the toolbar_bonus views and its three variables, plus the static ways to get a binding.
 * The inflate overloads inflate R.layout.toolbar_bonus through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that was already inflated from that layout. A subclass
 * supplies the setters, which write the protected fields that the getters return, and decides how
 * the views change.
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
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/toolbar_bonus: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ToolbarBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass's setUserData writes this field; getUserData returns it as last set, and it is
   * null before any set.
   */
  protected UserData userData;

  protected boolean showBack;

  protected boolean showBackButton;

  /**
   * The view arguments become final fields; ToolbarBonusBindingImpl passes them in the order of
   * its mapped bindings array, indexes 1 to 4.
   */
  protected ToolbarBonusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, MaterialButton backButton, TextView title, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.title = title;
    this.titleView = titleView;
  }

  public abstract void setUserData(UserData userData);

  public UserData getUserData() {
    return userData;
  }

  public abstract void setShowBack(boolean showBack);

  public boolean getShowBack() {
    return showBack;
  }

  public abstract void setShowBackButton(boolean showBackButton);

  public boolean getShowBackButton() {
    return showBackButton;
  }

  @NonNull
  public static ToolbarBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; when attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBonusBinding>inflateInternal(inflater, R.layout.toolbar_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is inflated detached, and the caller must
    // add the binding's root itself.
    return ViewDataBinding.<ToolbarBonusBinding>inflateInternal(inflater, R.layout.toolbar_bonus, null, false, component);
  }

  public static ToolbarBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a toolbar_bonus layout, because the lookup goes
    // through that layout id.
    return (ToolbarBonusBinding) bind(component, view, R.layout.toolbar_bonus);
  }
}
