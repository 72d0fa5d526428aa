/*
 * Feeds a RecyclerView list of stake items plus one extra footer row, choosing one of three row
 * kinds per position. getItemViewType returns 1 for the last position and each item's redact
 * status for every other row. onCreateViewHolder maps 1 to the footer, 2 to the replaced-factor
 * row and any other value to the plain stake card. All three holders share the single
 * ChequeStakeListener given to the constructor: stake cards report removals, the footer reports an
 * add, and factor rows report edits. replaceItems refills the backing list in place and redraws
 * every row.
 */
package app.cheque;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ChequeRedactFooterBinding;
import app.databinding.ChequeRedactMatchBinding;
import app.databinding.ChequeReductReplaceItemBinding;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import java.util.List;

import listeners.ChequeStakeListener;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

/**
 * Adapter shows different view holder depending on the item's redact status.
 * The last row of the list is a footer.
 */
public final class ChequeRedactAdapter extends BaseAdapter<ChequeRedactStakeItem> {

    /**
     * May be null; each holder checks it and then sets no click listener, so its rows ignore taps.
     */
    private final ChequeStakeListener listener;

    public ChequeRedactAdapter(@NonNull List<ChequeRedactStakeItem> items, ChequeStakeListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder<ChequeRedactStakeItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 1: footer
        if (viewType == 1) {
            final ChequeRedactFooterBinding binding = ChequeRedactFooterBinding.inflate(inflater, parent, false);
            return new FooterViewHolder(binding, listener);
        }
        // 2: replaced factor
        if (viewType == 2) {
            final ChequeReductReplaceItemBinding binding = ChequeReductReplaceItemBinding.inflate(inflater, parent, false);
            return new FactorViewHolder(binding, listener);
        }
        // Every view type other than 1 and 2 falls through to the plain stake card.
        final ChequeRedactMatchBinding binding = ChequeRedactMatchBinding.inflate(inflater, parent, false);
        return new StakeViewHolder(binding, listener);
    }

    /**
     * Replaces items with a new set of items.
     */
    public void replaceItems(List<ChequeRedactStakeItem> items) {
        // The existing list is cleared and refilled rather than replaced, so the base adapter
        // keeps working on the same list object; notifyDataSetChanged then redraws all rows,
        // including the footer.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends one extra item for the footer.
     */
    @Override
    public int getItemCount() {
        // With 3 items the list shows 4 rows: stakes at positions 0 to 2 and the footer at 3. An
        // empty list still shows the footer alone.
        return super.getItemCount() + 1;
    }

    /**
     * Returns the item's redact status, or the footer type (1)
     * for the last position.
     */
    @Override
    public int getItemViewType(int position) {
        // Checked before items.get, because the footer position has no backing item: with 3 items,
        // position 3 equals 4 - 1 and returns 1 without calling get(3).
        if (position == getItemCount() - 1) {
            return 1;
        }
        return items.get(position).getChequeRedactStatus();
    }

    /**
     * View holder that shows simple match info inside card view.
     */
    private static final class StakeViewHolder extends BaseViewHolder<ChequeRedactStakeItem> {

        @NonNull
        private final ChequeRedactMatchBinding binding;
        private final ChequeStakeListener listener;

        StakeViewHolder(@NonNull ChequeRedactMatchBinding binding, ChequeStakeListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onItemClick(ChequeRedactStakeItem stake, View v) {
            // Sends the holder's current position from getAbsoluteAdapterPosition() at click time, not the position it had
            // when bound.
            this.listener.onRemoveStake(stake, getAbsoluteAdapterPosition());
        }

        @Override
        public void bind(@NonNull ChequeRedactStakeItem stake) {
            // A stake that has a replacement displays the replacement's data, but the click
            // handler below still passes the original stake to onRemoveStake.
            final ChequeRedactStakeItem stakeItem = stake.getReplacedStakeItem() != null
                    ? stake.getReplacedStakeItem()
                    : stake;
            binding.setStakeItem(stakeItem);
            binding.executePendingBindings();
            if (listener != null) {
                binding.setClickListener(v -> onItemClick(stake, v));
            }
        }
    }

    /**
     * Footer view holder with a single clickable action.
     */
    private static final class FooterViewHolder extends BaseViewHolder<ChequeRedactStakeItem> {

        /**
         * The footer shows no item data, so its click listener is attached once here instead of in
         * bind.
         */
        FooterViewHolder(@NonNull ChequeRedactFooterBinding binding, ChequeStakeListener listener) {
            super(binding.getRoot());
            if (listener != null) {
                binding.setClickListener(v -> onButtonClick(listener, v));
            }
        }

        private static void onButtonClick(ChequeStakeListener listener, View v) {
            listener.onAddStake();
        }

        /**
         * Nothing to bind, since the footer ignores the item it is given.
         */
        @Override
        public void bind(ChequeRedactStakeItem stake) {
        }
    }

    /**
     * View holder that shows replacement stake info for substituting it.
     */
    private static final class FactorViewHolder extends BaseViewHolder<ChequeRedactStakeItem> {

        @NonNull
        private final ChequeReductReplaceItemBinding binding;
        /**
         * Rewritten on each bind, so the click listener attached once in the constructor always
         * edits the item currently shown after the holder is recycled. It is null before the first
         * bind.
         */
        private ChequeRedactStakeItem stake;

        FactorViewHolder(@NonNull ChequeReductReplaceItemBinding binding, ChequeStakeListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                binding.setClickListener(v -> onFactorClick(listener, v));
            }
        }

        private void onFactorClick(ChequeStakeListener listener, View v) {
            listener.onStakeEdit(stake);
        }

        @Override
        public void bind(@NonNull ChequeRedactStakeItem stake) {
            this.stake = stake;
            // The row shows only the stake's factor, through the binding's amount variable.
            binding.setAmount(stake.getFactor());
            binding.executePendingBindings();
        }
    }
}
