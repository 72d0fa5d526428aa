/*
 * Connects five views of a birthdate form, a submit button, two loading containers, an input
 * layout and a toolbar, to FragmentBirthdatePassportBinding. Every view is found by its binding_k
 * tag alone. The layout declares no variables and observes no fields, so mDirtyFlags only records
 * that a full rebind is pending. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_birthdate_passport_0, on top of FragmentBirthdatePassportBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentBirthdatePassportBindingImpl extends FragmentBirthdatePassportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentBirthdatePassportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five tagged views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBirthdatePassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both LoadingContainerView, so only their position decides which
        // becomes contentLayout and which becomes loadingContainer; swapping the tags would
        // compile and still bind them the wrong way round.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (LoadingContainerView) bindings[2]
                , (LoadingContainerView) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (MaterialToolbar) bindings[5]
        );
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.birthdateLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This call schedules the first pass and leaves the 0x1L bit set until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, this binding's own flag is the only source of pending work.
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
        // No variable id matches, so the result is always false.
        boolean variableSet = true;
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
            // The cleared flag is what makes hasPendingBindings return false afterwards; nothing
            // else depends on the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
