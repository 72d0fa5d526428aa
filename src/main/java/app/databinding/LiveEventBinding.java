/*
 * Binds a live-event card that carries no variables. Construction maps three views into slots,
 * passes them to the base class, clears the card's tag and asks for a first bind. Each bind only
 * resets the dirty flags, so after it runs hasPendingBindings reports false until invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

/**
 * Binding for a live-event itemLayout; the layout has no variables, so binding only clears the flags.
 */
public class LiveEventBinding extends LiveEventBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids are keyed to their slot numbers, and mapBindings fills those positions of the
     * three-element array read by the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event_name, 1);
        // Both views are found by id, slots 1 and 2, and the itemLayout is slot 0.
        sViewsWithIds.put(R.id.live_dot, 2);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LiveEventBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Only slot 0, the card, has its tag cleared; the other two views are located through
        // sViewsWithIds.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag used. Any nonzero value makes hasPendingBindings true until the
            // scheduled executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so binding just zeroes the flags under the same lock that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
