/*
 * Binds a layout of nine views to WithdrawArcaBinding, which holds them as fields, plus one String
 * variable, errorText. errorText arrives either through setVariable with id 456 or through
 * setErrorText directly. The setter stores it, sets dirty bit 0x1L, notifies listeners of property
 * 456 and requests a rebind, and executeBindings then takes and clears the flags. For example, a
 * new instance has flags 0x2L, setErrorText makes them 0x3L, and the next rebind resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_withdraw_arca_0, on top of WithdrawArcaBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutWithdrawArcaBinding extends WithdrawArcaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (errorText), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutWithdrawArcaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutWithdrawArcaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the view tagged binding_k being of that type; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (CustomTextInputEditText) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (StateTextInputLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CustomTextInputLayout) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
        );
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.balanceText.setTag(null);
        this.titleText.setTag(null);
        this.amountLayout.setTag(null);
        this.feeText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with 0x2L, the full-rebind bit, and schedules the first
        // rebind.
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
        if (456 == variableId) {
            // A non-String argument throws ClassCastException; null passes the cast and clears
            // errorText.
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorText(String errorText) {
        // The value is stored before the bit is set, so a rebind that sees 0x1L also sees the new
        // text.
        this.errorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs outside the lock, so listeners are never called while it is held.
        notifyPropertyChanged(456);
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
    }
}
