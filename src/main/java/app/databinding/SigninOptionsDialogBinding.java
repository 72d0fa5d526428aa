/*
 * Binds the sign-in options dialog, where three buttons each report a fixed option code to a
 * FingerprintListener and two text views are mapped without bound values. Two variables feed it,
 * loading and selectedOption, set either through setVariable or through their own setters. Each
 * setter records a dirty bit, notifies observers and schedules a rebind. executeBindings takes the
 * bits under the lock. When the listener bit 0x2L or the full-rebind bit 0x4L is set, it rebuilds
 * all three click listeners from the current selectedOption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.signin.FingerprintSignInFragment.FingerprintListener;
import com.google.android.material.button.MaterialButton;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_signin_options_0, on top of SignInOptionsDialogBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class SigninOptionsDialogBinding extends SignInOptionsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (loading, selectedOption), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Six slots hold the root and the five tagged views cast in the private constructor.
     */
    public SigninOptionsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SigninOptionsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Removes the binding tags once mapBindings has resolved them into fields.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs the click listeners from whatever
        // selectedOption holds, which is null if it was never set.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 419 and 420 are the only ids this binding serves. The cast for setLoading unboxes a
        // Boolean, so a null value throws NullPointerException and any other type throws
        // ClassCastException.
        if (419 == variableId) {
            setLoading((boolean) variable);
        }
        else if (420 == variableId) {
            setSelectedOption((FingerprintListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 419 are notified before the rebind is requested.
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void setSelectedOption(FingerprintListener selectedOption) {
        // The field is stored before the dirty bit is set, so the pass that consumes the bit reads
        // the new listener.
        this.mSelectedOption = selectedOption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(420);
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
        // Each button hands its login option to the listener (SettingsViewModel: 1 fingerprint, 2 saved password, 0 none).
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is copied into a final local, so the lambdas keep the one current at
            // this pass. A later setSelectedOption reaches the buttons only after the next
            // executeBindings.
            final FingerprintListener selectedOption = mSelectedOption;
            // With a null listener, each button's previous click handler is replaced by null
            // instead of staying. For example, if selectedOption is set to null, the flags become
            // 0x2L, mask 0x6L matches, and all three buttons get null.
            this.primaryButton.setOnClickListener(selectedOption == null ? null : v -> selectedOption.onResult(1));
            this.secondaryButton.setOnClickListener(selectedOption == null ? null : v -> selectedOption.onResult(2));
            this.tertiaryButton.setOnClickListener(selectedOption == null ? null : v -> selectedOption.onResult(0));
        }
    }
}
