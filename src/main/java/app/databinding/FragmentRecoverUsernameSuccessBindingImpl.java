/*
 * Binds the recover-username success layout, routing one click listener variable to both of its
 * buttons. setClickListener stores the listener and marks bit 0x1, invalidateAll marks the
 * rebind-all bit 0x2, and each requests a rebind. executeBindings takes and clears the bits under
 * the lock, then sets the same listener on the primary and secondary buttons. The listener
 * therefore receives clicks from both and can tell them apart only by the View it is passed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_recover_username_success_0, on top of FragmentRecoverUsernameSuccessBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentRecoverUsernameSuccessBindingImpl extends FragmentRecoverUsernameSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (clickListener), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentRecoverUsernameSuccessBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 hold the root and the five views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRecoverUsernameSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[5]
        );
        // Clears each view's binding_k tag now that the parent holds the view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.animationView.setTag(null);
        this.messageText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45, the id setClickListener notifies, is accepted.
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
        // The field is written before the bit is set, so the pass requested below reads the new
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
            // Clearing under the lock means a setClickListener that lands during the pass sets its
            // bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // Both buttons get the listener whenever either bit in 0x3 is set, so after a pass the two
        // never hold different listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(this.clickListener);
            this.secondaryButton.setOnClickListener(this.clickListener);
        }
    }
}
