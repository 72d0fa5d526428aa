/*
 * Abstract binding for a profile toolbar that exposes ten view references. They include an avatar,
 * name, balance and id texts, a MaterialButton, the Toolbar, back and rebuy views and two title
 * TextViews. It also keeps a loading flag and a UserData object, which concrete subclasses receive
 * through setLoading and setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the values last given to setLoading and setUser; this base class does not read them.
     */
    protected boolean loading;

    protected UserData user;
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View backButton;

  @NonNull
  public final View rebuyButton;

  @NonNull
  public final TextView titleText;


    /**
     * Assignment order does not matter here. Each final field is set exactly once from its own
     * parameter before the constructor returns.
     */
    protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, TextView nameText, MaterialButton actionButton, TextView balanceText,
            TextView idText, Toolbar toolbar, TextView toolbarTitle, View backButton, View rebuyButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.backButton = backButton;
    this.rebuyButton = rebuyButton;
    this.titleText = titleText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.balanceText = balanceText;
        this.idText = idText;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setUser(
            UserData user);
}
