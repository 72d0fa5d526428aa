/*
 * Binds the filter form layout: a ConstraintLayout root holding a toolbar, three input pairs for
 * time, date range and status, a coupon number field and a filter button. There are no variables,
 * observed fields or expressions, so the binding only maps views. invalidateAll sets a pending bit
 * that executeBindings clears without changing any view, and hasPendingBindings reports that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xlivebet.sport.R;

public class FilterFormBinding extends EvtaVioFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include layouts exist, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.time_filter_input_layout, 2);
        sViewsWithIds.put(R.id.time_filter_edit_text, 3);
        sViewsWithIds.put(R.id.from_to_input_layout, 4);
        sViewsWithIds.put(R.id.from_to_edit_text, 5);
        sViewsWithIds.put(R.id.status_input_layout, 6);
        sViewsWithIds.put(R.id.status_edit_text, 7);
        sViewsWithIds.put(R.id.input_coupon_number, 8);
        sViewsWithIds.put(R.id.filterButton, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FilterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, the root plus nine id slots; this count has to cover the largest index in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; views are passed in the superclass's parameter order, so slot 9,
        // the filter button, comes first.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[3]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so a rebind never sees an unset view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
