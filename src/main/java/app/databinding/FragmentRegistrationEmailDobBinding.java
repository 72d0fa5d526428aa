/*
 * Maps the email and date-of-birth registration layout's fourteen tagged views onto the fields of
 * RegistrationEmailDobBinding. The constructor maps them, clears their tags and schedules a first
 * pass. With no variables, observed fields or includes, every pass only snapshots and clears the
 * single bit that invalidateAll sets.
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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_registration_email_dob_0, on top of RegistrationEmailDobBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentRegistrationEmailDobBinding extends RegistrationEmailDobBinding {

    /**
     * No includes, and no view is looked up by id; all fourteen come from binding_k tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentRegistrationEmailDobBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus views 1 to 14, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationEmailDobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must match the view type at that tag, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialCheckBox) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (LoadingContainerView) bindings[5]
                , (CustomTextInputLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[9]
                , (CustomTextInputLayout) bindings[10]
                , (CustomTextInputLayout) bindings[11]
                , (CustomTextInputLayout) bindings[12]
                , (TextView) bindings[13]
                , (MaterialToolbar) bindings[14]
        );
        // The binding_k markers are no longer needed once mapping is done, so each tag is reset to
        // null.
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.formContainer.setTag(null);
        this.logoImage.setTag(null);
        this.loadingView.setTag(null);
        this.emailLayout.setTag(null);
        this.dobContainer.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root for later lookup from that view.
        setRootTag(root);
        // Requests the first pass, which only clears the flag.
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
        // Every variable id is refused.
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
        // The snapshot is taken and the flag cleared under the lock, so a concurrent invalidateAll
        // is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
