/*
 * Binds jackpot_win_dialog by mapping its root and four views and passing the views to
 * JackpotDialogBinding in slot order. No variables exist, so after construction the binding's work
 * is limited to the pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding DataBinderMapperImpl makes for layout/jackpot_win_dialog_0, on top of JackpotDialogBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class JackpotWinDialogBinding extends JackpotDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public JackpotWinDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then amountText, closeButton, currencyText and nameText at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JackpotWinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tag on each mapped view once the view is held in a field.
        this.amountText.setTag(null);
        this.closeButton.setTag(null);
        this.currencyText.setTag(null);
        this.nameText.setTag(null);
        // Must come after the root's tag is cleared above, since the root is bindings[0]; clearing
        // it later would remove the binding stored here.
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
        // The result is false for every id.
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
            // Snapshot and reset share one lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
