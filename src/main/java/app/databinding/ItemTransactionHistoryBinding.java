/*
 * Binds one row of the transaction history. Four TextViews are mapped into TransactionItemBinding
 * and filled from a single AllTransaction. setTransaction marks bit 0x1, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags and, on bit 0x1 or the full-rebind
 * bit 0x2, writes all four texts from one read of the field. The amount and date are formatted by
 * NumberFormatter and DateFormatter, and the code line comes from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

/**
 * The binding DataBinderMapperImpl makes for layout/item_transaction_history_0, on top of TransactionItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemTransactionHistoryBinding extends TransactionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (transaction), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemTransactionHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four text views, in the order the base constructor takes
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.codeText.setTag(null);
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
            // Any pending bit is replaced by 0x2, which the 0x3 test in executeBindings still
            // catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id setTransaction notifies with is handled; other ids return false.
        if (447 == variableId) {
            setTransaction((AllTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(AllTransaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(447);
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
        // A row: the transaction's type and signed amount with its currency, its date and code.
        if ((dirtyFlags & 0x3L) != 0) {
            // One local read keeps the four texts consistent with a single transaction. A null
            // transaction clears every text.
            AllTransaction t = this.transaction;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, t == null ? null : t.getType());
            // The amount text is the formatter's output, then a space, then the currency. If the
            // formatter returns 12.5 and the currency is EUR, the view shows 12.5 EUR.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, t == null ? null
                    : app.util.NumberFormatter.formatTruncatedByPrecision(t.getAmount()) + " " + t.getCurrency());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, t == null ? null : app.util.DateFormatter.formatIsoString(t.getDate(), true));
            // The code fills the format argument of money_transaction_code. The surrounding
            // wording is taken from the root view's resources, so it follows their current locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, t == null ? null
                    : getRoot().getResources().getString(com.xlivebet.sport.R.string.money_transaction_code, t.getCode()));
        }
    }
}
