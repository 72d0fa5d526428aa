/*
 * Binds the bonus main layout: a constraint root with a bonus toolbar include, a tab layout, a
 * view pager, and a ViewStub wrapped in a ViewStubProxy. The private constructor casts the mapped
 * slots, links the stub proxy and the toolbar to this binding, then invalidates everything. There
 * are no bound expressions, so each pass only clears the flags and flushes the toolbar binding,
 * plus the stub's binding once the stub is inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class FragmentNewBonusMainBindingImpl extends NewBonusMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Five slots: the root at 0, the toolbar include at 1, and id-only views at 2 to 4, where
        // 4 is a ViewStub.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits at slot 1, directly under the root.
        INCLUDES.setIncludes(0, new String[] {"toolbar_bonus"}, new int[] {1}, new int[] {R.layout.toolbar_bonus});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout_my_bets, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager_my_bets, 3);
        VIEWS_WITH_IDS.put(R.id.guestMode, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentNewBonusMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentNewBonusMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot for the toolbar. The base
        // constructor takes the stub proxy, tabs, toolbar and pager in that order, so these
        // indexes do not follow slot order.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (app.databinding.ToolbarBonusBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The stub proxy is tied to this binding so that an inflated layout joins its binding
        // passes.
        this.includedContent.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // includedTabs holds the toolbar binding. Registering it wires its change notices into
        // onFieldChange as local field 0.
        setContainedBinding(this.includedTabs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. 0x1 is reserved for changes on the included
                // toolbar.
                dirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated along with the parent. The stub's binding is not,
        // since it may not exist yet.
        includedTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. On it, fieldId 0 sets 0x1 and returning true
                // triggers a rebind, while other field ids return false.
                return onChangeToolbarBonus((app.databinding.ToolbarBonusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBonus(app.databinding.ToolbarBonusBinding ToolbarBonus, int fieldId) {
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
        // Declares no variables, yet it reports every id as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // The flags are cleared without being read, so every pass does the same work whichever
        // bits were set.
        executeBindingsOn(this.includedTabs);
        // The stub may not be inflated yet, and its binding exists only after inflation.
        if (this.includedContent.getBinding() != null) {
            executeBindingsOn(this.includedContent.getBinding());
        }
    }
}
