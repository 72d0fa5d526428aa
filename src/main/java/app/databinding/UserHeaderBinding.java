/*
 * Holds the views of a user header and two protected UserData fields, user and userData. The views
 * are the balance, name, level and email texts, an avatar, a toolbar, a back view and a title.
 * Subclasses implement one abstract setter for each field. There is no inflate method, so
 * instances come through subclasses, and MivoLiaBinding holds this header as a nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class UserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView emailText;

  protected UserData user;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView titleText;

  protected UserData userData;


  protected UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, Toolbar toolbar, ImageView avatarImage, TextView nameText,
      TextView levelText, TextView emailText, View backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.emailText = emailText;
  }

  public abstract void setUser(UserData user);

  public abstract void setUserData(UserData userData);
}
