/*
 * Declares the toolbar_events views and the state its concrete binding renders: visibility flags
 * for the balance and menu, two resource ids, user data, two counts, and back and verify flags.
 * The fields are protected and are written by the abstract setters, which a subclass implements to
 * store a value, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Base binding for a toolbar that shows a logo, a balance view and a menu button.
 */
public abstract class ToolbarEventsBinding extends ViewDataBinding {
    @NonNull
    public final BalanceView balanceView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These state fields are set only through the abstract setters, which the concrete subclass
     * implements.
     */
    protected UserData userData;

    protected boolean showBalance;

    /**
     * This holds a resource id, not a literal value. The same applies to menuIconRes.
     */
    protected int balanceTextRes;
    protected boolean showMenu;
    protected int menuIconRes;
    /**
     * Boxed, so null is a possible value; the setters for both counts take Integer as well.
     */
    protected Integer count;
    protected Integer liveCount;
    protected boolean showBack;
    protected boolean showVerify;
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView notificationsIcon;


    /**
     * The parameter order is balanceView, logoView, menuButton, toolbar, then backIcon,
     * searchIcon, notificationsIcon. ToolbarEventsBindingImpl casts bindings[1] to bindings[7] in
     * that order, so a change to the order here needs the same change there.
     */
    protected ToolbarEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BalanceView balanceView, ImageView logoView, ImageButton menuButton, Toolbar toolbar, ImageView backIcon, ImageView searchIcon, ImageView notificationsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.notificationsIcon = notificationsIcon;
        this.balanceView = balanceView;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
    }

    public abstract void setShowBalance(boolean showBalance);

    public abstract void setShowMenu(boolean showMenu);

    public abstract void setBalanceTextRes(int balanceTextRes);

    public abstract void setMenuIconRes(int menuIconRes);

    /**
     * The parameter is named mUserData, but the implementing setter writes it to the userData
     * field.
     */
    public abstract void setUserData(UserData mUserData);

    public abstract void setCount(Integer count);

    public abstract void setLiveCount(Integer liveCount);

    public abstract void setShowBack(boolean showBack);

    public abstract void setShowVerify(boolean showVerify);
}
