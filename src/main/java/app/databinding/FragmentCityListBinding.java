/*
 * Binds the city-list layout: a RecyclerView and an included search toolbar binding held in the
 * field buttons. The constructor adopts that binding as a child, so hasPendingBindings,
 * invalidateAll and executeBindings reach it too. No variables are declared; the one dirty bit
 * only triggers pushing two constant flags into the toolbar before its own bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_city_list_0, on top of CityListBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentCityListBinding extends CityListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: the root, the list at 1 and the included toolbar binding at 2, with the
        // include placed under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{2},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentCityListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ToolbarSearchBinding) bindings[2]
        );
        this.recycler.setTag(null);
        setContainedBinding(this.buttons);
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
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means a full rebind also reapplies the toolbar's own
        // expressions.
        buttons.invalidateAll();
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
        // The layout's include hands the toolbar its constant variables (app:searchEnabled="@{true}",
        // app:backVisible="@{true}"): CitySearchFragment listens to the search field and the back button.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the full-rebind bit gets here, so the constants are pushed after construction
            // or invalidateAll, never otherwise.
            this.buttons.setSearchEnabled(true);
            this.buttons.setBackVisible(true);
        }
        // Runs after the two setters, so the toolbar binds with both flags already set in this
        // same pass.
        executeBindingsOn(buttons);
    }
}
