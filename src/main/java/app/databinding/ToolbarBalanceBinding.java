/*
 * Base binding for a toolbar layout that shows the user's balance. It holds the toolbar, the
 * balance view, an icon and three image buttons, all assigned from its constructor. It also
 * declares one protected field per bindable value, each paired with an abstract setter that
 * subclasses implement.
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

public abstract class ToolbarBalanceBinding extends ViewDataBinding {
  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton settingsButton;

  protected boolean mHideBalance;

  protected int mTitleRes;

  protected int mIconRes;

  protected UserData mUserData;

  /**
   * These are boxed Integers, so the bet and badge counts can be null, unlike the primitive title
   * and icon resource ids.
   */
  protected Integer mBetCount;

  protected Integer mBadgeCount;

  protected boolean mShowVerifyPrompt;

  protected ToolbarBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceView balanceView, ImageView iconView, ImageButton backButton, Toolbar toolbar,
      ImageButton shareButton, ImageButton settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceView = balanceView;
    this.iconView = iconView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.shareButton = shareButton;
    this.settingsButton = settingsButton;
  }

  public abstract void setHideBalance(boolean hideBalance);

  public abstract void setTitleRes(int titleRes);

  public abstract void setIconRes(int iconRes);

  public abstract void setUserData(UserData userData);

  public abstract void setBetCount(Integer betCount);

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setShowVerifyPrompt(boolean showVerifyPrompt);
}
