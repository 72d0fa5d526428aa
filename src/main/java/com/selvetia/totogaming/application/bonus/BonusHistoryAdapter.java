/*
 * Shows bonus history entries as rows; tapping a row reports the entry's client bonus id to the
 * listener with the flag true. updateItems diffs the current items against the new list using
 * BonusHistoryDiffCallback. bind chooses rows by status: statuses 4 and 5 show at most the period
 * row, and every other status also shows the turnover and redeem rows. Every bind sets the
 * visibility of the period, turnover and redeem rows, so a recycled row keeps nothing from its
 * previous item.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ItemBonusHistoryBinding;
import app.util.DateFormatter;
import app.util.NumberFormatter;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.xlivebet.sport.R;

import java.util.List;
import java.util.Locale;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class BonusHistoryAdapter extends BaseAdapter<BonusHistoryItem> {

    private final BonusItemListener listener;

    BonusHistoryAdapter(@NonNull List<BonusHistoryItem> items, BonusItemListener itemListener) {
        super(items);
        this.listener = itemListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<BonusHistoryItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBonusHistoryBinding binding = ItemBonusHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BonusHistoryViewHolder(binding, listener);
    }

    void updateItems(List<BonusHistoryItem> newItems) {
        super.applyDiff(new BonusHistoryDiffCallback(items, newItems));
    }

    private static final class BonusHistoryViewHolder extends BaseViewHolder<BonusHistoryItem> {

        private final ItemBonusHistoryBinding binding;
        private BonusItemListener listener;

        private BonusHistoryItem currentItem;

        BonusHistoryViewHolder(ItemBonusHistoryBinding binding, BonusItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        /**
         * Uses the client bonus id, the same id the diff callback matches entries by.
         */
        private void onDetailsClick(View view) {
            if (listener != null) {
                listener.onStateChanged(currentItem.getClientBonusId(), true);
            }
        }

        /**
         * Shown only when both times are non-empty and status is not 2; for example, status 2
         * hides the period even when both dates are present. The value is "start/finish" in
         * day-month form.
         */
        private void bindPeriod() {
            if (currentItem.getStartTime() != null
                    && currentItem.getFinishTime() != null
                    && !currentItem.getStartTime().isEmpty()
                    && !currentItem.getFinishTime().isEmpty()
                    && currentItem.getStatus() != 2) {

                binding.leftInfo.container.setVisibility(View.VISIBLE);
                binding.leftInfo.setValue(String.format(Locale.getDefault(), "%s/%s",
                        DateFormatter.formatDayMonth(currentItem.getStartTime(), true),
                        DateFormatter.formatDayMonth(currentItem.getFinishTime(), true)));
            } else {
                binding.leftInfo.container.setVisibility(View.GONE);
            }
        }

        /**
         * A zero or negative maximum hides the row instead of showing an empty value.
         */
        private void bindRedeemAmount() {

            if (currentItem.getMaxRedeemAmount() <= 0) {
                binding.rightInfo.container.setVisibility(View.GONE);
                return;
            }

            binding.rightInfo.container.setVisibility(View.VISIBLE);
            binding.rightInfo.setValue(NumberFormatter.formatWithCurrency(currentItem.getMaxRedeemAmount()));
        }

        /**
         * Always makes the row visible; bind hides it again itself for statuses 4 and 5.
         */
        private void bindTurnover() {
            binding.bottomInfo.container.setVisibility(View.VISIBLE);
            binding.bottomInfo.setTitle(binding.getRoot().getContext().getString(R.string.turnover_requirement));

            // Status 2 shows the turnover amount over the remaining turnover; other statuses show
            // the amount alone.
            if (currentItem.getStatus() == 2) {
                binding.bottomInfo.setValue(String.format(Locale.getDefault(),
                        "%s/%s",
                        NumberFormatter.formatWithCurrency(currentItem.getTurnoverAmount()),
                        NumberFormatter.formatWithCurrency(currentItem.getTurnoverRemain())));
            } else {
                binding.bottomInfo.setValue(NumberFormatter.formatWithCurrency(currentItem.getTurnoverAmount()));
            }
        }

        @Override
        public void bind(BonusHistoryItem item) {

            currentItem = item;
            binding.getRoot().getContext();

            binding.infoRow.setOnClickListener(this::onDetailsClick);
            binding.setItem(item);
            binding.statusInfo.container.setVisibility(View.VISIBLE);

            // bindPeriod runs in both branches; only the turnover and redeem rows depend on this
            // split.
            if (item.getStatus() == 5 || item.getStatus() == 4) {
                bindPeriod();
                binding.bottomInfo.container.setVisibility(View.GONE);
                binding.rightInfo.container.setVisibility(View.GONE);
            } else {
                bindPeriod();
                bindTurnover();
                bindRedeemAmount();
            }

            binding.executePendingBindings();
        }
    }
}
