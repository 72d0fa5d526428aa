/*
 * Abstract binding over toolbar_main: a title view, a back button, a title text and a refresh
 * view. It also holds a UserData, an int unread count, an Integer badge count, and eight boolean
 * flags for showing or enabling parts of the header. Each variable has an abstract setter, and all
 * but the badge count have a getter reading a protected field that this class never writes. What a
 * getter returns therefore depends on the concrete binding. The inflate and bind overloads all
 * resolve to the toolbar_main id, falling back to DataBindingUtil's default component.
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
 * Abstract binding for layout/toolbar_main: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CalendarHeaderBinding extends ViewDataBinding {
  /**
   * titleView and titleText are both TextViews, told apart only by the constructor order.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Null until assigned; nothing in this class assigns it.
   */
  protected UserData userData;

  protected boolean showTitle;

  /**
   * A primitive int, so it reads 0 until set, unlike the nullable badgeCount.
   */
  protected int unreadCount;

  /**
   * This and the seven boolean fields below all start false until their setters run.
   */
  protected boolean showVerifyPrompt;

  protected boolean showBackButton;

  protected boolean backVisible;

  protected boolean titleVisible;

  protected boolean headerVisible;

  protected boolean backEnabled;

  protected boolean headerEnabled;
  /**
   * Typed as a plain View, so callers who need more than View methods must cast.
   */
  @NonNull
  public final View refreshButton;

  /**
   * A boxed Integer, so it can hold null as well as 0.
   */
  protected Integer badgeCount;


  /**
   * refreshButton is the last argument but is assigned first. A subclass must still pass
   * titleView, backButton, titleText and refreshButton in this order.
   */
  protected CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, MaterialButton backButton, TextView titleText, View refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.titleView = titleView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /**
   * Declared only; the concrete binding decides how the header reflects the user.
   */
  public abstract void setUserData(UserData userData);

  public UserData getUserData() {
    return userData;
  }

  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return showTitle;
  }

  /**
   * No range check here; negative counts reach the concrete binding unchanged.
   */
  public abstract void setUnreadCount(int unreadCount);

  public int getUnreadCount() {
    return unreadCount;
  }

  public abstract void setShowVerifyPrompt(boolean showVerifyPrompt);

  public boolean getShowVerifyPrompt() {
    return showVerifyPrompt;
  }

  /**
   * Each boolean setter from here down is abstract, and its getter only reads the matching field.
   */
  public abstract void setShowBackButton(boolean showBackButton);

  public boolean getShowBackButton() {
    return showBackButton;
  }

  public abstract void setBackVisible(boolean backVisible);

  public boolean getBackVisible() {
    return backVisible;
  }

  public abstract void setTitleVisible(boolean titleVisible);

  public boolean getTitleVisible() {
    return titleVisible;
  }

  public abstract void setHeaderVisible(boolean headerVisible);

  public boolean getHeaderVisible() {
    return headerVisible;
  }

  public abstract void setBackEnabled(boolean backEnabled);

  public boolean getBackEnabled() {
    return backEnabled;
  }

  public abstract void setHeaderEnabled(boolean headerEnabled);

  public boolean getHeaderEnabled() {
    return headerEnabled;
  }

  /**
   * Takes a boxed Integer, so callers may pass null.
   */
  public abstract void setBadgeCount(Integer badgeCount);


  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload with a parent ends here with the fixed toolbar_main id.
    return ViewDataBinding.<CalendarHeaderBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the toolbar root detached, for the caller to place.
    return ViewDataBinding.<CalendarHeaderBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static CalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from toolbar_main.
    return (CalendarHeaderBinding) bind(component, view, R.layout.toolbar_main);
  }
}
