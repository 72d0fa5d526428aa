/*
 * Binds the active-session settings screen. The base-class fields (the title text, the session
 * list and the toolbar include) are filled from the tagged views, and this binding has no
 * variables of its own. Rebinding only forwards to the toolbar, so mDirtyFlags merely records that
 * a pass is due. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own flag first and then reach the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_settings_active_session_0, on top of ActiveSessionSettingsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSettingsActiveSessionBinding extends ActiveSessionSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots match the count passed to mapBindings below. Slot 0 (the root) holds one
        // include, which is stored at bindings[3] and inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{3},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentSettingsActiveSessionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsActiveSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (ToolbarSearchBinding) bindings[3]
        );
        // The binding_k tags serve only to locate views in mapBindings, so they are cleared here.
        this.titleText.setTag(null);
        this.sessionsList.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a full rebind. Until this runs, the -1L initial value already makes
        // hasPendingBindings report true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked after the synchronized block ends, so this binding's monitor is
        // not held while the child takes its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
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
            // Flags are cleared under the same lock the invalidation uses. An invalidation that
            // arrives during this pass therefore marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
