/*
 * Concrete data binding for a profile screen, with a back button, a loading container, a list and
 * a toolbar, plus one included empty-state layout that is bound as a child. It declares no
 * variables, so its only state is mDirtyFlags and the child binding. invalidateAll marks both
 * dirty and requests a rebind, and hasPendingBindings reports a pending rebind in either one.
 * executeBindings clears the flag and then runs the child's bindings. The constructor clears the
 * view tags, registers the child and sets the root tag before the first invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_my_profile_new_0, on top of MyProfileBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class MyProfileNewBinding extends MyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots match the count given to mapBindings. Slot 0, the root, owns one include,
        // stored at bindings[2] and inflated from include_empty_state; that is why bindings[2]
        // arrives as an EmptyStateBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_empty_state"}, new int[]{2}, new int[]{com.xlivebet.sport.R.layout.include_empty_state});
    }
    /**
     * Null means every mapped view carries a binding_k tag, so no view is located by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public MyProfileNewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyProfileNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EmptyStateBinding) bindings[2]
                , (LoadingContainerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (MaterialToolbar) bindings[5]
        );
        // Clears the binding_k tags that mapBindings used to find these views once each view has
        // been taken from the bindings array.
        this.backButton.setTag(null);
        this.loadingView.setTag(null);
        this.profileList.setTag(null);
        this.toolbar.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds are driven through
        // this binding's passes.
        setContainedBinding(this.emptyState);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Comes last, so the first rebind sees every field already wired.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock; a pending rebind in the empty state alone is
        // enough to report true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also invalidates the included binding, so one pass refreshes
        // both.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id, known or not, returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a flag set after this point starts a new
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; nothing in this class binds to
        // its own views.
        executeBindingsOn(emptyState);
    }
}
