/*
 * Binds a screen with an included header and two lists, with no variables and no observed fields.
 * The only work is keeping the included header in step. invalidateAll, hasPendingBindings and
 * executeBindings each forward to it after handling this binding's single full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bet_race_0, on top of MivoLiaBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentMivoLiaBinding extends MivoLiaBinding {

    /**
     * Four slots: the root at 0, the header include at 1 and the two lists at 2 and 3. All are
     * found by binding tag, since no ids are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_bet_race"},
                new int[]{1},
                new int[]{com.xlivebet.sport.R.layout.toolbar_bet_race});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentMivoLiaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMivoLiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (UserHeaderBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // The lists were found by their binding tags, which are cleared once the views are held.
        this.gamesList.setTag(null);
        this.racesList.setTag(null);
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.header);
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
        // Pending work in the header keeps this screen pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so a full refresh reaches its bindings.
        header.invalidateAll();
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
        executeBindingsOn(header);
    }
}
