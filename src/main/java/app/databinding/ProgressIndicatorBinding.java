/*
 * Binds a layout with an image and a text inside a root ConstraintLayout to the IconTextBinding
 * base type, finding both views by ID in one walk of the tree. No expressions are bound, so the
 * dirty flag only records whether the first pass has run: the constructor sets it, invalidateAll
 * schedules the pass, and executeBindings clears it. All instances share the slot table built in
 * the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class ProgressIndicatorBinding extends IconTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout indicatorLayout;
    private long mDirtyFlags;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // indicator takes slot 1 and tv_progress slot 2, with slot 0 for the root, so mapBindings
        // gets a size of 3.
        viewIds.put(R.id.indicator, 1);
        viewIds.put(R.id.tv_progress, 2);
    }

    public ProgressIndicatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ProgressIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: slot 1 must be an ImageView and slot 2 a TextView, otherwise
        // construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.indicatorLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root view.
        this.indicatorLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because it schedules a pass that uses this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
