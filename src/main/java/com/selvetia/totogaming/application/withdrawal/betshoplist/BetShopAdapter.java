/*
 * Shows bet shops in a list, binding each shop to its row layout and reporting row taps through
 * OnBetShopClickListener. setItems diffs the new list against the current one, with rows matched
 * by address.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.BetShopItemBinding;

public final class BetShopAdapter
        extends BaseAdapter<BetShop> {

    /**
     * May be null; rows are then not clickable at all.
     */
    private final OnBetShopClickListener listener;

    BetShopAdapter(@NonNull List<BetShop> items,
                   OnBetShopClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    @NonNull
    public BetShopAdapter.BetShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BetShopItemBinding binding = BetShopItemBinding.inflate(inflater, parent, false);
        return new BetShopViewHolder(binding, listener);
    }

    public void setItems(List<BetShop> items) {
        super.applyDiff(new BetShopDiffCallback(this.items, items));
    }

    public interface OnBetShopClickListener {
        void onBetShopSelected(BetShop shop);
    }

    static final class BetShopViewHolder extends BaseViewHolder<BetShop> {
        @NonNull
        private final BetShopItemBinding binding;
        /**
         * Replaced on every bind, so a recycled row reports the shop it currently shows.
         */
        private BetShop shop;

        BetShopViewHolder(@NonNull BetShopItemBinding binding,
                          OnBetShopClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // No click handler is installed without a listener, which is why onClick can call the
            // listener without a null check.
            if (listener != null) {
                binding.getRoot().setOnClickListener(v -> onClick(listener, v));
            }
        }

        private void onClick(OnBetShopClickListener listener, View view) {
            listener.onBetShopSelected(shop);
        }

        @Override
        public void bind(BetShop item) {
            this.shop = item;
            this.binding.setShop(item);
            this.binding.executePendingBindings();
        }
    }

}
