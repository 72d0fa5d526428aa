/*
 * Concrete binding for the my-bets fragment, on top of EvtaVioBinding. The constructor maps four
 * slots: a ViewStub found by id, a TabLayout, an included toolbar_main layout that arrives as a
 * CalendarHeaderBinding, and a ViewPager. The included binding is registered as a child, so
 * invalidateAll, hasPendingBindings and executeBindings each also reach it. The stub's binding is
 * run only after the stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_my_bets_0, on top of EvtaVioBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class MyBetsBinding extends EvtaVioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.pager_header, 1);
    }

    static {
        // The 5 is the total slot count and matches the number that mapBindings receives below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the include directly under the root, and its binding for layout
        // toolbar_main goes into slot 3, so slot 3 holds a binding object and not a view.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"},
                new int[]{3},
                new int[]{com.xlivebet.sport.R.layout.toolbar_main});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public MyBetsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyBetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , (TabLayout) bindings[2]
                , (CalendarHeaderBinding) bindings[3]
                , (ViewPager) bindings[4]
        );
        // Only the two directly tagged views are cleared, because the stub and the include are
        // reached in other ways.
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.pagerHeader.setContainingBinding(this);
        // Registering the include as a contained binding sends its rebind requests through this
        // binding.
        setContainedBinding(this.tabsContent);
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
        // A pending change in the included binding counts as pending here too, so
        // executePendingBindings on this binding reaches it.
        if (tabsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated first, so a full rebind here also refreshes the included
        // layout.
        tabsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is refused, because this binding has no variables of its own.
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
        // The include is always mapped, so its binding runs without a null check, while the stub's
        // binding exists only after inflation.
        executeBindingsOn(tabsContent);
        if (pagerHeader.getBinding() != null) {
            executeBindingsOn(pagerHeader.getBinding());
        }
    }
}
