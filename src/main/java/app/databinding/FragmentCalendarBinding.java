/*
 * Connects a tabbed calendar screen to the fields of CalendarBinding. The screen has a container,
 * a loading container, a TabLayout, a ViewPager and an included header. The header's binding is
 * registered as a child. invalidateAll passes through to the header, hasPendingBindings includes
 * it, and executeBindings runs it in the same pass. The layout has no variables of its own, so
 * mDirtyFlags only records a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_calendar_0, on top of CalendarBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentCalendarBinding extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Six slots: root, container, loading container, tab layout, the header include in slot 4
        // under the root, and the pager in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"},
                new int[]{4},
                new int[]{com.xlivebet.sport.R.layout.toolbar_main});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentCalendarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The include index and the tagged indexes share one array, which is why the pager follows
        // the header at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LoadingContainerView) bindings[2]
                , (TabLayout) bindings[3]
                , (CalendarHeaderBinding) bindings[4]
                , (ViewPager) bindings[5]
        );
        this.container.setTag(null);
        this.loadingContainer.setTag(null);
        this.tabLayout.setTag(null);
        this.pager.setTag(null);
        // The header's rebind requests now go through this binding.
        setContainedBinding(this.calendarHeader);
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
        // A header with its own pending changes makes the whole screen report pending.
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated first, then one pass is requested for both.
        calendarHeader.invalidateAll();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so running the header is the only work this pass does.
        executeBindingsOn(calendarHeader);
    }
}
