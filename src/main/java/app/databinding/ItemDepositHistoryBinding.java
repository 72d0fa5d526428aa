/*
 * Fills three included title-and-value rows from a DepositTransaction: the amount with currency
 * code and optional payment method, the status, and the date. setTransaction stores the
 * transaction, marks bit 0x1 and requests a rebind, and invalidateAll and hasPendingBindings also
 * cover the three rows. executeBindings sets each row's title from string resources and its value
 * from the transaction. It then runs the rows' own bindings so the new texts show in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

/**
 * The binding DataBinderMapperImpl makes for layout/item_deposit_history_0, on top of DepositHistoryItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemDepositHistoryBinding extends DepositHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The 6 slots are the root, three includes at 1 to 3, detailsButton at 4 and qrCode at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes use the same row layout under root slot 0 and become amountView,
        // statusView and dateView.
        sIncludes.setIncludes(0, new String[]{"view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{1, 2, 3},
                new int[]{com.xlivebet.sport.R.layout.view_my_transaction_details_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row});
    }

    // One bit per variable in setter order (transaction), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemDepositHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDepositHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, property changes inside the transaction don't cause a rebind;
        // only setTransaction does.
        super(bindingComponent, root, 0
                , (TitledTextBinding) bindings[1]
                , (TitledTextBinding) bindings[2]
                , (TitledTextBinding) bindings[3]
                , (MaterialButton) bindings[4]
                , (View) bindings[5]
        );
        this.detailsButton.setTag(null);
        this.qrCode.setTag(null);
        // Links each row binding to this one as its container.
        setContainedBinding(this.amountView);
        setContainedBinding(this.statusView);
        setContainedBinding(this.dateView);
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
        // Pending work in any of the rows also counts as pending for this binding.
        if (amountView.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (dateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind also invalidates each row, so the rows' own fields are applied again.
        amountView.invalidateAll();
        statusView.invalidateAll();
        dateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 447 is the transaction variable; any other id returns false.
        if (447 == variableId) {
            setTransaction((DepositTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(DepositTransaction transaction) {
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
        // Each row: amount (with the method), status and date of the request.
        if ((dirtyFlags & 0x3L) != 0) {
            android.content.res.Resources res = getRoot().getResources();
            DepositTransaction t = this.transaction;
            // Titles are set on every pass, even when the transaction is null.
            amountView.setTitle(res.getString(com.xlivebet.sport.R.string.to_friend_history_amount));
            // A null transaction gives a null value. Otherwise the value is the amount formatted
            // by NumberFormatter, a space and the session's currency code, followed by " · " and
            // the payment method only when the method is not null, so a null method leaves just
            // the amount and currency.
            amountView.setValue(t == null ? null : app.util.NumberFormatter.formatTruncatedByPrecision(t.getAmount())
                    + " " + app.betting.SessionState.getCurrencyCode()
                    + (t.getPaymentMethod() == null ? "" : " · " + t.getPaymentMethod()));
            statusView.setTitle(res.getString(com.xlivebet.sport.R.string.title_status));
            statusView.setValue(t == null ? null : t.getStatus());
            dateView.setTitle(res.getString(com.xlivebet.sport.R.string.money_date_label));
            // The date string goes through DateFormatter.formatIsoString, and a null transaction
            // leaves the value null.
            dateView.setValue(t == null ? null : app.util.DateFormatter.formatIsoString(t.getDate(), true));
        }
        // Runs after the setters above, so the rows apply their new titles and values right away.
        executeBindingsOn(amountView);
        executeBindingsOn(statusView);
        executeBindingsOn(dateView);
    }
}
