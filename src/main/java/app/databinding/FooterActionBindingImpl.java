/*
 * Concrete footer binding that stores the user variable and tracks two dirty bits: 0x1 for the
 * user and 0x2 for a full rebind. setVariable routes its single known id to setUser. setUser marks
 * the bit, notifies observers of that property and asks for a rebind. executeBindings then reads
 * and clears the flags; no view is mapped, so the pass writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_footer_action_0, on top of FooterActionBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class FooterActionBindingImpl extends FooterActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (user), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FooterActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, the root; nothing else in the layout is tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FooterActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        setRootTag(root);
        // Sets 0x2 so that the first pass treats everything as changed.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable is not part of this
        // layout.
        if (1640 == variableId) {
            setUser((UserData) variable);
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
            // OR-ing keeps bits set by earlier setters until the next pass clears them; a null
            // user is stored and flagged like any other value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1640);
        // The base class coalesces rebind requests, so several setters called before the next
        // frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
