/*
 * Binds the passport details form. A LinearLayout root holds a ConstraintLayout that includes a
 * spinner layout, along with name, passport id and code inputs, a status badge and a next button.
 * The constructor maps fourteen slots and registers the included spinner, known here as footer, as
 * a child binding. invalidateAll, hasPendingBindings and executeBindings each cascade to that
 * child, so the parent's state covers both levels. Bit 0x1 of the dirty flags records a change
 * reported by the child; bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PassportFormBinding extends ToolbarFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots; the include, inflated from view_spinner_dark, lives inside the view in
        // slot 1 and its binding fills slot 2.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"view_spinner_dark"}, new int[]{2}, new int[]{com.xlivebet.sport.R.layout.view_spinner_dark});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 hold the root, the include's parent and the include
        // itself.
        sViewsWithIds.put(com.xlivebet.sport.R.id.toolbar_ident, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_user_status_bg, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_user_status, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.loading, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.last_name_layout, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.first_name_layout, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.second_last_name_layout, 9);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_input_passport_id, 10);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_code, 11);
        sViewsWithIds.put(com.xlivebet.sport.R.id.getInn, 12);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_next, 13);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outer LinearLayout from slot 0; the superclass's rootLayout is the inner
     * ConstraintLayout from slot 1.
     */
    @NonNull
    private final LinearLayout rootLayout2;

    public PassportFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PassportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included spinner, which is reported to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[9]
                , (BonusSpinnerView) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[11]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Makes the included spinner a child binding so its rebinds run through this one.
        setContainedBinding(footer);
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
        // Pending work in the child makes this binding report pending too.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, keeping 0x1 for child changes.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both levels.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormState(((BonusSpinnerView) object), fieldId);
        }
        return false;
    }
    private boolean onChangeFormState(BonusSpinnerView FormState, int fieldId) {
        // Only field id 0 sets the child-changed bit 0x1; any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the child's pending bindings in the same pass; this layout binds no view values of
        // its own.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

}
