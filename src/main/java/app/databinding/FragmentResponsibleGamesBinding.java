/*
 * Binds the responsible-games layout: a toolbar mapped by tag and the included
 * fragment_dialog_responsible_games layout, held as the header binding. The constructor registers
 * the header as a nested binding. invalidateAll and hasPendingBindings cover both this binding's
 * flag and the header's, and each pass runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_responsible_games_0, on top of ResponsibleGamesBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentResponsibleGamesBinding extends ResponsibleGamesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: the root, the header include at 1 and the toolbar at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root (index 0) and fills slot 1, which the constructor casts to
        // ResponsibleGamesDialogBinding.
        sIncludes.setIncludes(0, new String[]{"fragment_dialog_responsible_games"},
                new int[]{1},
                new int[]{com.xlivebet.sport.R.layout.fragment_dialog_responsible_games});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentResponsibleGamesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentResponsibleGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ResponsibleGamesDialogBinding) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.toolbar.setTag(null);
        // Ties the header's pass to this binding's executeBindings.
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
        // A header with pending work also makes this binding report pending.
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
        // Marks the header for a full refresh along with this binding.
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
        // The only work of a pass: running the header's pending bindings after the flag is
        // cleared.
        executeBindingsOn(header);
    }
}
