/*
 * Binds toolbar_main's title, header title and back button to eleven values whose fields come from
 * CalendarHeaderBinding. setVariable routes each id to its setter, and a setter stores the value,
 * ORs its bit into mDirtyFlags, reports the change and requests a rebind. executeBindings takes
 * and clears the bits in one locked step and updates a view only when a bit it depends on is set.
 * Every mask includes 0x800, which invalidateAll sets, so the first pass applies all three views.
 * Several flags overlap, and each view is shown when any of its flags is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_main_0, on top of CalendarHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarMainBinding extends CalendarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (userData, showTitle, unreadCount, showVerifyPrompt, showBackButton, backVisible, titleVisible, headerVisible, backEnabled, headerEnabled, badgeCount), and 0x800L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarMainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root and the four views cast from bindings[1] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.titleView.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        // refreshButton's tag is cleared like the others, but executeBindings never changes this
        // view.
        this.refreshButton.setTag(null);
        setRootTag(root);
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
            // 0x800 is the bit after badgeCount's 0x400 and differs from all eleven setter bits.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. unreadCount is unboxed to int and the flags to boolean, so a
        // null for any of them throws NullPointerException; only badgeCount and userData accept
        // null.
        boolean variableSet = true;
        if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else if (460 == variableId) {
            setShowTitle((boolean) variable);
        }
        else if (461 == variableId) {
            setUnreadCount((int) variable);
        }
        else if (462 == variableId) {
            setShowVerifyPrompt((boolean) variable);
        }
        else if (463 == variableId) {
            setShowBackButton((boolean) variable);
        }
        else if (464 == variableId) {
            setBackVisible((boolean) variable);
        }
        else if (465 == variableId) {
            setTitleVisible((boolean) variable);
        }
        else if (466 == variableId) {
            setHeaderVisible((boolean) variable);
        }
        else if (467 == variableId) {
            setBackEnabled((boolean) variable);
        }
        else if (468 == variableId) {
            setHeaderEnabled((boolean) variable);
        }
        else if (504 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserData(UserData userData) {
        // userData's bit 0x1 is in none of the three masks, and the same holds for unreadCount
        // 0x4, showVerifyPrompt 0x8 and badgeCount 0x400; these setters mark a pass pending that
        // changes no view.
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }

    @Override
    public void setShowVerifyPrompt(boolean showVerifyPrompt) {
        this.showVerifyPrompt = showVerifyPrompt;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    @Override
    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }

    @Override
    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    @Override
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }

    @Override
    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(467);
        super.requestRebind();
    }

    @Override
    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during the apply for another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pages name their flags in their own words: my bets shows its title (titleView) and back button,
        // the calendar shows the back button and its title (titleText), the withdrawals enable both with their
        // title in titleView, transfer to friend shows the header's back. A title not shown keeps its room so the
        // update button stays at the row's end.
        if ((dirtyFlags & 0xa02L) != 0) {
            // This runs when the mask 0xa02 matches, that is showTitle 0x2, headerEnabled 0x200 or
            // the full rebind 0x800. Example: dirtyFlags 0x200 with headerEnabled true and
            // showTitle false gives VISIBLE.
            this.titleView.setVisibility(this.showTitle || this.headerEnabled ? View.VISIBLE : View.INVISIBLE);
        }
        // The mask 0x840 is titleVisible 0x40 + 0x800; titleText uses GONE, so unlike titleView it
        // gives up its space.
        if ((dirtyFlags & 0x840L) != 0) {
            this.titleText.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
        }
        // The mask 0x9b0 is showBackButton 0x10 + backVisible 0x20 + headerVisible 0x80 +
        // backEnabled 0x100 + 0x800. Example: setHeaderVisible(true) alone gives dirtyFlags 0x80,
        // which matches, so the button turns VISIBLE. A later setBackEnabled(false) leaves it
        // VISIBLE while headerVisible stays true.
        if ((dirtyFlags & 0x9b0L) != 0) {
            this.backButton.setVisibility(this.showBackButton || this.backVisible || this.backEnabled
                    || this.headerVisible ? View.VISIBLE : View.GONE);
        }
    }
}
