/*
 * Binds layout/fragment_withdrawal_filter_0 to an apply button, a toolbar and three input layouts
 * with their edit texts, and declares no variables, so a rebind changes no view. The public
 * constructor gathers the tagged views into a nine-slot array. The private one casts slots 1 to 8
 * into WithdrawalFilterBinding's fields, clears their tags, marks the root and queues the first
 * pass. mDirtyFlags, guarded by the object's lock, is the only state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_withdrawal_filter_0, on top of WithdrawalFilterBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentWithdrawalFilterBindingImpl extends WithdrawalFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight views at 1 to 8, in the order the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialToolbar) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (CustomTextInputEditText) bindings[5]
                , (StateTextInputLayout) bindings[6]
                , (StateTextInputLayout) bindings[7]
                , (StateTextInputLayout) bindings[8]
        );
        // The views were found through their binding_k tags. Clearing the tags stops the views
        // from being matched again as binding views.
        this.applyButton.setTag(null);
        this.toolbar.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass after the fields and tags are settled.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is turned down, so callers always get false.
        variableSet = false;
        return variableSet;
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
            // Zeroing under the lock makes hasPendingBindings false until invalidateAll sets the
            // flag again.
            mDirtyFlags = 0;
        }
    }
}
