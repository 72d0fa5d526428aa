/*
 * Connects the home top-five layout's veil recycler and an included title header to
 * HomeTopFiveBinding. The header is an included layout with its own binding, which this one
 * contains. Invalidation, the pending check and execution all reach the header through this
 * binding. No variables are declared here, so the header binding is the only thing a pass can
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_home_top_five_0, on top of HomeTopFiveBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class LayoutHomeTopFiveBinding extends HomeTopFiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // One include is registered under the root: view_title_text, whose binding mapBindings
        // places at slot 2 of three.
        sIncludes.setIncludes(0, new String[]{"view_title_text"},
                new int[]{2},
                new int[]{com.xlivebet.sport.R.layout.view_title_text});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public LayoutHomeTopFiveBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the VeilRecyclerFrameView and the header's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeTopFiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VeilRecyclerFrameView) bindings[1]
                , (ActionRowView) bindings[2]
        );
        this.veilRecycler.setTag(null);
        // The header becomes a contained binding, so its rebind requests go through this binding's
        // schedule.
        setContainedBinding(this.headerView);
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
        // The header is checked after this binding's own flag, so a change made only inside the
        // header still reports as pending.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated first, then one rebind is requested, and that pass covers
        // both.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this pass rather than on a separate schedule.
        executeBindingsOn(headerView);
    }
}
