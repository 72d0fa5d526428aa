/*
 * Supplies transaction rows to a RecyclerView. Each row inflates a data-binding layout and binds
 * one transaction into it. A new list is applied by diffing it against the current items with
 * TransactionDiffCallback, which matches rows by code.
 */
package com.selvetia.totogaming.application.transaction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.TransactionItemBinding;
import app.base.BaseViewHolder;
import app.base.BaseAdapter;

import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.List;

public final class TransactionHistoryAdapter extends BaseAdapter<AllTransaction> {

    TransactionHistoryAdapter(@NonNull List<AllTransaction> transactions) {
        super(transactions);
    }

    @NonNull
    @Override
    public BaseViewHolder<AllTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        TransactionItemBinding binding = TransactionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TransactionViewHolder(binding);
    }

    void updateTransactions(List<AllTransaction> newItems) {
        // Diffs the adapter's current items against the new list, so only changed rows are
        // updated.
        super.applyDiff(new TransactionDiffCallback(items, newItems));
    }

    private static final class TransactionViewHolder extends BaseViewHolder<AllTransaction> {

        @NonNull
        private final TransactionItemBinding binding;

        TransactionViewHolder(@NonNull TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(AllTransaction model) {
            binding.setTransaction(model);
            // Runs the binding at once, so a recycled row shows this transaction now rather than
            // at the next frame.
            binding.executePendingBindings();
        }
    }
}
