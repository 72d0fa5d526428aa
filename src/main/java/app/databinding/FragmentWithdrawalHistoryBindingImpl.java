/*
 * Binds the withdrawal history layout, finding its views by resource id instead of by tag. The
 * static table maps each id to a slot of the five-slot array that mapBindings fills, and the
 * constructor casts those slots into WithdrawalHistoryBinding's fields, wrapping the stub in a
 * ViewStubProxy. Each pass clears mDirtyFlags and, once the stub is inflated, also runs the
 * binding of the inflated layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

/**
 * Binds the withdrawal history layout; the root itself is the loading container, so no separate
 * root field is kept.
 */
public class FragmentWithdrawalHistoryBindingImpl extends WithdrawalHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.withdrawal_layout, 1);
        sViewsWithIds.put(R.id.recycler_view_withdrawal_history, 2);
        // The no-results view is a stub wrapped in a ViewStubProxy, so it is only inflated when
        // needed.
        sViewsWithIds.put(R.id.noResultsStub, 3);
        sViewsWithIds.put(R.id.fab_withdrawal_filter, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending before the first pass. invalidateAll
     * later uses 1 for a full rebind.
     */
    private long mDirtyFlags = -1;
    public FragmentWithdrawalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the loading container because it is the layout root.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        );
        // Only the root's tag is cleared, since the other views were located by id.
        this.loadingContainer.setTag(null);
        // Lets the binding of the inflated no-results layout report back to this one.
        this.includedBinding.setContainingBinding(this);
        setRootTag(root);
        // Queues the first pass once the proxy is linked, so the pass can reach the stub binding.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never asks for a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although no variable exists.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Skips the stub binding while the stub is still uninflated.
        if (includedBinding.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includedBinding.getBinding());
        }
    }


}
