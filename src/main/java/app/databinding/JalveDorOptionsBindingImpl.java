/*
 * Concrete binding for the options layout, which includes view_spinner_dark. The included layout
 * gets its own binding, held as spinnerView and made a child with setContainedBinding. Each parent
 * operation is forwarded to that child: hasPendingBindings also asks it, invalidateAll also
 * invalidates it, setLifecycleOwner passes the owner down, and executeBindings runs the child's
 * pass through executeBindingsOn. The parent itself has no variables, so its own dirty mask only
 * records full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_jalvedor_options_0, on top of JalveDorOptionsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class JalveDorOptionsBindingImpl extends JalveDorOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Sized to the two binding slots. The row for slot 0, the root, says the include named
        // view_spinner_dark fills slot 1 with R.layout.view_spinner_dark.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_spinner_dark"}, new int[]{1}, new int[]{R.layout.view_spinner_dark});
    }

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public JalveDorOptionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Because mapBindings reads sIncludes, slot 1 holds the included layout's binding object
        // rather than a View, which the cast in the next constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JalveDorOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, but onFieldChange returns false for every slot, so no
        // field change triggers a rebind here.
        super(bindingComponent, root, 1
                , (BonusSpinnerView) bindings[1]
        );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.spinnerView);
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
        // A pass is pending if either this mask or the child's is non-zero; with this mask at 0
        // but the child dirty, the answer is still true.
        if (spinnerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the child dirty as well, so the single pass requested next reaches both.
        spinnerView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner as this one.
        spinnerView.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings within this pass; the child's own dirty mask decides
        // what it updates.
        executeBindingsOn(spinnerView);
    }
}
