/*
 * Connects a friend-transfer confirmation dialog's two buttons to click listeners supplied as
 * binding variables. Each setter stores its listener, sets its own dirty bit and requests a
 * rebind. executeBindings then assigns only the listeners whose bit, or the full-rebind bit, is
 * set. No observable data is involved, so the other seven views are only exposed as fields and are
 * never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_confirm_friend_transfer_0, on top of DialogConfirmFriendTransferBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ConfirmFriendTransferDialogBinding extends DialogConfirmFriendTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (confirmClickListener, cancelClickListener), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ConfirmFriendTransferDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConfirmFriendTransferDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (SwitchCompat) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (StateTextInputLayout) bindings[8]
                , (TextView) bindings[9]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.toggleSwitch.setTag(null);
        this.amountInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.feeText.setTag(null);
        this.recipientLayout.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // setRootTag links the binding to the root, and invalidateAll schedules the first pass
        // that attaches both listeners.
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
            // 0x4L passes both masks in executeBindings, so a full rebind sets both listeners even
            // while they are still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than the two listener ids return false and change nothing.
        if (216 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        synchronized (this) {
            // Example: when only this setter has run, the flags are 0x1. Then 0x1 & 0x5 is nonzero
            // and 0x1 & 0x6 is zero, so only the confirm button is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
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
            // Read-and-clear under the lock, so a setter called during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The stored listener is passed on as it is, including null.
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }
}
