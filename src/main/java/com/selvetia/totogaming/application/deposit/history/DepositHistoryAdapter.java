/*
 * Shows deposit transactions in a RecyclerView, binding each row through a data-binding layout.
 * New lists are applied as a diff keyed on transaction code. Rows that offer a QR option pass the
 * transaction's regulator QR link to the listener given at construction.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.databinding.DepositHistoryItemBinding;
import app.payment2.PendingStatusMapper;

import db.QrLinkListener;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import java.util.List;

public final class DepositHistoryAdapter extends BaseAdapter<DepositTransaction> {

    private final QrLinkListener qrListener;

    DepositHistoryAdapter(@NonNull List<DepositTransaction> list, QrLinkListener qrListener) {
        super(list);
        this.qrListener = qrListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DepositHistoryItemBinding binding = DepositHistoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositViewHolder(binding, qrListener);
    }

    void updateList(List<DepositTransaction> items) {
        // Diffs the adapter's current items against the new list so only changed rows update.
        super.applyDiff(new DepositDiffCallback(this.items, items));
    }

    private static final class DepositViewHolder extends BaseViewHolder<DepositTransaction> {
        @NonNull
        private final DepositHistoryItemBinding binding;

        private final QrLinkListener qrListener;

        DepositViewHolder(@NonNull DepositHistoryItemBinding binding, QrLinkListener qrListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.qrListener = qrListener;
        }

        @Override
        public void bind(DepositTransaction item) {
            binding.setTransaction(item);
            // An empty status is filled from the partner status through the mapper's string
            // resource; the item itself is changed, so later binds of it skip this step.
            if (TextUtils.isEmpty(item.getStatus())) {
                item.setStatus(itemView.getResources().getString(PendingStatusMapper.getStatusText(item.getPartnerStatus())));
            }
            // The click listener is set only when the item offers QR and a listener exists.
            if (item.showQROption() && qrListener != null) {
                binding.qrCode.setOnClickListener(view -> onQrClicked(item, view));
            }
            // Applies the binding now rather than on the next frame, so a reused row does not
            // briefly show the previous transaction.
            binding.executePendingBindings();
        }

        private void onQrClicked(DepositTransaction item, View view) {
            qrListener.onQrLinkClick(item.getRegulatorQRLink());
        }
    }

}
