/*
 * Binds a layout of four views to WithdrawEasyWalletBinding and shows one String, value, in
 * valueView. value is only set through setValue, which stores it, sets bit 0x1L and requests a
 * rebind without any property notification, while setVariable accepts no id. executeBindings takes
 * and clears the flags and writes the text when either the value bit or the full-rebind bit 0x2L
 * is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_withdraw_easywallet_0, on top of WithdrawEasyWalletBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutWithdrawEasywalletBinding extends WithdrawEasyWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (value), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutWithdrawEasywalletBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the linear layout, text view and two input layouts at 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutWithdrawEasywalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (CustomTextInputLayout) bindings[4]
        );
        this.hintContainer.setTag(null);
        this.valueView.setTag(null);
        this.walletIdInput.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        // Sets 0x2L, so the first rebind writes value into valueView even if setValue was never
        // called.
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
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No id is routed to setValue, so value cannot be set through setVariable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3L covers both bits. After setValue alone, 0x1L & 0x3L = 1; after invalidateAll,
        // 0x2L & 0x3L = 2; both apply, and 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // The decision uses the dirtyFlags snapshot taken under the lock, so a setValue
            // arriving now sets a fresh bit for the next rebind.
            TextViewBindingAdapter.setText(this.valueView, this.value);
        }
    }
}
