/*
 * Binds one user to a toolbar layout and shows that user's name and e-mail in two text views,
 * taking the user through either of two variables. Each setter stores its value, sets its dirty
 * bit under the lock, reports the property change and asks for a rebind. The framework later runs
 * executeBindings, which takes and clears the bits and writes the views. The constructor clears
 * the view tags and then forces a full pass, so the views are written once before any variable is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_bet_race_0, on top of UserHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarMivoLiaBinding extends UserHeaderBinding {

    /**
     * Neither includes nor id-only views exist here, so mapBindings places all nine slots by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (user, userData), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarMivoLiaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarMivoLiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Toolbar) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[8]
        );
        // Once mapBindings has placed each view, its binding tag is reset to null; setRootTag then
        // ties the root to this binding.
        this.balanceText.setTag(null);
        this.toolbar.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.emailText.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This replaces the -1L set at declaration with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings still has work, including the full-rebind bit
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not ORed in: the full-rebind bit already matches every mask
            // in executeBindings, so earlier variable bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a known id throws ClassCastException at the cast.
        if (502 == variableId) {
            setUser((UserData) variable);
        }
        else if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(UserData user) {
        this.user = user;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the bits,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setUserData(UserData userData) {
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed as one locked step, so setters called during the pass
        // mark work for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The player's name and e-mail (the screens hand the same user under either name).
        UserData shown = this.user != null ? this.user : this.userData;
        String name = null;
        String email = null;
        // Mask 0x7 covers both variable bits and the full-rebind bit. With neither user set, name
        // and email stay null and the views are still written with null.
        if ((dirtyFlags & 0x7L) != 0 && shown != null) {
            name = shown.getFullName();
            email = shown.getEmail();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
        }
    }
}
