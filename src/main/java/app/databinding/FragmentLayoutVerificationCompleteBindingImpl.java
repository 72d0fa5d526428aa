/*
 * Binds a fixed completion screen with a toolbar, an icon, a text and a close button. The views
 * are found once, exposed through the base class fields and never updated afterwards, because
 * nothing here is a variable or an observed field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xlivebet.sport.R;

/**
 * Static completion screen with no variables; the views are only exposed to callers.
 */
public class FragmentLayoutVerificationCompleteBindingImpl extends VerificationCompleteBinding {

    /**
     * There are no included layouts, so mapBindings uses only the id table and the root's binding
     * tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, found by tag rather than id; the ids fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot the private constructor casts; for example, button_close in
        // slot 4 becomes the MaterialButton.
        sViewsWithIds.put(R.id.toolbar_verification, 1);
        sViewsWithIds.put(R.id.ic_verification_complete, 2);
        sViewsWithIds.put(R.id.text_sms, 3);
        sViewsWithIds.put(R.id.button_close, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentLayoutVerificationCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4; keep this in step with the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLayoutVerificationCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor, not slot order: 4 button, 0 root, 2
        // image, 3 text, 1 toolbar. The 0 means no observed fields.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // The root was found by its binding tag, so that tag is cleared once the root is held.
        this.rootLayout.setTag(null);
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
            // Setting the flag only makes hasPendingBindings true until the empty executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is ever registered for observation.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, although no variables exist.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
