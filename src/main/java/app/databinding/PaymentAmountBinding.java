/*
 * Fills one text view with a commission-fee sentence built from a description variable and the
 * session currency code. The constructor maps three views out of the root: the container at 0, the
 * description text at 1 and the input layout found by id at 2. It hands 1 and 2 to the superclass
 * and marks everything dirty. setDescription, or setVariable with id 77, stores the value, sets
 * bit 0x1 and schedules a rebind. executeBindings later snapshots and clears the flags, then
 * rewrites the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.betting.SessionState;
import app.adapters.TextBindingAdapter;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

public class PaymentAmountBinding extends WithdrawBankTransferBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout container;
    /**
     * Bit 0x1 marks a new description and 0x2 a full invalidation. The initial -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    static {

        viewsWithIds.put(R.id.payment_amount_input_layout, 2);
    }

    public PaymentAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private PaymentAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[2]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.descriptionView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 77 is accepted; any other id returns false, so the caller knows nothing was set.
        // A non-String argument throws ClassCastException.
        if (77 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a setDescription that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String Description = this.mDescription;
        String amountViewAndroidStringTransactionCommissionFeeAmountDescriptionTextInputLayoutStringCurrencyCode = null;

        // Mask 0x3 covers both bits. After setDescription("5") the flags are 0x1, so the text is
        // reformatted with "5" and the current currency code. The currency is read only when a
        // pass runs, so a currency change alone does not update the text.
        if ((dirtyFlags & 0x3L) != 0) {

            amountViewAndroidStringTransactionCommissionFeeAmountDescriptionTextInputLayoutStringCurrencyCode = String.format(this.descriptionView.getResources().getString(R.string.transaction_commission_fee_amount), Description, SessionState.getCurrencyCode());
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.descriptionView, amountViewAndroidStringTransactionCommissionFeeAmountDescriptionTextInputLayoutStringCurrencyCode);
        }
    }

}
