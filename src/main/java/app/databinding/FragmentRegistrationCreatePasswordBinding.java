/*
 * Maps the 25 tagged views of the create-password registration layout onto the fields of
 * RegistrationCreatePasswordBinding, and nests the binding of the included
 * layout_terms_and_condition_checkbox row as statusBinding. The constructor does the mapping and
 * schedules a first pass. From then on, the dirty flag and the nested row move together through
 * invalidateAll and hasPendingBindings. No variables are declared, so a pass only clears the flag
 * and runs the nested row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_registration_create_password_0, on top of RegistrationCreatePasswordBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentRegistrationCreatePasswordBinding extends RegistrationCreatePasswordBinding {

    /**
     * Describes the one include under the root (index 0): its layout name, its slot in the
     * bindings array (11) and its layout resource. Because of this, mapBindings puts a
     * CheckBoxRowBinding in bindings[11] rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every slot is filled from a binding_k tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 26 is the size of the bindings array, the root plus slots 1 to 25. It must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_terms_and_condition_checkbox"},
                new int[]{11},
                new int[]{com.xlivebet.sport.R.layout.layout_terms_and_condition_checkbox});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentRegistrationCreatePasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 26-slot array. The chained private
        // constructor has that array in hand before super receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationCreatePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. Each cast fixes a slot to the type the
        // base field expects, so a layout whose tags shift fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (CustomTextInputLayout) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (MaterialButton) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (MaterialCheckBox) bindings[5]
                , (CustomTextInputEditText) bindings[6]
                , (StateTextInputLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (CustomTextInputEditText) bindings[9]
                , (ImageView) bindings[10]
                , (CheckBoxRowBinding) bindings[11]
                , (LoadingContainerView) bindings[12]
                , (CustomTextInputLayout) bindings[13]
                , (CustomTextInputEditText) bindings[14]
                , (LinearLayout) bindings[15]
                , (StateTextInputLayout) bindings[16]
                , (CustomTextInputLayout) bindings[17]
                , (CustomTextInputLayout) bindings[18]
                , (CustomTextInputLayout) bindings[19]
                , (StateTextInputLayout) bindings[20]
                , (CustomTextInputLayout) bindings[21]
                , (CustomTextInputLayout) bindings[22]
                , (CustomTextInputLayout) bindings[23]
                , (TextView) bindings[24]
                , (MaterialToolbar) bindings[25]
        );
        // Each tag held only the binding_k marker that mapBindings read; it is reset to null once
        // mapped.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.submitButton.setTag(null);
        this.thirdLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.firstInput.setTag(null);
        this.firstStateLayout.setTag(null);
        this.firstRow.setTag(null);
        this.secondInput.setTag(null);
        this.logoImage.setTag(null);
        this.loadingContainer.setTag(null);
        this.fourthLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.secondRow.setTag(null);
        this.secondStateLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.thirdStateLayout.setTag(null);
        this.eighthLayout.setTag(null);
        this.ninthLayout.setTag(null);
        this.tenthLayout.setTag(null);
        this.helpText.setTag(null);
        this.toolbar.setTag(null);
        // Ties the nested row to this binding, so the row is bound from this binding's pass.
        setContainedBinding(this.statusBinding);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so the nested row is bound even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested row counts too, so either source yields true.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Carries the full refresh down to the nested row as well.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Every variable id is refused.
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
            // Snapshot and clear in one locked step. An invalidate arriving afterwards sets the
            // flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done: the nested row's pending bindings run now, after this binding's flag
        // is cleared.
        executeBindingsOn(statusBinding);
    }
}
