/*
 * Binds a bank-account history item made of two included transaction-detail rows, a primary and a
 * secondary account view. The item has no variables and nothing of its own to apply; it keeps the
 * two child bindings in step with itself. invalidateAll also invalidates both children, and
 * hasPendingBindings reports pending work in any of the three. executeBindings runs the children's
 * passes right after clearing its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.payment.BankAccountHistory;

/**
 * The binding DataBinderMapperImpl makes for layout/item_bank_account_history_0, on top of BankAccountHistoryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBankAccountHistoryBindingImpl extends BankAccountHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Sized for the three slots. setIncludes under parent index 0 places both copies of
        // view_my_transaction_details_row in slots 1 and 2, which the constructor casts to
        // TitledTextBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{1, 2},
                new int[]{com.xlivebet.sport.R.layout.view_my_transaction_details_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemBankAccountHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBankAccountHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitledTextBinding) bindings[1]
                , (TitledTextBinding) bindings[2]
        );
        // Registers each child as contained, so a rebind requested by a child is forwarded to this
        // binding.
        setContainedBinding(this.primaryAccountView);
        setContainedBinding(this.secondaryAccountView);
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
        // The children are checked after this binding's own flag and outside the lock, because
        // their state is held in their own bindings.
        if (primaryAccountView.hasPendingBindings()) {
            return true;
        }
        if (secondaryAccountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated, so a full rebind of the item also redoes both rows.
        primaryAccountView.invalidateAll();
        secondaryAccountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children now, so they update in the same pass as their parent.
        executeBindingsOn(primaryAccountView);
        executeBindingsOn(secondaryAccountView);
    }
}
