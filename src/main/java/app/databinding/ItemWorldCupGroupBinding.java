/*
 * Wraps a group row's views (an action button, a Countries widget and an empty-state text) and
 * gives them to the base class as fields for other code to fill. No variables are declared, so
 * nothing is bound here: setVariable refuses every id and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.championship.model.ChampionshipGroup;
import com.selvetia.totogaming.application.fifaworldcup.group.widget.Countries;

/**
 * The binding DataBinderMapperImpl makes for layout/item_world_cup_group_0, on top of WorldCupGroupBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemWorldCupGroupBinding extends WorldCupGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemWorldCupGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the button, Countries and text at 1 to 3, in the order
        // the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWorldCupGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Countries) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view.
        this.actionButton.setTag(null);
        this.countries.setTag(null);
        this.emptyText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is refused, so a value set through setVariable has no effect on the views.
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
        // Resetting the flags under the lock is the whole pass, after which hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
