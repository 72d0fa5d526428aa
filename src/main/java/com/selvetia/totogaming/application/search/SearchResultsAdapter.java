/*
 * Shows a flat list of search rows of four kinds (sport headers, market rows, tournament names and
 * matches), choosing the kind from each item's own view type. Rows live in the adapter's own list
 * and are replaced through a DiffUtil pass in updateItems. Each match is bound together with its
 * championship, looked up in SportTreeRepository. Match rows carry a swipe menu plus favourite,
 * menu and card click handlers. The adapter tracks the one swipe menu that is open, and a static
 * timestamp shared by all rows drops card clicks that arrive within 600 ms of the previous one.
 */
package com.selvetia.totogaming.application.search;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.betting.SportTreeRepository;

import app.home.BaseDataDiffCallback;

import java.util.ArrayList;
import java.util.List;

import app.championship.MatchClickListener;

import app.databinding.MatchTournamentNameBinding;
import app.databinding.ItemLiveMatchBinding;
import app.databinding.MarketItemBinding;
import app.databinding.SportItemBinding;

import db.FavoriteListener;

import app.infopage.OnPositionChangeListener;
import app.util.SportIcons;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    /**
     * The adapter's own copy, filled by the constructor and by updateItems, so edits to the
     * caller's list do not reach it.
     */
    @NonNull
    private final List<BaseData> items;
    private final OnPositionChangeListener actionListener;
    private final StakeView.StakeClickListener stakeListener;
    private final FavoriteListener matchClickListener;
    private final MatchClickListener navigator;
    /**
     * The swipe layout currently open, or null, so that opening one row can close the previous
     * one.
     */
    private SwipeLayout openSwipeLayout;
    /**
     * Passed to newly created match holders and to each bind.
     */
    private String keyword;
    /**
     * Static, so one timestamp is shared by every row of every adapter instance.
     */
    private static long lastClickTime = 0;

    static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveMatchBinding binding;
        private final MatchClickListener matchClickListener;
        private final FavoriteListener favoriteListener;
        private final OnPositionChangeListener actionListener;
        /**
         * Set in bind and read by the click handlers; it is null until the holder is first bound.
         */
        private Match match;

        MatchViewHolder(@NonNull ItemLiveMatchBinding binding,
                        String keyword,
                        FavoriteListener favoriteListener,
                        StakeView.StakeClickListener stakeClickListener,
                        MatchClickListener matchClickListener,
                        OnPositionChangeListener actionListener,
                        SwipeLayout.OnMenuStateListener menuStateListener) {
            super(binding.getRoot());

            this.binding = binding;
            this.actionListener = actionListener;
            this.matchClickListener = matchClickListener;
            binding.setStakeListener(stakeClickListener);
            this.favoriteListener = favoriteListener;

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // The betting row is registered as the view for the left drag edge, revealed in
            // pull-out mode.
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.bettingRow);

            // The favourite click is wired only when a listener exists, because onMatchClick calls
            // it without a check.
            if (favoriteListener != null) {
                binding.favoriteButton.setOnClickListener(this::onMatchClick);
            }

            binding.menuButton.setOnClickListener(this::onActionClick);

            binding.swipeLayout.setOnMenuStateListener(menuStateListener);
            binding.card.setOnClickListener(view -> onDetailsClick(menuStateListener, view));
            // Set at creation; bind replaces it with the adapter's current keyword.
            binding.setStatusLabel(keyword);
        }

        private void onMatchClick(View view) {
            favoriteListener.onItemClick(view, match.getId());
        }

        private void onActionClick(View view) {
            if (actionListener != null && match != null) {
                actionListener.onPositionChanged(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onDetailsClick(SwipeLayout.OnMenuStateListener menuStateListener, View view) {

            long now = System.currentTimeMillis();
            // Worked example: a click at 1000 ms is handled, a click at 1400 ms is dropped (400 <
            // 600), and one at 1700 ms is handled again.
            if ((now - lastClickTime < 600)) {
                return;
            }
            lastClickTime = now;

            if (matchClickListener != null && match != null) {
                matchClickListener.onMatchClicked(match);
            }

            // Calling onMenuOpened then reset closes whichever swipe menu is open (this row's or
            // another's) and leaves the adapter tracking none.
            if (menuStateListener != null) {
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }

        void bind(@NonNull Match match, @NonNull Championship championship, String keyword) {
            this.match = match;
            binding.setMatch(match);
            binding.setChampionship(championship);
            binding.setStatusLabel(keyword);
            // Evaluates the bindings now, so the row shows the new match before it is laid out.
            binding.executePendingBindings();
        }
    }

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MatchTournamentNameBinding binding;

        TournamentViewHolder(@NonNull MatchTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    static final class MarketViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MarketItemBinding binding;

        MarketViewHolder(@NonNull MarketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull Market market) {
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }

    static final class SportViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final SportItemBinding binding;

        SportViewHolder(@NonNull SportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull Sport sport) {
            binding.setSport(sport);
            // The sport's icon is set as the left drawable, 30 px from the text.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(SportIcons.getIcon(sport.getId()), 0, 0, 0);
            binding.titleText.setCompoundDrawablePadding(30);
            binding.executePendingBindings();
        }
    }

    SearchResultsAdapter(@NonNull List<BaseData> matches,
                         String keyword,
                         StakeView.StakeClickListener stakeClickListener,
                         FavoriteListener favoriteListener,
                         OnPositionChangeListener actionListener,
                         MatchClickListener navigator) {

        this.items = new ArrayList<>();
        this.keyword = keyword;
        this.items.addAll(matches);
        this.actionListener = actionListener;
        this.stakeListener = stakeClickListener;
        this.matchClickListener = favoriteListener;
        this.navigator = navigator;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own type. onBindViewHolder and createViewHolder both map 3 to
        // tournament, 4 to sport, 5 to market and everything else to match, and they must stay in
        // step or the holder casts fail.
        return items.get(position).getViewType();
    }

    public void updateItems(List<BaseData> data, String keyword) {
        this.keyword = keyword;
        // BaseDataDiffCallback compares the current items with the new data and dispatches the
        // resulting updates. The list is then replaced so that later binds read the new rows and
        // the new keyword.
        DiffUtil.calculateDiff(new BaseDataDiffCallback(this.items, data))
                .dispatchUpdatesTo(this);

        this.items.clear();
        this.items.addAll(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case 3: {
                ((TournamentViewHolder) holder).bind(((Tournament) items.get(position)));
                break;
            }

            case 4: {
                ((SportViewHolder) holder).bind(((Sport) items.get(position)));
                break;
            }

            case 5: {
                ((MarketViewHolder) holder).bind(((Market) items.get(position)));
                break;
            }

            default: {

                final Match match = (Match) items.get(position);
                Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(match.getId());
                ((MatchViewHolder) holder).bind(match, championship != null ? championship : new Championship(), keyword);
                break;
            }
        }
    }

    @Override
    public void reset() {
        this.openSwipeLayout = null;
    }

    @Override
    public void onMenuOpened(@NonNull SwipeLayout view) {

        // If another row is open it is closed and the new one recorded. If the same row is opened
        // again it is closed and nothing is recorded, so a second open acts as a toggle.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(view)) {
                view = null;
            }
        }
        openSwipeLayout = view;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        switch (viewType) {

            case 4: {

                SportItemBinding binding = SportItemBinding.inflate(inflater, parent, false);

                return new SportViewHolder(binding);
            }

            case 3: {

                MatchTournamentNameBinding binding = MatchTournamentNameBinding.inflate(inflater, parent, false);

                return new TournamentViewHolder(binding);
            }

            case 5: {

                MarketItemBinding binding = MarketItemBinding.inflate(inflater, parent, false);

                return new MarketViewHolder(binding);
            }

            default: {

                ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(inflater, parent, false);

                // The adapter passes itself as the menu state listener, so all match rows report
                // to the same open-menu tracker.
                return new MatchViewHolder(binding, keyword, matchClickListener, stakeListener, navigator, actionListener, this);
            }
        }
    }

    /**
     * Static accessors for the shared click timestamp.
     */
    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long lastClickTime) {
        SearchResultsAdapter.lastClickTime = lastClickTime;
    }
}
