/*
 * Binds the main toolbar. The user data and one resource id drive the balance view, a hide flag
 * and another resource id choose the left icon drawable, and the back button's visibility comes
 * from AccountHelper on a full refresh. Each setter records a dirty bit and requests a rebind, and
 * executeBindings takes the bits and reruns only the bindings whose mask they hit. onFieldChange
 * routes local field 0, the registered UserData, to onDataChanged, so the object's own
 * notifications can mark the balance dirty without a setter call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.util.AccountHelper;
import app.adapters.BindingAdapters;
import app.resources.ResourceUtils;

import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

public class MainToolbarBinding extends ToolbarBalanceBinding {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 user data, 0x2 hide balance, 0x4 setIconRes, 0x8 setTitleRes, 0x10 full refresh.
   */
  private long dirtyFlags = -1;

  public MainToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  /**
   * Field id 0 sets the user-data bit and returns true, so the balance binding runs again; any
   * other field id returns false.
   */
  private boolean onDataChanged(UserData dataObject, int fieldId) {
      switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
      }
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x10L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onDataChanged((UserData) object, fieldId);
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    if (389 == variableId) {
      setUserData((UserData) variable);
    }
    else if (21 == variableId) {
      setHideBalance((boolean) variable);
    }
    else if (385 == variableId) {
      setIconRes((int) variable);
    }
    else if (382 == variableId) {
      setTitleRes((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHideBalance(boolean HideBalance) {
      this.mHideBalance = HideBalance;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(21);
      super.requestRebind();
  }

  @Override
  public void setTitleRes(int TitleRes) {
      this.mIconRes = TitleRes;
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(382);
      super.requestRebind();
  }

  @Override
  public void setIconRes(int IconRes) {
      this.mTitleRes = IconRes;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(385);
      super.requestRebind();
  }

  /**
   * These three setters only store the value and notify; they set no dirty bit and request no
   * rebind, and executeBindings does not read these values.
   */
  @Override
  public void setBetCount(Integer BetCount) {
      this.mBetCount = BetCount;
      notifyPropertyChanged(540);
  }

  @Override
  public void setBadgeCount(Integer BadgeCount) {
      this.mBadgeCount = BadgeCount;
      notifyPropertyChanged(541);
  }

  @Override
  public void setShowVerifyPrompt(boolean ShowVerifyPrompt) {
      this.mShowVerifyPrompt = ShowVerifyPrompt;
      notifyPropertyChanged(542);
  }

  @Override
  public void setUserData(UserData UserData) {
      // Registers UserData as observed local field 0, which replaces any earlier registration, so
      // notifications from the new object reach onDataChanged.
      updateRegistration(0, UserData);
      this.mUserData = UserData;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(389);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      UserData userData = this.mUserData;
      boolean hideBalance = this.mHideBalance;
      int titleRes = this.mTitleRes;
      int iconRes = this.mIconRes;
      boolean titleResGreaterThanZero = false;
      Drawable userLeftImageTitleTitleN = null;

        // 0x16 is the icon mask: setHideBalance (0x2), setIconRes (0x4) or a full refresh (0x10).
        if((dirtyFlags & 0x16L) != 0) {
            titleResGreaterThanZero = titleRes > 0;
            if((dirtyFlags & 0x16L) != 0) {
                if(titleResGreaterThanZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // For example, hideBalance false with titleRes 5 becomes true and picks the badge icon,
        // while with titleRes 0 it stays false and picks the plain hamburger.
        if((dirtyFlags & 0x16L) != 0) {
            // a positive titleRes also switches to the badge icon
            if(titleResGreaterThanZero) {
                    hideBalance = true;
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(hideBalance) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            userLeftImageTitleTitleN = hideBalance ? ResourceUtils.getDrawable(iconView.getContext(), R.drawable.ic_hamburger_with_badge) : ResourceUtils.getDrawable(iconView.getContext(), R.drawable.ic_hamburger);
        }
        // 0x19 is the balance mask: user data (0x1), setTitleRes (0x8) or a full refresh (0x10).
        // After only setUserData the flags are 0x1, so only this call runs.
        if ((0x19L & dirtyFlags) != 0) {
            BindingAdapters.setBalance(this.balanceView, userData, iconRes);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setImageDrawable(this.iconView, userLeftImageTitleTitleN);
        }
        // Only a full refresh sets 0x10, so the back button's visibility is read from
        // AccountHelper once per invalidateAll and not on other setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setVisible(this.backButton, AccountHelper.isShareJalveDorEnabled());
        }
  }

  private MainToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot used to observe UserData.
    super(bindingComponent, root, 1
      , (BalanceView) bindings[3]
      , (ImageView) bindings[1]
      , (ImageButton) bindings[2]
      , (Toolbar) bindings[0]
      , (ImageButton) bindings[4]
      , (ImageButton) bindings[5]
      );
    this.shareButton.setTag(null);
    this.settingsButton.setTag(null);
    this.balanceView.setTag(null);
    this.iconView.setTag(null);
    this.backButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, which hits all three masks, so the first pass applies the balance,
    // the icon and the back button.
    invalidateAll();
  }

}
