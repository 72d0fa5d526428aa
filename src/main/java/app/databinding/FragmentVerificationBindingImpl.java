/*
 * Binds layout/fragment_verification_0 to the seven views VerificationBinding exposes, but takes
 * no variables, so a rebind only clears its dirty flag. The public constructor has
 * ViewDataBinding.mapBindings collect the root and the tagged views into an eight-slot array, and
 * the private constructor casts slots 1 to 7 into the superclass fields. Once built, the root
 * carries this binding and a first pass is queued. hasPendingBindings, invalidateAll and
 * executeBindings then share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_verification_0, on top of VerificationBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentVerificationBindingImpl extends VerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at index 0 and the seven views. With both tables null, no
        // included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (LoadingContainerView) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (StateTextInputLayout) bindings[5]
                , (TextView) bindings[6]
                , (MaterialToolbar) bindings[7]
        );
        // Clearing each view's binding_k tag stops it from being read again as a binding tag.
        // setRootTag then records this binding on the root so it can be found from the view.
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.loadingView.setTag(null);
        this.codeInput.setTag(null);
        this.codeLayout.setTag(null);
        this.hintText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first pass; requestRebind posts it for a later frame rather than running it
        // here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since no included bindings exist.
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
        // No variable id is accepted, so every call returns false.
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
            // The flags are read and zeroed in one locked step, so a change made during the pass
            // sets them again and queues another pass. No variables exist, so nothing is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
