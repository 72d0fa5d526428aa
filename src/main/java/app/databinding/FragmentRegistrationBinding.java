/*
 * Supplies the registration layout's binding, which maps eighteen tagged views into the parent
 * RegistrationBinding and has no variables or observed data. The constructor clears each view's
 * binding tag, records the root and calls invalidateAll, so one rebind is pending. executeBindings
 * only resets the dirty flag, so this binding never writes to any of the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_registration_0, on top of RegistrationBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentRegistrationBinding extends RegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentRegistrationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: index 0 is the root and 1 to 18 are the views in constructor order. This
        // count must cover the highest tag index in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, and the eighteen views follow in slot order, so bindings[k]
        // lands in the k-th view parameter of the parent.
        super(bindingComponent, root, 0
                , (CustomTextInputLayout) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (MaterialButton) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[7]
                , (ImageView) bindings[8]
                , (CustomTextInputLayout) bindings[9]
                , (LoadingContainerView) bindings[10]
                , (CustomTextInputLayout) bindings[11]
                , (CustomTextInputLayout) bindings[12]
                , (CustomTextInputLayout) bindings[13]
                , (CustomTextInputLayout) bindings[14]
                , (CustomTextInputLayout) bindings[15]
                , (CustomTextInputLayout) bindings[16]
                , (MaterialToolbar) bindings[17]
                , (CustomTextInputLayout) bindings[18]
        );
        // Clears the binding_k tag that mapBindings used to locate each of the eighteen views.
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.submitButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.optionsContainer.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.captchaImage.setTag(null);
        this.birthDateLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.cityLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.currencyLayout.setTag(null);
        this.toolbar.setTag(null);
        this.promoCodeLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the 0x1 flag, replacing the initial -1, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings.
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
        // No variable id is accepted, and the result is always false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields and so no local id to handle, which means no change ever
        // dirties this binding.
        return false;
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
