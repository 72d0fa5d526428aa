/*
 * Binds the bonus tournament list layout: a recycler view at slot 1 and a toolbar_bonus include at
 * slot 2. The public constructor maps three slots. The private one passes the list and toolbar to
 * the base class, clears the list's tag, registers the toolbar and starts a full pass. The binding
 * has no variables and observes nothing, so each pass only clears its flag and flushes the toolbar
 * binding, which is exposed here as footerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_new_bonus_tournament_list_0, on top of NewBonusTournamentListBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentNewBonusTournamentListBinding extends NewBonusTournamentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include index is 2, not 1, so the RecyclerView tagged binding_1 comes before it in
        // slot order.
        sIncludes.setIncludes(0, new String[]{"toolbar_bonus"},
                new int[]{2},
                new int[]{com.xlivebet.sport.R.layout.toolbar_bonus});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentNewBonusTournamentListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNewBonusTournamentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the toolbar is contained but not observed, so
        // onFieldChange never receives it.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ToolbarBonusBinding) bindings[2]
        );
        this.bonusList.setTag(null);
        // Registering the toolbar lets its own rebind requests and pending state pass through this
        // binding.
        setContainedBinding(this.footerBinding);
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
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and assigning it marks a full pass.
            mDirtyFlags = 0x1L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, since this binding has no setter for any of them.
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
        // The toolbar binding is flushed on every pass, whatever the flags held.
        executeBindingsOn(footerBinding);
    }
}
