/*
 * Implements toolbar_events. Nine variable ids route through setVariable to setters that store the
 * value, set a bit in mDirtyFlags, report the change and request a rebind. executeBindings takes
 * and clears all bits at once and changes only the visibility of the balance view and the menu
 * button. The other seven values are stored and reported, but no view reads them here; their bits
 * still make hasPendingBindings true and trigger a pass that applies nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_events_0, on top of ToolbarEventsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarEventsBindingImpl extends ToolbarEventsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (showBalance, showMenu, balanceTextRes, menuIconRes, userData), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarEventsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root plus the seven views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BalanceView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageButton) bindings[3]
                , (Toolbar) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
        );
        this.balanceView.setTag(null);
        this.logoView.setTag(null);
        this.menuButton.setTag(null);
        this.toolbar.setTag(null);
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.notificationsIcon.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which both masks in executeBindings contain.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits between userData's 0x10 and count's 0x40, so the full-rebind bit matches
            // no setter's bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. The boolean and int variables are unboxed, so a null for any
        // of them throws NullPointerException; count and liveCount accept null.
        boolean variableSet = true;
        if (498 == variableId) {
            setShowBalance((boolean) variable);
        }
        else if (499 == variableId) {
            setShowMenu((boolean) variable);
        }
        else if (500 == variableId) {
            setBalanceTextRes((int) variable);
        }
        else if (501 == variableId) {
            setMenuIconRes((int) variable);
        }
        else if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else if (530 == variableId) {
            setCount((Integer) variable);
        }
        else if (531 == variableId) {
            setLiveCount((Integer) variable);
        }
        else if (532 == variableId) {
            setShowBack((boolean) variable);
        }
        else if (533 == variableId) {
            setShowVerify((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    @Override
    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }

    @Override
    public void setBalanceTextRes(int balanceTextRes) {
        // Only the resource id is stored; executeBindings does not read it.
        this.balanceTextRes = balanceTextRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }

    @Override
    public void setMenuIconRes(int menuIconRes) {
        this.menuIconRes = menuIconRes;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(501);
        super.requestRebind();
    }

    @Override
    public void setUserData(UserData mUserData) {
        this.userData = mUserData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            // Neither mask in executeBindings includes 0x40, so a count change alone leaves every
            // view as it is; the same holds for liveCount's 0x80, showBack's 0x100 and
            // showVerify's 0x200.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }

    @Override
    public void setLiveCount(Integer liveCount) {
        this.liveCount = liveCount;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }

    @Override
    public void setShowVerify(boolean showVerify) {
        this.showVerify = showVerify;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x21 is showBalance 0x1 + full rebind 0x20. Example: after only
        // setShowMenu(true), dirtyFlags is 0x2, so this test fails and the balance view keeps its
        // visibility, while the next test passes.
        if ((dirtyFlags & 0x21L) != 0) {
            this.balanceView.setVisibility(this.showBalance ? View.VISIBLE : View.GONE);
        }
        // The mask 0x22 is showMenu 0x2 + 0x20; the view is set to GONE, not INVISIBLE, so a
        // hidden menu button frees its space in the toolbar.
        if ((dirtyFlags & 0x22L) != 0) {
            this.menuButton.setVisibility(this.showMenu ? View.VISIBLE : View.GONE);
        }
        // backIcon is the navigation icon in both states: the fragment's updateNavigationIcon sets
        // back or the menu on it, so showBack does not hide it.
        // count, liveCount and showVerify are kept for getters; toolbar_events has no badge or
        // verify view to show them yet.
    }
}
