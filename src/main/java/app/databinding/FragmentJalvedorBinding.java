/*
 * Binds the jalvedor layout: a loading container, tabs, a non-swipe view pager, an included
 * toolbar_jalvedor layout typed ToolbarBalanceBinding, and three ViewStubs for the previous, next
 * and cancel buttons. The stubs are found by id, and each is wrapped in a proxy owned by this
 * binding. The include is registered as a child, so invalidateAll and hasPendingBindings extend to
 * it. executeBindings clears the single local bit, runs the include, and then runs each stub's
 * binding that has inflated. No variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_jalvedor_0, on top of JalvedorFragmentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentJalvedorBinding extends JalvedorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 puts the include directly under the root; its binding fills slot 6 and becomes
        // jalvedorList.
        sIncludes.setIncludes(0, new String[]{"toolbar_jalvedor"},
                new int[]{6},
                new int[]{com.xlivebet.sport.R.layout.toolbar_jalvedor});
        // A ViewStub keeps no android:tag, so the stubs are found by their ids.
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 3 and 4 are the three stubs; slot 2 is a tagged view between them.
        sViewsWithIds.put(com.xlivebet.sport.R.id.previous_button, 1);
        sViewsWithIds.put(com.xlivebet.sport.R.id.next_button, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.cancel_button, 4);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentJalvedorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables are used: slots 1, 3 and 4 come by id, slot 6 by include, and slots 2, 5 and
        // 7 by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentJalvedorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub slot is wrapped in its own ViewStubProxy; slot 6 is cast straight to the
        // include's binding type.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , (LoadingContainerView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
                , (TabLayout) bindings[5]
                , (ToolbarBalanceBinding) bindings[6]
                , (NonSwipeViewPager) bindings[7]
        );
        // Only the three tagged plain views need their tags cleared; the stubs and the include are
        // set up on the lines that follow.
        this.loadingContainer.setTag(null);
        this.tabs.setTag(null);
        this.viewPager.setTag(null);
        // Each proxy is linked to this binding so that whatever it inflates is bound through this
        // binding's pass.
        this.previousButton.setContainingBinding(this);
        this.nextButton.setContainingBinding(this);
        this.cancelButton.setContainingBinding(this);
        // Registers the include as a child binding so its rebind requests are tied to this
        // binding.
        setContainedBinding(this.jalvedorList);
        setRootTag(root);
        // Also invalidates jalvedorList, since invalidateAll cascades to it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here even when the local bit is clear.
        if (jalvedorList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated before this binding requests its own rebind, so one pass
        // covers both.
        jalvedorList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so false is returned for every id.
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
        // The include is always present, so it runs on every pass with no null check.
        executeBindingsOn(jalvedorList);
        // Each stub is checked on its own, so any mix of inflated and uninflated buttons is
        // handled; those not yet inflated are skipped.
        if (previousButton.getBinding() != null) {
            executeBindingsOn(previousButton.getBinding());
        }
        if (nextButton.getBinding() != null) {
            executeBindingsOn(nextButton.getBinding());
        }
        if (cancelButton.getBinding() != null) {
            executeBindingsOn(cancelButton.getBinding());
        }
    }
}
