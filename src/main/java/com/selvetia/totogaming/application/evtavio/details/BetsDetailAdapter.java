/*
 * Renders an order detail screen from a flat list of response objects: an order header with tax
 * rows and action buttons, sport group headers, single bets and a cashout summary. getItemViewType
 * picks the row kind from each item's runtime class. onCreateViewHolder inflates the matching
 * binding and hands that holder its listeners. onBindViewHolder casts the item back to the same
 * class. Holders that fire callbacks keep the last bound item in a field, so a click reports
 * whatever was bound most recently. replaceItems rewrites the constructor's list in place and
 * redraws every row.
 */
package com.selvetia.totogaming.application.evtavio.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.SessionState;
import app.databinding.BetDetailsBaseBinding;
import app.databinding.ItemOrderPartialCashoutHistoryBinding;
import app.databinding.DetailOrderChildItemBinding;
import app.databinding.ItemDetailOrderGroupBinding;
import app.tax.TaxCalculator;
import app.util.NumberFormatter;

import listeners.CashoutHistoryListener;
import listeners.DetailListener;
import listeners.PrimaryActionListener;
import listeners.CashoutListener;
import redact.ChequeRedactNavigator;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.xlivebet.sport.R;

import java.util.List;

/**
 * RecyclerView adapter that displays a hierarchical list of betting data.
 * <p>
 * Supports four view types:
 * <ul>
 *   <li>{@link #VIEW_TYPE_ORDER} — Order header with game metadata and price breakdown</li>
 *   <li>{@link #VIEW_TYPE_ORDER_PARENT} — Sport group header row</li>
 *   <li>{@link #VIEW_TYPE_ORDER_CHILD_ITEM} — Individual bet selection</li>
 *   <li>{@link #VIEW_TYPE_CASHOUT} — Cashout history entry</li>
 * </ul>
 * Item types are determined at runtime via {@code instanceof} on the data model.
 *
 */
