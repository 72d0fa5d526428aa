/*
 * Binds the QR code dialog. mapBindings finds views by id through sViewsWithIds, not by tags, and
 * hands them to QrCodeDialogBinding. The root ConstraintLayout is kept here as a field of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

/**
 * Binds the QR code dialog layout; it has no variables, so a rebind only clears the dirty flag.
 */
public class DialogFragmentQrCodeBindingImpl extends QrCodeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the image and two buttons; slot 0 is the root, matching the mapBindings
     * count of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view carrying each id in the slot given here.
        sViewsWithIds.put(R.id.imageQR, 1);
        sViewsWithIds.put(R.id.button_open_url, 2);
        sViewsWithIds.put(R.id.button_close, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;
    public DialogFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor, not slot order: slot 3 comes first,
        // then 2, then 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Slot 0 is the layout's root; clearing its tag after mapping frees it for other use.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so the first pass runs and hasPendingBindings reports true until
        // then.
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
            // 1 is the only flag value; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers cannot tell an unknown variable from a set one.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view takes data, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


}
