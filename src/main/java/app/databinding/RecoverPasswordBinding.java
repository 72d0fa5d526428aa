/*
 * Fills the fields of PasswordResetConfirmBinding for a password-recovery layout that has no
 * variables and no binding expressions. Nine views are located by id into slots 1–9 and the root
 * ConstraintLayout sits in slot 0. The dirty flag only records whether the single pass queued by
 * invalidateAll has run, and executeBindings has nothing to write but clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Maps views and keeps a one-bit dirty flag; nothing here reads a variable.
 */
public class RecoverPasswordBinding extends app.databinding.PasswordResetConfirmBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every child view comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.toolbar_recover_password, 1);
        sViewsWithIds.put(com.xlivebet.sport.R.id.loading, 2);
        sViewsWithIds.put(com.xlivebet.sport.R.id.scroll_view, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_recover_info, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.activation_code_edit_text, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.password_edit_text, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.repeat_password_edit_text, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_resend_code, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_next, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecoverPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the id-mapped views at 1–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecoverPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1, which keeps hasPendingBindings true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No expressions to apply, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
