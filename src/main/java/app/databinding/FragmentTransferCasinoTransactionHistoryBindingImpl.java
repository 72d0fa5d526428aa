/*
 * Binds the casino transfer history screen's views to typed fields: a coordinator, a content
 * frame, an add button, a loading container, a list and an empty-state layout. It also wraps a
 * view stub in a ViewStubProxy. No variables or observed fields exist, so the dirty state is just
 * the full-rebind bit. Each pass clears that bit and, if the stub has already inflated a bound
 * layout, runs that layout's bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_transfer_casino_transaction_history_0, on top of FragmentTransferCasinoTransactionHistoryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentTransferCasinoTransactionHistoryBindingImpl extends FragmentTransferCasinoTransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view found by id rather than by tag, the stub placed at slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.state_view, 5);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentTransferCasinoTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at 0, the seven views at 1-7, with slot 5 filled from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTransferCasinoTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is wrapped rather than cast, because the stub is replaced by its inflated layout
        // later, and the proxy keeps track of both.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (LoadingContainerView) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[7]
        );
        // Clears the tags used for lookup; the stub is skipped because it was found by id.
        this.coordinator.setTag(null);
        this.contentFrame.setTag(null);
        this.addButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.historyList.setTag(null);
        this.emptyLayout.setTag(null);
        // Makes this binding the parent of whatever binding the stub later inflates, so the stub's
        // rebinds are run from here.
        this.stateView.setContainingBinding(this);
        setRootTag(root);
        // Sets the flag and schedules the first pass once every field above is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings.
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
        // Snapshotting and clearing the flags together means an invalidation that lands mid-pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null binding means the stub has not been inflated yet, so there is nothing to forward.
        if (stateView.getBinding() != null) {
            executeBindingsOn(stateView.getBinding());
        }
    }
}
