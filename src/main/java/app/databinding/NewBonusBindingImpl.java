/*
 * Concrete binding for a bonus screen with two text-input layouts, their edit texts and two
 * recycler views, all mapped by tag and passed to NewBonusBinding. It declares no variables and
 * binds no expressions. mDirtyFlags therefore only records whether invalidateAll has asked for a
 * rebind, and executeBindings just clears it. The constructor takes the views from the mapped
 * array, clears their tags, sets the root tag and then invalidates once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_new_bonus_0, on top of NewBonusBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class NewBonusBindingImpl extends NewBonusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public NewBonusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six tagged views at 1 to 6, with no includes and no
        // views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (CustomTextInputEditText) bindings[2]
                , (StateTextInputLayout) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        // Clears each binding_k tag once its view has been taken from the bindings array.
        this.nameLayout.setTag(null);
        this.nameInput.setTag(null);
        this.codeLayout.setTag(null);
        this.codeInput.setTag(null);
        this.bonusList.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since there is no included child to ask.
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
        // Every variable id yields false because the layout declares none.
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
            // Zeroed under the lock, so hasPendingBindings returns false after the pass; no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
}
