/*
 * Binds the events screen layout. It casts the mapped views into the typed fields of EventsBinding
 * and registers the included toolbar as a child binding. The layout has no variables, so a single
 * dirty flag stands for a full rebind. invalidateAll, hasPendingBindings and executeBindings each
 * also reach the toolbar binding, so the child is marked, checked and executed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_events_0, on top of EventsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class EventsBindingImpl extends EventsBinding {

    /**
     * Records one include under the root (index 0): the toolbar_events layout, whose binding fills
     * slot 3. The array has 5 slots: the root plus four views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_events"},
                new int[]{3},
                new int[]{com.xlivebet.sport.R.layout.toolbar_events});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public EventsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 5-slot array by tag and include. The
        // private constructor then casts that array, so the slot order must match the constructor
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ToolbarEventsBinding) bindings[3]
                , (NonSwipeViewPager) bindings[4]
        );
        // Clearing the binding tags after mapping frees the views for ordinary setTag use; only
        // the root keeps a tag, through setRootTag, so the binding can be found from it.
        this.contentFrame.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setContainedBinding(this.eventsBinding);
        setRootTag(root);
        // Starts with a full rebind pending, and through invalidateAll also marks the toolbar
        // binding, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings runs
        // it.
        if (eventsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        eventsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids belong to this layout, so every set is refused.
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
        // The flags are taken and cleared, but no view here depends on them; the only work is
        // handing the toolbar binding its own pass.
        executeBindingsOn(eventsBinding);
    }
}
