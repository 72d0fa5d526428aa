/*
 * Binds the search page. A loading container is the root; inside it, a LinearLayout wraps a
 * toolbar include, and a tab layout and view pager are found by id. The constructor maps five
 * slots, nests the toolbar binding and schedules a full pass. Each pass may hand constant
 * variables to the toolbar and then runs the toolbar's own bindings. A change reported by the
 * toolbar sets a separate bit that leads only to that nested pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class FragmentSearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Five slots. The toolbar include sits inside view 1 and lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        // The tab layout and pager are found by id and fill slots 3 and 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout_search, 3);
        VIEWS_WITH_IDS.put(R.id.view_pager_search, 4);
    }
    /**
     * The LinearLayout from slot 1 that holds the toolbar include; the base class declares no
     * field for it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root (passed to the base class as the LoadingContainerView), the
        // LinearLayout at 1, the toolbar include at 2, and the tab layout and pager at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the included search toolbar, at local id 0.
        super(bindingComponent, root, 1
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (app.databinding.ToolbarSearchBinding) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[4]
            );
        this.loadingContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Ties the toolbar's pass to this binding's executeBindings.
        setContainedBinding(this.includedSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh and 0x1 the toolbar change. Neither drives any binding
                // here beyond running the include.
                dirtyFlags = 0x2L;
        }
        // Carries the full refresh into the toolbar binding too.
        includedSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the watched field's local id; any id but 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarSearchBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind. Other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet it reports every id as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
                flags = dirtyFlags;
                dirtyFlags = 0;
        }
        // The layout's include hands the toolbar its constant variables (app:searchEnabled="@{true}",
        // app:backVisible="@{true}"): the search page's toolbar is its search box with the back button
        // that SearchFragment listens to.
        if ((flags & 0x2L) != 0) {
            this.includedSearch.setSearchEnabled(true);
            this.includedSearch.setBackVisible(true);
        }
        // Runs on every pass. A toolbar change alone leaves flags at 0x1, and 0x1 & 0x2 is 0, so
        // the setters are skipped but the toolbar still binds.
        executeBindingsOn(this.includedSearch);
    }
}
