/*
 * Binds a list of Bonus objects into inflated item rows through BaseAdapter and reports
 * action-button taps by bonus id. updateBonuses diffs the adapter's current items against the new
 * list with BonusDiffCallback, so only changed rows are redrawn. Each view holder keeps the last
 * bound Bonus, so its click handler reports the id of whatever row it shows at tap time.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

import app.databinding.ItemBonusBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class BonusListAdapter extends BaseAdapter<Bonus> {

    private final OnBonusClickListener listener;

    BonusListAdapter(@NonNull List<Bonus> elements, OnBonusClickListener listener) {
        super(elements);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Bonus> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBonusBinding binding = ItemBonusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The same listener goes to every holder; with a null listener the action buttons get no
        // click handler at all.
        return new BonusViewHolder(binding, listener);
    }

    void updateBonuses(List<Bonus> newBonuses) {
        super.applyDiff(new BonusDiffCallback(items, newBonuses));
    }

    private static final class BonusViewHolder extends BaseViewHolder<Bonus> {

        private final ItemBonusBinding binding;
        /**
         * Replaced on every bind because holders are recycled; the click handler reads it only
         * when tapped.
         */
        private Bonus bonus;

        BonusViewHolder(ItemBonusBinding binding, OnBonusClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                binding.actionButton.setOnClickListener(v -> onClick(listener, v));
            }
        }

        private void onClick(OnBonusClickListener listener, View v) {
            listener.onBonusClick(bonus.getBonusId());
        }

        @Override
        public void bind(Bonus bonus) {
            this.bonus = bonus;
            binding.setBonus(bonus);
            // Applies the new bonus to the row immediately instead of on the next frame, so a
            // recycled row does not briefly show the previous bonus.
            binding.executePendingBindings();
            // The bonus supplies a color resource id, which is resolved against the row's context
            // and used to tint the status indicator background.
            final int color = ContextCompat.getColor(itemView.getContext(), bonus.getStatusIndicatorColor());
            DrawableCompat.setTint(binding.headerBinding.statusView.getBackground(), color);
        }
    }

    public interface OnBonusClickListener {
        void onBonusClick(int bonusId);
    }
}
