/*
 * Binds a bet-history layout that has no binding expressions or variables. The constructor maps
 * five views by id or position (a floating action button, the root loading container, a view stub,
 * a recycler view and a swipe-refresh layout) into superclass fields. The dirty flag only records
 * whether a pass is outstanding. executeBindings clears it and, once the stub has been inflated
 * into a binding, runs that binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BetHistoryBinding extends EvtaVioChildBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // With no includes, each view other than the root is found only by its id and stored at
        // slots 1 to 4, and the root is slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.xlivebet.sport.R.id.noEvtaVioStub, 1);
        viewsWithIds.put(com.xlivebet.sport.R.id.swipeLayout, 2);
        viewsWithIds.put(com.xlivebet.sport.R.id.recycler_view_bet_history, 3);
        viewsWithIds.put(com.xlivebet.sport.R.id.filterFab, 4);
    }

    public BetHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private BetHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // initialize fields
        this.loadingContainer.setTag(null);
        // Lets the binding that the stub creates when it is inflated later be tied to this one as
        // its parent.
        this.placeholder.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one flag bit, so a full invalidate and the first bind are the same
            // thing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id even though nothing is stored, because the layout
        // declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
            // The stub's binding stays null until the stub is inflated, so before that this pass
            // only clears the flag.
            if (this.placeholder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.placeholder.getBinding());
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
