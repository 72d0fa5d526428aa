/*
 * Binds the deposit history layout: a frame container, a coordinator layout, a floating button, a
 * loading container, a recycler view and a ViewStub. The stub is found by id and wrapped in a
 * proxy tied to this binding. Construction maps the seven slots, clears the tags and schedules one
 * rebind. Each rebind clears the single dirty bit and then binds the stub's inflated layout if one
 * exists; the class has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_deposit_history_0, on top of DepositHistoryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentDepositHistoryBinding extends DepositHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Needed for the stub in slot 5, which has no binding tag to be found by.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.included_binding, 5);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentDepositHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, with the stub's slot taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDepositHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 1 to 6; slot 5, the stub, is wrapped in a
        // ViewStubProxy.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (CoordinatorLayout) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (LoadingContainerView) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[6]
        );
        // Clears the binding tags of the five plain views after mapping.
        this.frameContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.floatingButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.recyclerView.setTag(null);
        // The stub is not tagged, so instead of clearing a tag the proxy is given this binding as
        // its owner.
        this.includedBinding.setContainingBinding(this);
        setRootTag(root);
        // Sets the bit to 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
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
        // The bit is written under the lock before the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Always false, because no variable id is handled.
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
            // The bit is consumed under the lock; the only remaining work is the stub's binding.
            mDirtyFlags = 0;
        }
        // Null until the stub has inflated, and stays null if it never does.
        if (includedBinding.getBinding() != null) {
            executeBindingsOn(includedBinding.getBinding());
        }
    }
}
