/*
 * Binds a deposit-methods screen that combines its own views, a lazily inflated empty-state stub
 * and two included title rows. Two string variables become the titles of the included rows.
 * executeBindings passes them down and then runs the child bindings, so their changes land in the
 * same pass. Dirty state is kept both in mDirtyFlags and in each child, and hasPendingBindings and
 * invalidateAll check both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_deposit_methods_0, on top of DepositMethodsFragmentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class DepositMethodsBinding extends DepositMethodsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.empty_stub, 2);
    }

    static {
        // Eight slots match the count given to mapBindings. Both includes sit under the root
        // (index 0) and fill slots 6 and 7 with view_title_text bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_title_text", "view_title_text"},
                new int[]{6, 7},
                new int[]{com.xlivebet.sport.R.layout.view_title_text, com.xlivebet.sport.R.layout.view_title_text});
    }

    // One bit per variable in setter order (primaryText, secondaryText), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public DepositMethodsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DepositMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wrapping the stub in a ViewStubProxy lets the stub's own binding be created when the
        // stub is inflated instead of now.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[2])
                , (LoadingContainerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (ActionRowView) bindings[6]
                , (ActionRowView) bindings[7]
        );
        this.contentFrame.setTag(null);
        this.loadingContainer.setTag(null);
        this.methodsList.setTag(null);
        this.depositList.setTag(null);
        // setContainingBinding hands this binding to the stub's future binding, and
        // setContainedBinding makes the two title rows children of this binding.
        this.emptyStub.setContainingBinding(this);
        setContainedBinding(this.firstTab);
        setContainedBinding(this.secondTab);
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
        // Pending work in either child also counts, because executeBindings runs both children.
        if (firstTab.hasPendingBindings()) {
            return true;
        }
        if (secondTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redraws their views.
        firstTab.invalidateAll();
        secondTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 243 selects primaryText and 35 selects secondaryText; any other id returns false.
        if (243 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (35 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            // Example: flags of 0x1 pass the 0x5 test for secondTab but fail the 0x6 test, so only
            // the second tab's title is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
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
            // Clearing under the lock keeps any setter call made during binding for the next pass.
            mDirtyFlags = 0;
        }
        // The first tab heads the online list (secondaryText), the second the offline list (primaryText).
        if ((dirtyFlags & 0x6L) != 0) {
            firstTab.setTitle(this.secondaryText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            secondTab.setTitle(this.primaryText);
        }
        // The children run after their titles are set, so the new titles appear in this pass and
        // not a frame later.
        executeBindingsOn(firstTab);
        executeBindingsOn(secondTab);
        // getBinding stays null until the stub is inflated, so before that there is nothing to
        // run.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
}
