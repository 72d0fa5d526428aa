/*
 * Builds the tax binding over three slots: the root at 0, the header TextView at 1, and at 2 the
 * binding of the included include_jalvedor_layout, which becomes a child through
 * setContainedBinding. Every parent operation reaches the child too: pending checks ask it,
 * invalidateAll and setLifecycleOwner forward to it, and executeBindings runs its pass through
 * executeBindingsOn. The parent has no variables, so its own mask only ever carries the
 * full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.TextView;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_jalvedor_tax_0, on top of JalveDorTaxBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class JalveDorTaxBindingImpl extends JalveDorTaxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There is one entry per slot. The row for slot 0, the root, places the include named
        // include_jalvedor_layout at slot 2 with layout R.layout.include_jalvedor_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_jalvedor_layout"}, new int[]{2}, new int[]{R.layout.include_jalvedor_layout});
    }

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public JalveDorTaxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sIncludes is passed, slot 2 holds the included binding object, not a View, which
        // the cast below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JalveDorTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange answers false for every slot.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (JalvedorLayoutBinding) bindings[2]
        );
        // Clears the mapping tag on the header view only; the included part is handled as a
        // contained binding.
        this.taxHeader.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.taxBreakdown);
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
        // Pending if either mask is non-zero: with this mask at 0 but the breakdown dirty, the
        // answer is still true.
        if (taxBreakdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before the request, so the single pass that follows updates
        // both.
        taxBreakdown.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the breakdown the same lifecycle owner as this binding.
        taxBreakdown.setLifecycleOwner(lifecycleOwner);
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
        // The child's own mask decides what it updates; this call only makes that happen inside
        // the parent's pass.
        executeBindingsOn(taxBreakdown);
    }
}
