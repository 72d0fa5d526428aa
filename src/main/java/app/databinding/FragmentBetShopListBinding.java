/*
 * Connects a list screen made of a loading container, a RecyclerView and an included search
 * toolbar to the fields of BetShopListBinding. The toolbar's own binding is registered as a child.
 * Invalidating this binding invalidates the toolbar too, and hasPendingBindings counts the
 * toolbar's pending work as its own. On a full rebind, executeBindings pushes two fixed true
 * values into the toolbar binding and then runs that binding immediately, so the values appear in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bet_shop_list_0, on top of BetShopListBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentBetShopListBinding extends BetShopListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots hold the root, the loading container, the list and the toolbar include, which
        // sits directly under the root and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{3},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentBetShopListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBetShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingContainerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ToolbarSearchBinding) bindings[3]
        );
        this.loadingContainer.setTag(null);
        this.itemList.setTag(null);
        // Registering the toolbar binding routes its rebind requests through this one.
        setContainedBinding(this.listContent);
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
        // Pending work in the toolbar alone is enough to report the whole screen as pending.
        if (listContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes both its own bindings and
        // the two constants below.
        listContent.invalidateAll();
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
        // app:backVisible="@{true}"): BetShopListFragment listens to the search field and the back button.
        if ((dirtyFlags & 0x1L) != 0) {
            // These values are written only when the full-rebind bit 0x1L is set, which happens in
            // the constructor and on every invalidateAll; no other flag triggers them.
            this.listContent.setSearchEnabled(true);
            this.listContent.setBackVisible(true);
        }
        // This runs after the two setters, so the toolbar applies the new values now rather than
        // on a later frame.
        executeBindingsOn(listContent);
    }
}
