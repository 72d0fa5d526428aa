/*
 * Connects the home jackpot layout's list, loading container and included empty-state layout to
 * HeaderItemBinding. The include has its own binding, which this one contains: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it. A rebind of this binding
 * therefore also rebinds the empty state. No variables of its own are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_home_jackpot_0, on top of HeaderItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutHomeJackpotBinding extends HeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers one include under the root at slot 0. The layout_home_empty include goes to
        // slot 2 of the four-slot array, where mapBindings stores a binding object rather than a
        // view.
        sIncludes.setIncludes(0, new String[]{"layout_home_empty"}, new int[]{2}, new int[]{com.xlivebet.sport.R.layout.layout_home_empty});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public LayoutHomeJackpotBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the RecyclerView, the included binding and the loading container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutHomeJackpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (HomeEmptyBinding) bindings[2]
                , (LoadingContainerView) bindings[3]
        );
        this.jackpotList.setTag(null);
        // Marking the include as contained routes its rebind requests through this binding instead
        // of letting it schedule its own.
        setContainedBinding(this.emptyLayout);
        this.loadingView.setTag(null);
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
        // A change pending in the included binding counts as pending here too, even when this
        // binding's own flag is clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding asks for a rebind, so the one pass that
        // follows finds both dirty.
        emptyLayout.invalidateAll();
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
        // executeBindingsOn runs the child's pending work inside this pass, so the empty state is
        // applied together with the parent.
        executeBindingsOn(emptyLayout);
    }
}