public final class BetsDetailAdapter<T extends BaseResponse>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The four values only need to be distinct. Any other item class falls through to
     * super.getItemViewType, which returns 0, a value none of these constants uses.
     */
    private static final int VIEW_TYPE_ORDER = 1;
    private static final int VIEW_TYPE_ORDER_PARENT = 2;
    private static final int VIEW_TYPE_ORDER_CHILD_ITEM = 3;
    private static final int VIEW_TYPE_CASHOUT = 4;

    /**
     * This is the caller's list, not a copy; replaceItems clears and refills it, so it must be
     * mutable.
     */
    @NonNull
    private final List<T> items;

    private final PrimaryActionListener primaryActionListener;
    private final DetailListener detailListener;
    private final ChequeRedactNavigator shareListener;
    private final CashoutHistoryListener cashoutListener;
    private final CashoutListener secondaryActionListener;
    private final OnBetClickListener betClickListener;

    public BetsDetailAdapter(@NonNull List<T> items,
                             PrimaryActionListener primaryActionListener,
                             DetailListener detailListener,
                             ChequeRedactNavigator shareListener,
                             OnBetClickListener betClickListener,
                             CashoutHistoryListener cashoutListener,
                             CashoutListener secondaryActionListener) {
        this.items = items;
        this.primaryActionListener = primaryActionListener;
        this.detailListener = detailListener;
        this.shareListener = shareListener;
        this.betClickListener = betClickListener;
        this.cashoutListener = cashoutListener;
        this.secondaryActionListener = secondaryActionListener;
    }

    /**
     * There is no diffing: after the swap every row is rebound and animations are lost.
     */
    public void replaceItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseResponse item = items.get(position);
        // Each check maps a response class to its row kind. An unmatched item gets 0, which
        // onCreateViewHolder sends to the default bet branch while onBindViewHolder has no case
        // for it, so that row stays unbound.
        if (item instanceof Order) return VIEW_TYPE_ORDER;
        if (item instanceof OrderBetGroup) return VIEW_TYPE_ORDER_PARENT;
        if (item instanceof OrderBet) return VIEW_TYPE_ORDER_CHILD_ITEM;
        if (item instanceof CashoutHistory) return VIEW_TYPE_CASHOUT;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseResponse item = items.get(position);
        // The switch reads the holder's own type, and each cast relies on the item at this
        // position still being the class that chose that holder.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ORDER:
                ((OrderViewHolder) holder).bind((Order) item);
                break;
            case VIEW_TYPE_ORDER_PARENT:
                ((GroupViewHolder) holder).bindGroup((OrderBetGroup) item);
                break;
            case VIEW_TYPE_ORDER_CHILD_ITEM:
                ((BetViewHolder) holder).bind((OrderBet) item);
                break;
            case VIEW_TYPE_CASHOUT:
                ((CashoutViewHolder) holder).bind((CashoutHistory) item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch serves VIEW_TYPE_ORDER_CHILD_ITEM and also any unknown type,
        // including the 0 fallback.
        switch (viewType) {
            case VIEW_TYPE_ORDER:
                BetDetailsBaseBinding binding = BetDetailsBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                // Listeners are adapter-wide, so they are wired once per holder here rather than
                // on every bind.
                return new OrderViewHolder(binding, primaryActionListener, detailListener, shareListener, secondaryActionListener);
            case VIEW_TYPE_ORDER_PARENT:
                ItemDetailOrderGroupBinding parentBinding = ItemDetailOrderGroupBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new GroupViewHolder(parentBinding);
            case VIEW_TYPE_CASHOUT:
                return new CashoutViewHolder(
                        ItemOrderPartialCashoutHistoryBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false
                        ),
                        cashoutListener
                );
            default:
                DetailOrderChildItemBinding childBinding = DetailOrderChildItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new BetViewHolder(childBinding, betClickListener);
        }
    }

    // ---- Interfaces ----

    public interface OnBetClickListener {
        /**
         * The bet is whatever the holder last bound, so it can be null if bind was given null.
         */
        void onBetClick(View view, OrderBet bet);
    }

    // ---- ViewHolders ----

    private static final class OrderViewHolder extends RecyclerView.ViewHolder {
        private final BetDetailsBaseBinding binding;
        /**
         * bind sets this field and the click lambdas read it when clicked, so a recycled holder
         * reports its current order.
         */
        private Order order;

        OrderViewHolder(@NonNull BetDetailsBaseBinding binding,
                        PrimaryActionListener primaryActionListener,
                        DetailListener detailListener,
                        ChequeRedactNavigator shareListener,
                        CashoutListener secondaryActionListener) {
            super(binding.getRoot());
            this.binding = binding;
            // A null listener leaves that button with no click handler at all.
            if (primaryActionListener != null) {
                this.binding.primaryActionButton.setOnClickListener(v -> notifyPrimaryClick(primaryActionListener, v));
            }
            if (detailListener != null) {
                this.binding.detailButton.setOnClickListener(v -> notifyDetailClick(detailListener, v));
            }
            if (shareListener != null) {
                this.binding.shareButton.setOnClickListener(v -> notifyShareClick(shareListener, v));
            }
            if (secondaryActionListener != null) {
                this.binding.actionButton.setOnClickListener(v -> notifyActionClick(secondaryActionListener, v));
            }
        }

        private void bindPrices(@NonNull Order order) {
            // The container is hidden when there are no tax rules, but the rows below are still
            // filled.
            boolean showPrices = TaxCalculator.getInstance().hasTaxRules();
            binding.taxContainer.setVisibility(showPrices ? View.VISIBLE : View.GONE);

            Context ctx = binding.taxContainer.getContext();

            // Breakdown rows keyed 0..4, derived from the bet and max win amounts
            SparseArray<String> breakdown = TaxCalculator.getInstance()
                    .buildTaxBreakdown(ctx, order.getBetAmount(), order.getMaxWinAmount());

            // Index 0 holds the max-win text and is written last; indices 1 to 4 fill the rows
            // top-down. A key missing from the breakdown gives null from SparseArray.get.
            binding.netBetRow.setText(breakdown.get(1));
            binding.stakeTaxRow.setText(breakdown.get(2));
            binding.netBetAfterRow.setText(breakdown.get(3));
            binding.prizeWithoutTaxRow.setText(breakdown.get(4));
            binding.maxWinRow.setText(breakdown.get(0));

            // The total tax row is written only when the total tax is positive, otherwise it is
            // cleared.
            if (order.getTotalTax() > 0) {
                // The label gets the raw total tax and a percent of 0. The else branch matters
                // because holders are recycled: without it, an order with no tax would show the
                // previous order's value.
                binding.totalTaxRow.setText(TaxCalculator.formatTaxLabel(ctx, order.getTotalTax(), 0));
            } else {
                binding.totalTaxRow.setText("");
            }
        }

        /**
         * The view argument is unused; each notify method forwards the order bound at click time.
         */
        private void notifyPrimaryClick(PrimaryActionListener listener, View v) {
            listener.onPrimaryAction(order);
        }

        private void notifyDetailClick(DetailListener listener, View v) {
            listener.onDetailClick(order);
        }

        private void notifyShareClick(ChequeRedactNavigator listener, View v) {
            // This callback takes no order, so the share button acts the same for every row.
            listener.onBetPlus();
        }

        private void notifyActionClick(CashoutListener listener, View v) {
            listener.onCashout(order);
        }

        public void bind(Order order) {
            // A null order still sets the session currency and runs pending bindings, but it
            // leaves every other view as the previous bind set it.
            this.order = order;
            if (order != null && order.isTournament()) {
                binding.setCurrency("");
            } else {
                binding.setCurrency(SessionState.getCurrencyCode());
            }
            if (order != null) {
                // Type 2 gives the secondary color and the tournament label, and type 1 gives the
                // withdrawable color and the bonus label. Type 0 clears the text but keeps the
                // last color, and any other value leaves both color and text from the previous
                // bind.
                switch (order.getOrderTypeId()) {
                    case 2:
                        binding.setBonusTypeColor(androidx.core.content.ContextCompat.getColor(
                                binding.getRoot().getContext(), R.color.colorSecondary));
                        binding.setBonusTypeText(binding.getRoot().getContext().getString(R.string.bet_bonus_type_tournament));
                        break;
                    case 1:
                        binding.setBonusTypeColor(androidx.core.content.ContextCompat.getColor(
                                binding.getRoot().getContext(), R.color.withdrawable_balance_text_color));
                        binding.setBonusTypeText(binding.getRoot().getContext().getString(R.string.bet_bonus_type_bonus));
                        break;
                    case 0:
                        binding.setBonusTypeText(null);
                        break;
                }
                binding.setOrder(order);
                bindPrices(order);

                // The drawable is cleared when bet-plus is false.
                if (order.isBetPlus()) {
                    binding.header.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_cheque_redact_edited, 0);
                    // setCompoundDrawablePadding takes pixels, so this is a raw 16 px, unlike the
                    // group row, which converts from dp.
                    binding.header.titleText.setCompoundDrawablePadding(16);
                } else {
                    binding.header.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            // Applies the data-binding changes right away instead of on the next frame, so the row
            // measures with its new content.
            binding.executePendingBindings();
        }
    }

    private static final class CashoutViewHolder extends RecyclerView.ViewHolder {

        private final ItemOrderPartialCashoutHistoryBinding binding;
        /**
         * Set in bind and read by the click lambda, so a click reports the most recently bound
         * entry.
         */
        private CashoutHistory cashout;

        CashoutViewHolder(@NonNull ItemOrderPartialCashoutHistoryBinding binding, CashoutHistoryListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The currency is read from the session once, when the holder is created, and is not
            // refreshed on later binds.
            this.binding.setCurrency(SessionState.getCurrencyCode());
            if (listener != null) {
                this.binding.setClickListener(v -> onCashoutClick(listener, v));
            }
        }

        private void bindTaxes(@NonNull CashoutHistory cashout) {
            // Both tax rows follow the same rule. A stored amount above zero is shown with its
            // percent. Otherwise a positive percent is applied to the possible winning. Otherwise
            // the row is cleared so a recycled holder keeps no old text.
            double possibleWinning = cashout.getPossibleWinning();
            Context ctx = binding.getRoot().getContext();

            // Top tax (index 2)
            int topTaxCode = TaxCalculator.getInstance().getTaxPercent(possibleWinning, 2);
            double topTaxInitAmount = cashout.getWinTaxAmount();
            if (topTaxInitAmount > 0) {
                String topText = TaxCalculator.formatTaxLabel(ctx, topTaxInitAmount, topTaxCode);
                binding.topTaxRow.setText(topText);
            } else if (topTaxCode > 0) {
                // For example, with possible winning 200, a percent of 10 and no stored amount,
                // the label is built from percentOf(200, 10) and 10.
                String topText = TaxCalculator.formatTaxLabel(ctx,
                        NumberFormatter.percentOf(possibleWinning, topTaxCode), topTaxCode);
                binding.topTaxRow.setText(topText);
            } else {
                binding.topTaxRow.setText("");
            }

            // Bottom tax (index 3)
            int bottomTaxCode = TaxCalculator.getInstance().getTaxPercent(possibleWinning, 3);
            // Same rule as the top row, but it uses index 3 and the pure tax amount.
            double bottomTaxInitAmount = cashout.getWinTaxPureAmount();
            if (bottomTaxInitAmount > 0) {
                String bottomText = TaxCalculator.formatTaxLabel(ctx, bottomTaxInitAmount, bottomTaxCode);
                binding.bottomTaxRow.setText(bottomText);
            } else if (bottomTaxCode > 0) {
                String bottomText = TaxCalculator.formatTaxLabel(ctx,
                        NumberFormatter.percentOf(possibleWinning, bottomTaxCode), bottomTaxCode);
                binding.bottomTaxRow.setText(bottomText);
            } else {
                binding.bottomTaxRow.setText("");
            }
        }

        private void onCashoutClick(CashoutHistoryListener listener, View v) {
            listener.onCashoutHistory(cashout);
        }

        public void bind(CashoutHistory cashout) {
            // The field is stored before the null check, so after bind(null) the old views stay
            // visible while a click reports null.
            this.cashout = cashout;
            if (cashout != null) {
                binding.setCashout(cashout);
                bindTaxes(cashout);
                binding.executePendingBindings();
            }
        }
    }

    private static final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final ItemDetailOrderGroupBinding binding;

        GroupViewHolder(@NonNull ItemDetailOrderGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindGroup(OrderBetGroup group) {
            // There is no null check; a null group would fail on getIconResId.
            binding.setGroup(group);
            binding.sportName.setCompoundDrawablesRelativeWithIntrinsicBounds(group.getIconResId(), 0, 0, 0);
            // 10 dp is converted to pixels because the padding setter takes pixels.
            binding.sportName.setCompoundDrawablePadding(NumberFormatter.dpToPx(10));
        }
    }

    private static final class BetViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final DetailOrderChildItemBinding binding;
        private final OnBetClickListener listener;
        private OrderBet bet;

        BetViewHolder(@NonNull DetailOrderChildItemBinding binding, OnBetClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // The click handler is set unconditionally, and onItemClick does the null check on the
            // listener.
            this.binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            if (listener != null) {
                listener.onBetClick(v, bet);
            }
        }

        public void bind(OrderBet child) {
            this.bet = child;
            if (bet != null) {
                // An empty or null period name falls back to the session's translation of the
                // main-period string.
                final String periodName = TextUtils.isEmpty(child.getPeriodName()) ? SessionState.getInstance().getTranslation(binding.getRoot().getContext().getString(R.string.period_name_main)) : child.getPeriodName();
                binding.periodRow.setText(periodName);
                binding.setBet(child);
                binding.executePendingBindings();
            }
        }
    }
}
