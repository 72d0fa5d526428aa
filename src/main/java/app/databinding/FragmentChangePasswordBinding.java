/*
 * Connects a password form to the fields of ChangePasswordBinding. The form has three input
 * layouts, a submit button, a loading container and a toolbar. One variable, a
 * View.OnClickListener, is attached to the submit button. setClickListener, or setVariable with id
 * 45, stores the listener, sets bit 0x1L and schedules a pass. invalidateAll sets 0x2L.
 * executeBindings attaches the current listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_change_password_0, on top of ChangePasswordBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentChangePasswordBinding extends ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (clickListener), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 5 are all CustomTextInputLayout, so their position decides which field is
        // the current, new or confirm password layout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (LoadingContainerView) bindings[4]
                , (CustomTextInputLayout) bindings[5]
                , (MaterialToolbar) bindings[6]
        );
        this.submitButton.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.toolbar.setTag(null);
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
            // Only 0x2L is set, but executeBindings tests the mask 0x3L, so a full rebind also
            // re-applies the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the id that setClickListener reports through notifyPropertyChanged; any other id
        // returns false.
        if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is stored before the flag is raised, so the scheduled pass reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
        // 0x3L covers both a listener change and a full rebind. A null listener is passed through
        // as it is, which replaces any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
}
