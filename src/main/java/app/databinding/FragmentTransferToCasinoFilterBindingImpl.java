/*
 * Binds the transfer-to-casino filter form to typed fields: start and end input layouts with their
 * inputs, a save button and a toolbar. With no ids or includes, mapBindings finds all six views by
 * tag into 7 slots. No variables or observed fields exist. invalidateAll schedules a pass, and
 * that pass only clears the single dirty bit, so the views show whatever the fragment sets on
 * them.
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
 * The binding DataBinderMapperImpl makes for layout/fragment_transfer_to_casino_filter_0, on top of TransferToCasinoFilterBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentTransferToCasinoFilterBindingImpl extends TransferToCasinoFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentTransferToCasinoFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1-6 hold the views, in the order they are passed to the
        // super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToCasinoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (MaterialButton) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (CustomTextInputEditText) bindings[5]
                , (MaterialToolbar) bindings[6]
        );
        // Clears the binding_k tags after lookup, so the views' tags are free for other use.
        this.startLayout.setTag(null);
        this.endLayout.setTag(null);
        this.saveButton.setTag(null);
        this.startInput.setTag(null);
        this.endInput.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called last so that every field exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by the writers of mDirtyFlags.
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
        // The layout binds no variables, so every id returns false.
        boolean variableSet = true;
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
        // Snapshot and clear under the lock; nothing else happens in the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
