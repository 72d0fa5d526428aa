/*
 * Binds a tournament details screen made of a tab layout, an included toolbar and a non-swiping
 * view pager. It has no variables and no observed fields. Its only work is to own the included
 * toolbar binding and forward invalidation, pending checks and execution to it. The tabs and the
 * pager get no values from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bet_race_tournament_details_0, on top of MivoLiaTournamentDetailsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentMivoLiaTournamentDetailsBinding extends MivoLiaTournamentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots: root 0, tab layout 1, toolbar include 2 and view pager 3. These must match
        // the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_bet_race"},
                new int[]{2},
                new int[]{com.xlivebet.sport.R.layout.toolbar_bet_race});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentMivoLiaTournamentDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMivoLiaTournamentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (UserHeaderBinding) bindings[2]
                , (NonSwipeViewPager) bindings[3]
        );
        // The tab layout and pager were found by their binding tags, which are cleared once the
        // views are held.
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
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
        // Pending work in the toolbar keeps the whole screen pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full refresh reaches its bindings.
        toolbarLayout.invalidateAll();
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
        // The pass clears this binding's bit and then runs the toolbar's pending bindings.
        executeBindingsOn(toolbarLayout);
    }
}
