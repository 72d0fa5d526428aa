/*
 * Binds the deposits filter screen. The constructor finds the root and nine tagged views, passes
 * them to DepositsFilterBinding as typed fields, and clears their tags. The binding has no
 * variables and observes nothing, so a rebind only takes the dirty flag. hasPendingBindings stays
 * true from construction until the first executeBindings pass.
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
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_deposits_filter_0, on top of DepositsFilterBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class DepositsFilterBindingImpl extends DepositsFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public DepositsFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are asked of mapBindings: slot 0 for the root and one for each of the nine
        // views. There are no includes or id map, so views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DepositsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. With none registered, onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (StateTextInputLayout) bindings[3]
                , (MaterialButton) bindings[4]
                , (CustomTextInputEditText) bindings[5]
                , (LoadingContainerView) bindings[6]
                , (CustomTextInputEditText) bindings[7]
                , (CustomTextInputEditText) bindings[8]
                , (MaterialToolbar) bindings[9]
        );
        // The binding_k tags only served mapBindings in finding the views. Clearing them leaves
        // each view's tag free for other use.
        this.nameLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.amountLayout.setTag(null);
        this.applyButton.setTag(null);
        this.nameInput.setTag(null);
        this.loadingContainer.setTag(null);
        this.dateInput.setTag(null);
        this.amountInput.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The field starts at -1 (all bits); this replaces it with the single 0x1 bit and asks for
        // the first pass.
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
        // Every id is rejected because no variable is declared for this layout, so the caller gets
        // false and the value is dropped.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock invalidateAll writes them with, so a
        // request made during the pass is kept for the next one. Nothing is applied, since no view
        // takes data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
