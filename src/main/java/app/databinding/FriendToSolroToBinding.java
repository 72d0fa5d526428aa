/*
 * Wires the friend history screen to its coordinator layout, history list and a view stub for the
 * empty state, with no data variables to bind. The constructor finds the views once, clears their
 * lookup tags and marks everything dirty. Each later executeBindings pass only clears the flags.
 * It also runs the empty-state binding, but only once the stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_frient_to_friend_history_0, on top of SolroToFragmentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FriendToSolroToBinding extends SolroToFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps empty_stub to slot 2 of the four-slot array that mapBindings fills, which is where the
     * constructor reads it back as a ViewStub.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.empty_stub, 2);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FriendToSolroToBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: bindings[0] is the root and slots 1 to 3 are the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FriendToSolroToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[2])
                , (RecyclerView) bindings[3]
        );
        // The lookup tags are no longer needed once the views are found, so they are cleared. The
        // stub needs no clearing because it was found by id.
        this.coordinatorLayout.setTag(null);
        this.historyList.setTag(null);
        // Links the stub to this binding, so that the binding of the layout it later inflates gets
        // this one as its container.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags. The stub's inflated binding is not consulted.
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
        // Always returns false, so no variable id is accepted.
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
        // The stub's binding stays null until the stub is inflated, so the empty-state layout is
        // bound only after that.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
