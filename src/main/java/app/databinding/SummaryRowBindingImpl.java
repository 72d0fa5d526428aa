/*
 * Binds a leaderboard stats row into SummaryRowBinding: a ConstraintLayout, six MaterialTextViews
 * and one AppCompatImageView. mapBindings collects nine tagged views. The private constructor
 * casts slots 1 to 8 into the superclass fields, clears their tags, tags the root view and
 * requests a full rebind. No variables or observed fields exist, so executeBindings only reads and
 * clears the dirty flag under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_leaderboard_stats_0, on top of SummaryRowBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class SummaryRowBindingImpl extends SummaryRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public SummaryRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views the superclass constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SummaryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight casts follow the superclass parameter order; a view of a different type at a
        // tag fails its cast when the binding is created.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
        );
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.amountValueText.setTag(null);
        // Inside this constructor, root is the parameter, meaning the inflated top view, not the
        // field whose tag was cleared above.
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
            // Replaces any pending bits with 0x1, which is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id, because this binding declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings false until invalidateAll runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
