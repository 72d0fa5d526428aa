/*
 * Connects a form layout to the fields of CallBackBinding. The form has a submit button, five
 * input layouts, an edit field, a hint text view, a container and an included search toolbar. All
 * ten views are found by binding_k tag, and the toolbar comes from an include directly under the
 * root. The toolbar binding is the only child. Invalidation and pending checks pass through to it,
 * and executeBindings runs it on every pass. This binding writes no values of its own into the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_call_back_0, on top of CallBackBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentCallBackBinding extends CallBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Eleven slots are the root, nine tagged views in slots 1 to 9, and the toolbar include in
        // slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{10},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentCallBackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCallBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 8 and 9 are all CustomTextInputLayout, so their order alone decides which
        // becomes amountLayout, phoneLayout, cardLayout and dateLayout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (MaterialTextView) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (StateTextInputLayout) bindings[6]
                , (CustomTextInputEditText) bindings[7]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[9]
                , (ToolbarSearchBinding) bindings[10]
        );
        this.submitButton.setTag(null);
        this.amountLayout.setTag(null);
        this.hintText.setTag(null);
        this.phoneLayout.setTag(null);
        this.container.setTag(null);
        this.codeLayout.setTag(null);
        this.codeInput.setTag(null);
        this.cardLayout.setTag(null);
        this.dateLayout.setTag(null);
        // The toolbar binding is registered as a child so that its rebind requests go through this
        // one.
        setContainedBinding(this.actions);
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
        // Pending work in the toolbar counts as pending work for the whole form.
        if (actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full rebind here also means a full rebind of the toolbar.
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id matches, so every call returns false.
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
        // The toolbar runs on every pass, whether or not this binding's own flag was set.
        executeBindingsOn(actions);
    }
}
