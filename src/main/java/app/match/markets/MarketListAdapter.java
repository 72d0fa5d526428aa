/*
 * Lays out each market as two list rows: a header at an even position and its stakes grid at the
 * next odd one, so market i owns positions 2i and 2i+1. A header holder flips the expanded flag on
 * the shared market object and then calls back into this adapter, which rebinds the grid row that
 * follows it. That rebind collapses the grid to zero height or lets it wrap its content. A grid
 * holder sizes a GridLayoutManager from the stake count and pushes sorted stakes into a diffing
 * StakeAdapter. Expansion and pin clicks also go out to the listeners given at construction.
 */
package app.match.markets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.MarketStakesItemBinding;
import app.databinding.MatchDetailMarketItemBinding;
import app.listener.ExpandListener;
import app.util.SortingKt;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandListener {

    @NonNull
    private final CopyOnWriteArrayList<MatchDetailMarket> markets;

    private final StakeView.StakeClickListener stakeListener;
    private final MarketPinListener pinListener;
    private final MarketExpandListener expandListener;

    MarketListAdapter(List<MatchDetailMarket> markets,
                      StakeView.StakeClickListener stakeListener,
                      MarketPinListener pinListener,
                      MarketExpandListener expandListener) {
        this.markets = new CopyOnWriteArrayList<>();
        this.stakeListener = stakeListener;
        this.pinListener = pinListener;
        this.expandListener = expandListener;

        this.markets.addAll(markets);
    }

    /**
     * Replaces the contents and rebinds every row only when the count differs or force is set. For
     * example, swapping four markets for four others without force leaves the old ones shown.
     */
    public void updateMarkets(List<MatchDetailMarket> markets, boolean force) {
        if (markets.size() != this.markets.size() || force) {
            this.markets.clear();
            this.markets.addAll(markets);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onExpandChanged(boolean expanded, int position) {
        // The stakes grid sits one row after its header, so a header at position 4 rebinds row 5,
        // whose bind reads the new expanded flag.
        notifyItemChanged(position + 1);
    }

    @Override
    public int getItemCount() {
        // Three markets give six positions, 0 to 5.
        return markets.size() * 2;
    }

    // Each market takes two rows: its header and its stakes grid
    @Override
    public int getItemViewType(int position) {
        if (position % 2 == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    private int toMarketIndex(int position) {
        // Maps both rows of a market back to it: positions 4 and 5 both give index 2.
        return position / 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0: { // Market
                if (holder instanceof MarketViewHolder) {
                    final MatchDetailMarket market = markets.get(toMarketIndex(position));
                    ((MarketViewHolder) holder).bind(market);
                }
                break;
            }
            case 1: { // Stakes
                final MatchDetailMarket market = markets.get(toMarketIndex(position));

                if (holder instanceof StakeGridViewHolder) {
                    ((StakeGridViewHolder) holder).bind(market);
                }
            }
            break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view type is fed back through getItemViewType(), and the result matches because types are 0 and 1.
        // Anything other than 0 builds a stakes grid.
        switch (getItemViewType(viewType)) {
            case 0: {
                final MatchDetailMarketItemBinding binding = MatchDetailMarketItemBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(binding, this, pinListener, expandListener);
            }
            default: {
                return new StakeGridViewHolder(MarketStakesItemBinding.inflate(inflater, parent, false), stakeListener);
            }
        }
    }

    static int columnCount(@NonNull List<Stake> stakes) {
        return resolveColumnCount(stakes);
    }

    static int rowCount(@NonNull List<Stake> stakes) {
        return resolveRowCount(stakes);
    }

    /**
     * One to three stakes get one column each, so they share a single row. None, or more than
     * three, fall back to two columns, which also keeps the row count from dividing by zero.
     */
    private static int resolveColumnCount(@NonNull List<Stake> stakes) {
        final var stakesSize = stakes.size();
        return stakesSize == 0 || stakesSize > 3 ? 2 : stakesSize;
    }

    private static int resolveRowCount(@NonNull List<Stake> stakes) {
        // Integer division: five stakes in two columns give two rows, and an empty list gives
        // zero.
        return stakes.size() / resolveColumnCount(stakes);
    }

    static final class StakeGridViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final StakeAdapter stakeAdapter;
        @NonNull
        private final MarketStakesItemBinding binding;

        StakeGridViewHolder(@NonNull MarketStakesItemBinding binding, StakeView.StakeClickListener stakeListener) {
            super(binding.getRoot());
            this.binding = binding;

            final var stakeList = binding.stakesList;
            // The inner adapter is created once per holder with an empty list; each bind fills it
            // by diffing.
            stakeAdapter = new StakeAdapter(Collections.emptyList(), stakeListener);

            // With nested scrolling off, scroll gestures over the grid are left to the outer
            // market list.
            stakeList.setNestedScrollingEnabled(false);
            stakeList.setAdapter(stakeAdapter);
            final var itemAnimator = (SimpleItemAnimator) stakeList.getItemAnimator();
            if (itemAnimator != null) {
                // Without change animations, rebound stake cells are not cross-faded.
                itemAnimator.setSupportsChangeAnimations(false);
            }
        }

        public void bind(@NonNull MatchDetailMarket market) {
            final var stakes = market.getStakeArray();

            // A new layout manager on every bind picks up this market's column count, because a
            // recycled holder may have shown a market with a different count.
            final var layoutManager = new GridLayoutManager(binding.getRoot().getContext(), columnCount(stakes));
            binding.stakesList.setLayoutManager(layoutManager);

            // Stakes are sorted before diffing, so the grid follows the sorting helper's order
            // rather than the order they arrived in.
            stakeAdapter.updateStakes(SortingKt.sortStakes(stakes));

            // A collapsed grid gets zero height instead of being removed, so every market still
            // owns two rows.
            if (!market.isExpanded()) {
                applyHeight(0);
            } else {
                applyHeight((ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private void applyHeight(int height) {
            final var params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , height);
            // The top margin is negative, pulling the grid 3 dp upward; the bottom margin adds 3
            // dp below it.
            params.setMargins(0, NumberFormatter.dpToPx(-3), 0, NumberFormatter.dpToPx(3));
            binding.stakesContainer.setLayoutParams(params);
        }
    }

    static final class MarketViewHolder extends RecyclerView.ViewHolder {

        private final MatchDetailMarketItemBinding binding;
        private final ExpandListener listener;
        private final MarketExpandListener expandListener;

        /**
         * Set by bind, and it is the same object held in the adapter's list, so toggling it here
         * changes the adapter's own state.
         */
        private MatchDetailMarket market;

        MarketViewHolder(@NonNull MatchDetailMarketItemBinding binding,
                         ExpandListener listener,
                         MarketPinListener pinListener,
                         MarketExpandListener expandListener) {
            super(binding.getRoot());

            this.binding = binding;
            this.listener = listener;
            this.expandListener = expandListener;

            this.binding.getRoot().setOnClickListener(this::onHeaderClick);
            if (pinListener != null) {
                // The pin handler is wired only when a pin listener was supplied.
                this.binding.setClickListener((v) -> onPinClick(pinListener, v));
            }
        }

        private void onHeaderClick(View v) {
            // The flag is flipped on the model before the adapter is told, so the grid row rebound
            // at position + 1 reads the new state.
            final var expanded = !market.isExpanded();

            binding.separator.setSelected(expanded);
            market.setExpanded(expanded);
            notifyExpansion(expanded, v);

            if (listener != null) {
                listener.onExpandChanged(expanded, getAdapterPosition());
            }
        }

        private void onPinClick(MarketPinListener pinListener, View view) {
            // Sends the opposite of the current pin state along with the market id; the model's
            // pin flag itself is not changed here.
            pinListener.onPinToggled(!market.isPin(), market.getId());
        }

        private void notifyExpansion(boolean expanded, View view) {
            // Only expansions are reported; collapsing sends nothing to the expand listener.
            if (expanded && expandListener != null) {
                expandListener.onExpanded(getAdapterPosition(),
                        ViewHelper.getScreenY(view),
                        view.getHeight(),
                        rowCount(market.getStakeArray()));
            }
        }

        public void bind(MatchDetailMarket market) {
            // Stores the market for the click handlers and syncs the separator with its expanded
            // flag. executePendingBindings applies the binding at once, so a recycled row shows
            // the new values immediately.
            this.market = market;

            binding.separator.setSelected(market.isExpanded());
            binding.setMatch(market);
            binding.executePendingBindings();
        }
    }
}
