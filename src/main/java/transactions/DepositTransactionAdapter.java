/*
 * Binds DepositTransaction rows into DetailsBindingBase views. Each row's cancel button reports
 * the row to a click listener, and its QR button passes the row's regulator link to a LinkHandler.
 * bind also fixes up the data before executePendingBindings runs: it fills an empty status from
 * the partner status and sets the cancelable flag. updateList replaces the contents through a diff
 * keyed on transaction code.
 */
package transactions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.enums.PaymentStausType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.callbacks.LinkHandler;
import app.databinding.DetailsBindingBase;
import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.payment2.StatusTextMapper;

public final class DepositTransactionAdapter extends BaseAdapter<DepositTransaction> {

    private final DepositTransactionClickListener itemClickListener;
    private final LinkActionListener actionListener;

    private final LinkHandler linkHandler;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    DepositTransactionAdapter(@NonNull List<DepositTransaction> data,
                              DepositTransactionClickListener itemClickListener,
                              LinkActionListener linkActionListener,
                              LinkHandler linkHandler) {
        super(data);
        this.itemClickListener = itemClickListener;
        this.actionListener = linkActionListener;
        this.linkHandler = linkHandler;
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailsBindingBase binding = DetailsBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositTransactionViewHolder(binding, itemClickListener, actionListener, linkHandler);
    }

    /**
     * The diff compares the currently held items with newData and applies only the changed rows.
     */
    void updateList(List<DepositTransaction> newData) {
        DepositTransactionDiffCallback diffCallback = new DepositTransactionDiffCallback(items, newData);
        super.applyDiff(diffCallback);
    }

    public interface DepositTransactionClickListener {
        void onTransactionClick(DepositTransaction transaction);
    }

    public interface LinkActionListener {

    }

    /**
     * One holder is reused across many rows, so every piece of row state it keeps is reset on each
     * bind.
     */
    private final static class DepositTransactionViewHolder extends BaseViewHolder<DepositTransaction> {

        /**
         * Set on each bind. The cancel lambda reads this field at click time, so a click always
         * reports the row currently shown, not the one shown when the holder was created.
         */
        private DepositTransaction transaction;

        @NonNull
        private final DetailsBindingBase binding;
        private final LinkHandler linkHandler;

        DepositTransactionViewHolder(DetailsBindingBase binding,
                                     DepositTransactionClickListener listener,
                                     LinkActionListener linkActionListener,
                                     LinkHandler linkHandler) {
            super(binding.getRoot());
            this.binding = binding;
            this.linkHandler = linkHandler;

            // With a null listener no cancel handler is attached at all, so the button does
            // nothing.
            if (listener != null) {
                binding.cancelButton.setOnClickListener(v -> notifyClick(listener, v));
            }

        }

        private void openQrLink(DepositTransaction transaction, View v) {
            // The holder's linkHandler is used. bind attaches this only when that handler is
            // non-null.
            linkHandler.handle(transaction.getRegulatorQRLink());
        }

        private void notifyClick(DepositTransactionClickListener listener, View v) {
            listener.onTransactionClick(transaction);
        }

        @Override
        public void bind(DepositTransaction data) {
            transaction = data;
            binding.setTransaction(transaction);
            binding.amountView.setValue(String.valueOf(transaction.getAmount()));

            // When the status is empty it is filled from the partner status, mapped to a string
            // resource. This writes into the data object itself, so later binds see the filled
            // text.
            if (TextUtils.isEmpty(transaction.getStatus())) {
                data.setStatus(itemView.getResources().getString(StatusTextMapper.getStatusText(transaction.getPartnerStatus())));
            }

            // Only PENDING transactions become cancelable (1). Every other partner status sets 0,
            // overwriting any earlier value.
            if (transaction.getPartnerStatus() == PaymentStausType.PENDING) {
                transaction.setCancelable(1);
            } else {
                transaction.setCancelable(0);
            }

            // The QR handler is set only when offered; otherwise any handler from a previous item
            // is cleared.
            if (data.showQROption() && linkHandler != null) {
                binding.qrButton.setOnClickListener(v -> openQrLink(data, v));
            } else {
                binding.qrButton.setOnClickListener(null);
            }

            // Applies the binding now rather than on the next frame, so a reused holder never
            // shows the previous row's values.
            binding.executePendingBindings();
        }

    }
}
