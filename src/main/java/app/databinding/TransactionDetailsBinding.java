/*
 * Renders a DepositTransaction into a card. The card holds a header row with order number and
 * date, six titled value rows, a reason block, cancel and continue buttons and a QR code area.
 * setTransaction, or setVariable with id 93, stores the transaction, sets bit 0x40 and requests a
 * rebind. executeBindings reads every transaction field once, derives strings and visibilities,
 * and pushes them into the views and child bindings. Row titles are written only on a full
 * invalidation (0x80), while transaction data is rewritten whenever 0x40 or 0x80 is set; the
 * header and six rows are contained bindings that cascade.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;
import app.util.DateFormatter;
import app.util.NumberFormatter;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public class TransactionDetailsBinding extends DetailsBindingBase {

    /**
     * Fifteen slots: 0 is the card, 1 the content layout, 2 to 6 plain views and buttons, 7 the
     * header row, 8 to 13 the detail rows, and 14 the QR button found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CardView cardContainer;
    @NonNull
    private final FrameLayout qrCodeContainer;
    private final HeaderRowBinding headerRow;

    @NonNull
    private final TextView reasonText;
    /**
     * Bits 0x1 to 0x20 mark changes in the six observed rows, 0x40 a new transaction and 0x80 a
     * full invalidation.
     */
    private long dirtyFlags = -1;
    static {
        // All seven includes live under view 1: one layout_item_header_row at index 7 and six
        // view_my_transaction_details_row copies at 8 to 13.
        includes.setIncludes(1, new String[]{"layout_item_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"}, new int[]{7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.layout_item_header_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row});
        viewsWithIds.put(R.id.viewQRCodeButton, 14);
    }

    public TransactionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private TransactionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 matches the six row bindings watched through onFieldChange ids 0 to 5.
        // The header row at index 7 is contained but not observed.
        super(bindingComponent, root, 6
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (FrameLayout) bindings[2]
                , (TitledTextBinding) bindings[10]
                , (TitledTextBinding) bindings[13]
                , (TitledTextBinding) bindings[12]
                , (TitledTextBinding) bindings[8]
                , (TitledTextBinding) bindings[9]
                , (TitledTextBinding) bindings[11]
                , (MaterialButton) bindings[14]
        );
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        // Views bound here but not passed to the superclass are kept in private fields, and each
        // has its mapping tag cleared.
        cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerRow = (HeaderRowBinding) bindings[7];
        // Contained status routes the header row's rebind requests through this parent.
        setContainedBinding(headerRow);
        this.reasonText = (TextView) bindings[3];
        this.reasonText.setTag(null);
        this.qrCodeContainer = (FrameLayout) bindings[4];
        this.qrCodeContainer.setTag(null);
        this.reasonContainer.setTag(null);
        setContainedBinding(amountView);
        setContainedBinding(codeRow);
        setContainedBinding(feeRow);
        setContainedBinding(methodRow);
        setContainedBinding(statusRow);
        setContainedBinding(unusedBalanceRow);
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
        // Pending if this binding has dirty bits or any of the seven child bindings has its own.
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (methodRow.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (amountView.hasPendingBindings()) {
            return true;
        }
        if (unusedBalanceRow.hasPendingBindings()) {
            return true;
        }
        if (feeRow.hasPendingBindings()) {
            return true;
        }
        if (codeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 satisfies both the 0xc0 data mask and the 0x80 title mask, so the next pass
            // rewrites titles and data.
            dirtyFlags = 0x80L;
        }
        headerRow.invalidateAll();
        methodRow.invalidateAll();
        statusRow.invalidateAll();
        amountView.invalidateAll();
        unusedBalanceRow.invalidateAll();
        feeRow.invalidateAll();
        codeRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id from 0 to 5 maps to one handler. Each handler sets a distinct bit from 0x1 to
        // 0x20, only for fieldId 0, and returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRowOne((TitledTextBinding) object, fieldId);
            case 1:
                return onChangeRowTwo((TitledTextBinding) object, fieldId);
            case 2:
                return onChangeRowThree((TitledTextBinding) object, fieldId);
            case 3:
                return onChangeRowFour((TitledTextBinding) object, fieldId);
            case 4:
                return onChangeRowFive((TitledTextBinding) object, fieldId);
            case 5:
                return onChangeRowSix((TitledTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowOne(TitledTextBinding RowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowTwo(TitledTextBinding RowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowThree(TitledTextBinding RowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowFour(TitledTextBinding RowFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowFive(TitledTextBinding RowFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowSix(TitledTextBinding RowSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 93 is accepted. A null transaction is allowed and later hides the card; any
        // other argument type throws ClassCastException.
        if (93 == variableId) {
            setTransaction((DepositTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(DepositTransaction depositTransaction) {
        this.depositTransaction = depositTransaction;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setTransaction during the pass queues
        // another.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String depositTransactionStatus = null;
        int viewCardContainerElevation = 0;
        String depositTransactionReason = null;
        int viewCardContainerVisibility = 0;
        int viewReasonContainerVisibility = 0;
        String roundWithFee = null;
        Boolean depositTransactionWithdrawalCodeExist = null;
        String depositTransactionExternalTransaction = null;
        String orderNumber = null;
        String unUsedAmount = null;
        String depositTransactionPaymentMethod = null;
        // The local defaults double as the empty-transaction values: with null every boolean stays
        // false, every string and the Boolean stay null, and both amounts stay 0.
        DepositTransaction depositTransaction = this.depositTransaction;
        String startDate = null;
        double depositTransactionFeePercent = 0;
        String depositTransactionDate = null;
        double depositTransactionFeeAmount = 0;
        double depositTransactionUnUsedAmount = 0;
        boolean depositTransactionShowQROption = false;
        boolean depositTransactionContinuable = false;
        boolean flag = false;
        boolean depositTransactionCancelable = false;
        // 0xc0 is the transaction bit plus the full-invalidation bit; either one recomputes every
        // transaction-derived value.
        long dirtyFlagsForButton = dirtyFlags & 0xc0L;

        if (dirtyFlagsForButton != 0) {

            if (depositTransaction != null) {
                // read depositTransaction.continuable
                depositTransactionContinuable = depositTransaction.isContinuable();
                // read depositTransaction.reason
                depositTransactionReason = depositTransaction.getReason();
                // read depositTransaction.status
                depositTransactionStatus = depositTransaction.getStatus();
                // read depositTransaction.cancelable
                depositTransactionCancelable = depositTransaction.isCancelable();
                // read depositTransaction.feePercent
                depositTransactionFeePercent = depositTransaction.getFeePercent();
                // read depositTransaction.date
                depositTransactionDate = depositTransaction.getDate();
                // read depositTransaction.feeAmount
                depositTransactionFeeAmount = depositTransaction.getFeeAmount();
                // read depositTransaction.unUsedAmount
                depositTransactionUnUsedAmount = depositTransaction.getUnUsedAmount();
                // read depositTransaction.withdrawalCodeExist()
                depositTransactionWithdrawalCodeExist = depositTransaction.withdrawalCodeExist();
                // read depositTransaction.code
                orderNumber = depositTransaction.getCode();
                // read depositTransaction.paymentMethod
                depositTransactionPaymentMethod = depositTransaction.getPaymentMethod();
                // read depositTransaction.externalTransactionId
                depositTransactionExternalTransaction = depositTransaction.getExternalTransactionId();
                // read depositTransaction.showQROption
                depositTransactionShowQROption = depositTransaction.showQROption();
            }
            // The bits 0x100 to 0x2000 are set only on the local copy, which ends with this pass,
            // so they never reach the stored flags.
            if (dirtyFlagsForButton != 0) {
                if (depositTransactionCancelable) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;

                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read depositTransaction.reason == null
            flag = depositTransactionReason == null;
            // read depositTransaction != null ? View.VISIBLE : View.GONE
            viewCardContainerVisibility = depositTransaction != null ? View.VISIBLE : View.GONE;
            // read depositTransaction.cancelable ? 0 : 4
            viewCardContainerElevation = depositTransactionCancelable ? 0 : 4;
            // read DateFormatter.formatIsoString(depositTransaction.date, true)
            startDate = DateFormatter.formatIsoString(depositTransactionDate, true);
            // read String.format(getRoot().getResources().getString(R.string.transaction_with_fee_double), depositTransaction.feeAmount, depositTransaction.feePercent)
            roundWithFee = String.format(getRoot().getResources().getString(R.string.transaction_with_fee_double), depositTransactionFeeAmount, depositTransactionFeePercent);
            // read NumberFormatter.formatTruncatedByPrecision(depositTransaction.unUsedAmount)
            unUsedAmount = NumberFormatter.formatTruncatedByPrecision(depositTransactionUnUsedAmount);
            // read String.format(getRoot().getResources().getString(R.string.user_order_id), depositTransaction.code)
            orderNumber = String.format(getRoot().getResources().getString(R.string.user_order_id), orderNumber);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (flag) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read depositTransaction.reason == null ? View.GONE : View.VISIBLE
            viewReasonContainerVisibility = flag ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The adapters receive the raw flags; the buttons follow cancelable and continuable
            // independently of each other.
            BindingAdapters.setViewVisibility(this.cancelButton, depositTransactionCancelable);
            BindingAdapters.setViewVisibility(this.continueButton, depositTransactionContinuable);
            // setCardElevation takes a float in pixels, so the int 0 or 4 widens to 0.0 or 4.0.
            this.cardContainer.setCardElevation(viewCardContainerElevation);
            BindingAdapters.setVisibility(this.cardContainer, viewCardContainerVisibility);
            this.headerRow.setTitle(orderNumber);
            this.headerRow.setSubtitle(startDate);
            TextBindingAdapter.setText(this.reasonText, depositTransactionReason);
            BindingAdapters.setViewVisibility(this.qrCodeContainer, depositTransactionShowQROption);
            this.reasonContainer.setVisibility(viewReasonContainerVisibility);
            // The code row's visibility follows withdrawalCodeExist while its value is the
            // external transaction id. With a null transaction, a null Boolean is passed here.
            BindingAdapters.setViewVisibility(this.codeRow.getRoot(), depositTransactionWithdrawalCodeExist);
            this.codeRow.setValue(depositTransactionExternalTransaction);
            this.feeRow.setValue(roundWithFee);
            this.methodRow.setValue(depositTransactionPaymentMethod);
            this.statusRow.setValue(depositTransactionStatus);
            this.unusedBalanceRow.setValue(unUsedAmount);

        }
        // Titles depend only on string resources, so they are set on a full invalidation and not
        // on every transaction change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.amountView.setTitle(getRoot().getResources().getString(R.string.withdrawal_amount));
            this.codeRow.setTitle(getRoot().getResources().getString(R.string.text_code));
            this.feeRow.setTitle(getRoot().getResources().getString(R.string.transaction_commission_fee_withdrawal));
            this.methodRow.setTitle(getRoot().getResources().getString(R.string.withdrawal_method));
            this.statusRow.setTitle(getRoot().getResources().getString(R.string.withdrawal_status));
            this.unusedBalanceRow.setTitle(getRoot().getResources().getString(R.string.transaction_unused_balance));

        }

        // Executes the header and rows now, so their new titles and values appear in this same
        // frame.
        ViewDataBinding.executeBindingsOn(headerRow);
        ViewDataBinding.executeBindingsOn(methodRow);
        ViewDataBinding.executeBindingsOn(statusRow);
        ViewDataBinding.executeBindingsOn(amountView);
        ViewDataBinding.executeBindingsOn(unusedBalanceRow);
        ViewDataBinding.executeBindingsOn(feeRow);
        ViewDataBinding.executeBindingsOn(codeRow);
    }

}
