/*
 * Binds the authentication layout's two frame containers and its chat window. The tagged views are
 * mapped once in the constructor, then their tags are cleared. No variables or observable fields
 * exist, so the dirty flag only marks a pending full rebind. executeBindings clears that flag
 * without setting anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.livechatinc.inappchat.ChatWindowView;

/**
 * The binding DataBinderMapperImpl makes for layout/activity_authentication_0, on top of ChatWindowBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ActivityAuthenticationBinding extends ChatWindowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ActivityAuthenticationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus three views. The null includes and id tables mean no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ChatWindowView) bindings[3]
        );
        // The tags were only needed to locate the views during mapping, so they are cleared here.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.chatWindow.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 flags with 0x1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 before invalidateAll
            // runs.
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
        // The layout declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock. The result is discarded, so a rebind
            // only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
