/*
 * Grid adapter for withdrawal methods: each cell shows a payment-system icon and reports taps
 * through the listener given at construction. setItems updates the list by diffing against the
 * current items instead of replacing the adapter.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.WithdrawalItemBinding;
import app.util.UrlProvider;
import app.withdrawal.WithdrawalItemListener;

import java.util.List;

public class WithdrawalMethodAdapter extends BaseAdapter<WithdrawalItem> {
    /**
     * May be null; the view holder then ignores clicks.
     */
    private final WithdrawalItemListener listener;

    WithdrawalMethodAdapter(List<WithdrawalItem> paymentItems,
                            WithdrawalItemListener listener) {
        super(paymentItems);
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder<WithdrawalItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WithdrawalItemBinding binding = WithdrawalItemBinding.inflate(inflater, parent, false);
        return new WithdrawalMethodViewHolder(binding, listener);
    }

    public void setItems(List<WithdrawalItem> items) {
        // Compares the list BaseAdapter currently holds with the new one by item id.
        super.applyDiff(new WithdrawalItemDiffCallback(this.items, items));
    }

    private static final class WithdrawalMethodViewHolder extends BaseViewHolder<WithdrawalItem> {
        @NonNull
        private final WithdrawalItemBinding binding;
        /**
         * Set by bind and read by the click handler, so it stays null until the holder is first
         * bound.
         */
        private WithdrawalItem item;

        WithdrawalMethodViewHolder(@NonNull WithdrawalItemBinding binding,
                                   WithdrawalItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is captured once at construction; a recycled holder reports whichever
            // item bind stored last.
            binding.getRoot().setOnClickListener(v -> onClick(listener, v));
        }

        private void onClick(WithdrawalItemListener listener, View view) {
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }

        @Override
        public void bind(@NonNull WithdrawalItem item) {
            this.item = item;
            // An empty or null image URL falls back to the icon URL built from the payment system
            // id; for example, an item with no image URL and payment system id 7 loads
            // UrlProvider.getPaymentIconUrl(7, false).
            String imageUrl = TextUtils.isEmpty(item.getImageUrl())
                    ? UrlProvider.getPaymentIconUrl(item.getPaymentSystemId(), false)
                    : item.getImageUrl();
            // Disk and memory caches are both bypassed, so every bind fetches the icon again.
            Glide.with(binding.getRoot().getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.iconImage);

            // Applies pending binding changes at once so a recycled cell does not briefly show
            // values from its previous item.
            binding.executePendingBindings();
        }
    }
}
