/*
 * Shows bonus records as RecyclerView rows and sends row taps to a BonusItemListener and countdown
 * events to a CountdownListener, both supplied by the owner. onCreateViewHolder inflates one
 * binding per row and gives it both listeners. Each BonusViewHolder.bind first hides every
 * optional row, then shows the win, wagering, activation, redeem and countdown rows according to
 * bonus type, status and amounts. A countdown starts by posting a Runnable to the countdown view,
 * and bind removes any pending post so a recycled row whose new item has no countdown does not
 * start one.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding.ViewDataBindingBase;
import app.util.DateFormatter;
import app.util.NumberFormatter;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.xlivebet.sport.R;

import java.util.List;
import java.util.Locale;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class BonusAdapter extends BaseAdapter<BonusDataResponseItem> {

    /**
     * May be null, in which case every click handler in the holder does nothing.
     */
    private final BonusItemListener listener;
    /**
     * Passed to the countdown view each time a countdown starts.
     */
    private final CountdownListener timerListener;

    BonusAdapter(@NonNull List<BonusDataResponseItem> items, BonusItemListener itemListener, CountdownListener timerListener) {
        super(items);
        this.listener = itemListener;
        this.timerListener = timerListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<BonusDataResponseItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBindingBase binding = ViewDataBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BonusViewHolder(binding, listener, timerListener);
    }

    /**
     * Diffs the current items against newItems through the base adapter, then also forces every
     * visible row to rebind.
     */
    void updateItems(List<BonusDataResponseItem> newItems) {
        super.applyDiff(new BonusDataDiffCallback(items, newItems));
        notifyDataSetChanged();
    }

    private static final class BonusViewHolder extends BaseViewHolder<BonusDataResponseItem> {

        private final ViewDataBindingBase binding;
        private final BonusItemListener listener;
        private final CountdownListener timerListener;

        /**
         * Set by bind; the click handlers and startCountdown read it when they run, not when they
         * were registered, so they act on the row's present item.
         */
        private BonusDataResponseItem currentItem;
        /**
         * Kept as one instance per holder so removeCallbacks in bind cancels exactly the post made
         * by bindCountdown.
         */
        private final Runnable countdownStarter = this::startCountdown;

        BonusViewHolder(ViewDataBindingBase binding, BonusItemListener listener, CountdownListener timerListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.timerListener = timerListener;
        }

        /**
         * Sends the id with false; the history adapter uses the same callback with true.
         */
        private void onItemClick(View view) {
            if (listener != null) {
                listener.onStateChanged(currentItem.getId(), false);
            }
        }

        private void onInfoClick( View view) {
            if (listener != null) {
                listener.onBonusSelected(currentItem);
            }
        }

        private void onCancelClick(View view) {
            if (listener != null) {
                listener.onBonusIdClick(currentItem.getId());
            }
        }

        /**
         * Runs when the posted Runnable executes and gives the countdown view the wall-clock now
         * and the end time parsed as GMT milliseconds, along with timerListener.
         */
        private void startCountdown() {
            long currentTimeMillis = System.currentTimeMillis();
            long expirationTimeMillis = DateFormatter.parseToMillisGmt(currentItem.getBonusEndTime());
            binding.countdownView.updateCountdown(currentTimeMillis, expirationTimeMillis, timerListener);
        }

        /**
         * A null or empty end time leaves the row hidden, as bind left it.
         */
        private void bindActivationTime() {
            if (currentItem.getActivationEndTime() != null && !currentItem.getActivationEndTime().isEmpty()) {
                binding.activationInfo.rowContainer.setVisibility(View.VISIBLE);
                binding.activationInfo.setValue(DateFormatter.formatDateNumeric(currentItem.getActivationEndTime(), false));
            }
        }

        /**
         * Both start and end strings must be present, although only the end time feeds the
         * countdown itself.
         */
        private void bindCountdown() {
            if (currentItem.getBonusStartTime() != null
                    && currentItem.getBonusEndTime() != null
                    && !currentItem.getBonusStartTime().isEmpty()
                    && !currentItem.getBonusEndTime().isEmpty()) {

                binding.countdownView.setVisibility(View.VISIBLE);
                binding.countdownView.post(countdownStarter);
            }
        }

        /**
         * A zero or negative maximum leaves the row hidden.
         */
        private void bindRedeemAmount() {
            if (currentItem.getMaxRedeemAmount() > 0) {
                binding.redeemInfo.rowContainer.setVisibility(View.VISIBLE);
                binding.redeemInfo.setValue(NumberFormatter.formatWithCurrency(currentItem.getMaxRedeemAmount()));
            }
        }

        private void bindWagering() {

            // Both the factor and the amount must be positive; if either is zero or negative the
            // turnover row stays hidden.
            if (currentItem.getWageringTurnoverFactor() <= 0) {
                return;
            }

            if (currentItem.getWageringTurnoverAmount() <= 0) {
                return;
            }

            binding.turnoverInfo.rowContainer.setVisibility(View.VISIBLE);
            binding.turnoverInfo.setTitle(String.format(Locale.getDefault(),
                    binding.getRoot().getContext().getString(R.string.turnover_requirement_with_text),
                    NumberFormatter.formatDecimalHash(currentItem.getWageringTurnoverFactor())));

            // For status 2 the value shows played over required, for example played 150 and
            // required 500 give both amounts currency-formatted as "150/500"; otherwise only the
            // required amount is shown.
            if (currentItem.getStatus() == 2) {
                binding.turnoverInfo.setValue(String.format(Locale.getDefault(),
                        "%s/%s",
                        NumberFormatter.formatWithCurrency(currentItem.getPlayedTurnoverAmount()),
                        NumberFormatter.formatWithCurrency(currentItem.getWageringTurnoverAmount())));
            } else {
                binding.turnoverInfo.setValue(NumberFormatter.formatWithCurrency(currentItem.getWageringTurnoverAmount()));
            }
        }

        private void bindWin() {
            if (currentItem.getWinAmount() > 0) {
                binding.winInfo.rowContainer.setVisibility(View.VISIBLE);
                binding.winInfo.setValue(NumberFormatter.formatWithCurrency(currentItem.getWinAmount()));
            }
        }

        /**
         * Holders are recycled and the helpers only ever make rows visible, so bind first cancels
         * any pending countdown and sets every optional row to GONE before the status-specific
         * rows are revealed.
         */
        @Override
        public void bind(BonusDataResponseItem item) {

            currentItem = item;
            Context context = binding.getRoot().getContext();
            binding.infoRow.setOnClickListener(this::onItemClick);
            binding.activateButton.setOnClickListener(this::onInfoClick);
            binding.cancelButton.setOnClickListener(this::onCancelClick);
            binding.setItem(item);
            binding.statusInfo.rowContainer.setVisibility(View.VISIBLE);
            binding.countdownView.removeCallbacks(countdownStarter);
            binding.countdownView.setVisibility(View.GONE);
            binding.redeemInfo.rowContainer.setVisibility(View.GONE);
            binding.winInfo.rowContainer.setVisibility(View.GONE);
            binding.turnoverInfo.rowContainer.setVisibility(View.GONE);
            binding.activationInfo.rowContainer.setVisibility(View.GONE);

            // Type 4 shows the win amount on status 2 and the activation time otherwise; every
            // other type shows wagering whatever the status, plus the activation time when status
            // is not 2.
            if (currentItem.getBonusType() == 4) {

                if (item.getStatus() == 2) {
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                    bindWin();
                } else {
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.tab_text_active));
                    bindActivationTime();
                }

            } else {

                bindWagering();

                if (item.getStatus() == 2) {
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                } else {
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.tab_text_active));
                    bindActivationTime();
                }
            }

            // Both buttons are reset first for the same recycling reason. Cancel depends only on
            // isCancelableByPlayer, while activate can appear only when status is not 2, because
            // status 2 shows the countdown instead.
            binding.cancelButton.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);

            if (item.isCancelableByPlayer()) {
                binding.cancelButton.setVisibility(View.VISIBLE);
            }

            if (item.getStatus() == 2) {
                bindCountdown();
            } else if (item.isCanBeActivated()) {
                binding.activateButton.setVisibility(View.VISIBLE);
            }

            bindRedeemAmount();
            // Applies the setItem binding immediately so the row's content is current before it is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
