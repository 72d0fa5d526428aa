/*
 * Shows the sports attached to a bonus as clickable cards and forwards the tapped card's
 * BonusSportsResponse to an OnSportClickListener. updateSports diffs the current items against the
 * new list using BonusSportsDiffCallback, which keys rows on sport id.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

import java.util.List;

import app.databinding.BonusSportItemBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class BonusSportsAdapter extends BaseAdapter<BonusSportsResponse> {

    private OnSportClickListener listener;

    BonusSportsAdapter(@NonNull List<BonusSportsResponse> elements, OnSportClickListener listener) {
        super(elements);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<BonusSportsResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BonusSportItemBinding binding = BonusSportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BonusSportsViewHolder(binding, listener);
    }

    void updateSports(List<BonusSportsResponse> newBonuses) {
        super.applyDiff(new BonusSportsDiffCallback(items, newBonuses));
    }

    private static final class BonusSportsViewHolder extends BaseViewHolder<BonusSportsResponse> {

        private final BonusSportItemBinding binding;
        private BonusSportsResponse sports;
        private OnSportClickListener listener;

        /**
         * A null listener is allowed; the click path checks it on each tap rather than here.
         */
        BonusSportsViewHolder(BonusSportItemBinding binding, OnSportClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onClick(BonusSportsResponse sports, View v) {
            if (listener != null)
                listener.onSportClick(sports);
        }

        @Override
        public void bind(BonusSportsResponse sports) {
            this.sports = sports;
            binding.setBonus(sports);
            // The handler is set again on every bind and captures the item passed in, so a
            // recycled card reports the sport it currently shows.
            binding.cardView.setOnClickListener(v -> onClick(sports, v));
        }
    }
}
