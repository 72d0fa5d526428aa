/*
 * Supplies deposit rows to a RecyclerView, binding each deposit into a data-binding layout. A new
 * list is diffed against the current items by code. When a deposit has no status text, the row
 * derives one from its partner status and stores it on the model.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.DepositHistoryItemBinding;
import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.payment2.PendingStatusMapper;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

public final class TransferToCasinoHistoryAdapter extends BaseAdapter<DepositTransaction> {

    TransferToCasinoHistoryAdapter(@NonNull List<DepositTransaction> transactions) {
        super(transactions);
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        DepositHistoryItemBinding binding = DepositHistoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new DepositViewHolder(binding);
    }

    void updateDeposits(List<DepositTransaction> newItems) {
        super.applyDiff(new DepositDiffCallback(items, newItems));
    }

    private static final class DepositViewHolder extends BaseViewHolder<DepositTransaction> {

        @NonNull
        private final DepositHistoryItemBinding binding;

        DepositViewHolder(@NonNull DepositHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(DepositTransaction model) {
            binding.setTransaction(model);

            // The status string is written into the model before executePendingBindings, so this
            // bind already shows it. Later binds of the same object skip the lookup because the
            // status is no longer empty.
            if (TextUtils.isEmpty(model.getStatus())) {
                int statusResId = PendingStatusMapper.getStatusText(model.getPartnerStatus());
                model.setStatus(itemView.getResources().getString(statusResId));
            }

            binding.executePendingBindings();
        }
    }
}
