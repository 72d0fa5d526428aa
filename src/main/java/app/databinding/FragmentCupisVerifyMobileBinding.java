/*
 * Binds the verify-mobile layout's code input, its wrapping layout, two buttons, a phone text and
 * a toolbar to fields of CupisVerifyMobileBinding. The binding keeps one dirty bit and has no
 * variables. The constructor chain maps the tree, clears the view tags and schedules a first
 * rebind. Each later invalidateAll sets the bit and requests a rebind; hasPendingBindings reports
 * the bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_cupis_verify_mobile_0, on top of CupisVerifyMobileBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentCupisVerifyMobileBinding extends CupisVerifyMobileBinding {

    /**
     * Without include or id tables, mapBindings relies solely on the binding_k tags to place views
     * in slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentCupisVerifyMobileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers slot 0 for the root and slots 1 to 6 for the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCupisVerifyMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order: the input layout comes
        // first (slot 1), and its edit text comes last (slot 6).
        super(bindingComponent, root, 0
                , (StateTextInputLayout) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[5]
                , (CustomTextInputEditText) bindings[6]
        );
        // mapBindings no longer needs the binding_k tags, so they are cleared; the root's tag is
        // then replaced by this binding.
        this.codeLayout.setTag(null);
        this.resendButton.setTag(null);
        this.verifyButton.setTag(null);
        this.phoneText.setTag(null);
        this.toolbar.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit at 0x1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has cleared the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so the result is always false whatever id is passed.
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
            // Swapping the flags out under the lock is the whole pass; with no expressions, no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}
