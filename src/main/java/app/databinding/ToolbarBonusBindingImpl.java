/*
 * Implements the toolbar_bonus binding. setVariable routes three ids to the setters; each setter
 * stores its value, sets its mDirtyFlags bit and requests a rebind. executeBindings applies the
 * pending bits to the back button. Only showBack and showBackButton change a view; userData is
 * stored and reported but drives nothing here.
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
 * The binding DataBinderMapperImpl makes for layout/toolbar_bonus_0, on top of ToolbarBonusBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarBonusBindingImpl extends ToolbarBonusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (userData, showBack, showBackButton), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarBonusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root and the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.title.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 so the first pass applies the back button.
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
            // 0x8 lies inside the 0xe mask, so a full rebind always reaches the back button.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids it does not know. A null for showBack or showBackButton throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else if (469 == variableId) {
            setShowBack((boolean) variable);
        }
        else if (463 == variableId) {
            setShowBackButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserData(UserData userData) {
        // userData's bit 0x1 is outside the 0xe mask in executeBindings, so this setter alone
        // changes no view, although hasPendingBindings turns true.
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }

    @Override
    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // the apply is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bonus pages show the back button under either name (showBack, showBackButton).
        if ((dirtyFlags & 0xeL) != 0) {
            this.backButton.setVisibility(this.showBack || this.showBackButton ? View.VISIBLE : View.GONE);
        }
    }
}
