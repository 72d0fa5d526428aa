/*
 * Wraps a layout holding a VeilRecyclerFrameView for the top-live list. The constructor maps it
 * from slot 1 and hands it to BetListBinding, where callers reach it as veilRecycler. No variables
 * are bound and executeBindings only clears the dirty flags, so filling and showing the list is
 * left to the code that owns the binding.
 */
package app.databinding;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding DataBinderMapperImpl makes for layout/item_top_live_0, on top of BetListBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemTopLiveBinding extends BetListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemTopLiveBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the VeilRecyclerFrameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTopLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VeilRecyclerFrameView) bindings[1]
        );
        // Its binding tag is dropped once the reference is held by the base class.
        this.veilRecycler.setTag(null);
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
        // The initial true is overwritten at once, so every id is refused.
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
            // The snapshot is taken but no bit is tested, since there is nothing to write. Zeroing
            // the flags is what stops hasPendingBindings returning true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
