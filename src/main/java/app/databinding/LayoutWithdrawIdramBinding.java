/*
 * Binds the account number string of a withdraw layout into a formatted label, and holds four
 * views: the label, two input layouts and their container. setAccountNumber stores the string,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then rewrites the label when the variable bit or the full-rebind bit 0x2 is set. The
 * constructor resolves five slots, the root and four views, clears their lookup tags and starts
 * with a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_withdraw_idram_0, on top of WithdrawIdramBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutWithdrawIdramBinding extends WithdrawIdramBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (accountNumber), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutWithdrawIdramBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutWithdrawIdramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.label.setTag(null);
        this.amountInput.setTag(null);
        this.phoneInput.setTag(null);
        this.container.setTag(null);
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
        // Any id other than 458 leaves the binding unchanged and returns false. A non-String value
        // for 458 throws ClassCastException at the cast.
        if (458 == variableId) {
            setAccountNumber((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change, under the same id that setVariable
        // accepts, before the rebind is scheduled.
        notifyPropertyChanged(458);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the account number "A1", the label is the withdraw_commission string formatted with
        // "A1". With null, the label text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The commission on the amount typed; the form shows the label only while there is one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, this.accountNumber != null
                    ? getRoot().getResources().getString(com.xlivebet.sport.R.string.withdraw_commission, this.accountNumber) : null);
        }
    }
}
