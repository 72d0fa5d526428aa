/*
 * Maps the root and five tagged views of toolbar_cheque_redact_events into the base class's
 * fields, clears their tags and schedules one pass. With no variables, setVariable returns false
 * and executeBindings only takes and clears the pending bits, so the views keep what the layout
 * gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_cheque_redact_events_0, on top of ToolbarChequeRedactEventsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class ToolbarChequeRedactEventsBindingImpl extends ToolbarChequeRedactEventsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarChequeRedactEventsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 and the five views cast from indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarChequeRedactEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageButton) bindings[2]
                , (MaterialToolbar) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        // Tags are cleared after mapping so the views keep no lookup tags.
        this.iconView.setTag(null);
        this.backButton.setTag(null);
        this.toolbar.setTag(null);
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is rejected and the value is never read.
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
        // The flags are cleared so hasPendingBindings turns false; the copy in dirtyFlags is not
        // used afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
