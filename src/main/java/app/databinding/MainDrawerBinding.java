/*
 * Abstract binding for the main drawer screen. It exposes the drawer, coordinator, bottom
 * navigation, primary and secondary containers, navigation view, header and title texts, two chat
 * windows and the garriRioButton view. It also declares setters for the user data, login state and
 * place-bet flag. The constructor only stores the views it is handed, and the setters are left to
 * a subclass. No inflate or bind helpers are shown, so instances come from outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.livechatinc.inappchat.ChatWindowView;

public abstract class MainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout primaryContainer;

  @NonNull
  public final FrameLayout secondaryContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ChatWindowView chatWindow;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Holds the value passed to setUserData for the subclass; null until that setter runs.
   */
  protected UserData mUserData;

  /**
   * Boolean object rather than primitive, so null (not yet set) is distinct from false.
   */
  protected Boolean mIsLoggedIn;

  @NonNull
  public final com.livechatinc.inappchat.ChatWindowView chatView;

  @NonNull
  public final View garriRioButton;

  /**
   * Like mIsLoggedIn, this is a nullable Boolean, so binding expressions that read it must allow
   * for null as well as true and false.
   */
  protected Boolean placeBetEnabled;

  /**
   * The view arguments are assigned to fields by name rather than by position in this list, so
   * adding a view means adding both a parameter and an assignment.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, CustomBottomNavigationView bottomNavigation,
      ConstraintLayout contentLayout, FrameLayout primaryContainer,
      FrameLayout secondaryContainer, DrawerLayout drawerLayout,
      CoordinatorLayout coordinatorLayout, ChatWindowView chatWindow,
      NavigationView navigationView, TextView headerText, MaterialTextView titleText, com.livechatinc.inappchat.ChatWindowView chatView, View garriRioButton) {
    // The superclass uses _localFieldCount to size its table of observed objects, so it has to
    // match the number of variables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.garriRioButton = garriRioButton;
    this.cardView = cardView;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.drawerLayout = drawerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.chatWindow = chatWindow;
    this.navigationView = navigationView;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  /**
   * Implementations decide how a null value is shown, because the parameter is a nullable Boolean.
   */
  public abstract void setIsLoggedIn(Boolean isLoggedIn);

  public abstract void setUserData(UserData userData);

  public abstract void setPlaceBetEnabled(Boolean placeBetEnabled);
}
