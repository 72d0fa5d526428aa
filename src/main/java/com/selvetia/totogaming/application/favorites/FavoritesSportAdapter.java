/*
 * Binds favorites as an expandable list in which each Sport is a parent row. Its children are
 * match, tournament-name or market rows, chosen by each child's view type. Every listener comes
 * from the caller and is passed down to the row holders, so taps on stakes, favorites, reminders,
 * head-to-head, details and sport headers are all handled outside this class. The adapter also
 * serves as the swipe menu listener for match rows and tracks one open swipe layout at a time.
 * updateSports replaces the contents of the list given to the constructor and rebuilds the rows.
 */
package com.selvetia.totogaming.application.favorites;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.util.SportIcons;
import app.championship.MatchClickListener;
import app.infopage.OnPositionChangeListener;
import app.listeners.OnSelectionChangeListener;
import app.databinding.ItemMarketBinding;
import app.databinding.FavoriteMatchBinding;
import app.databinding.MatchTournamentNameBinding;
import app.databinding.ItemFavoritesSportBinding;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import app.match.MatchActionListener;
import db.FavoriteListener;

import java.util.List;

/**
 * Adapter for the favorite matches, grouped by sport
 */
public final class FavoritesSportAdapter extends ExpandableRecyclerAdapter<Sport, ChampionshipChild, FavoritesSportAdapter.SportViewHolder, ChildViewHolder<ChampionshipChild>>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * Static, so the 600 ms click throttle in onSwipeDetailsClick is shared by every match row of
     * every adapter instance.
     */
    private static long lastClickTime;
    private final StakeView.StakeClickListener stakeListener;
    private final FavoriteListener favoriteListener;
    private final OnPositionChangeListener headToHeadListener;
    private final MatchClickListener matchDetailsListener;
    private final OnSelectionChangeListener sportSelectionListener;
    private final MatchActionListener matchActionListener;
    /**
     * The same object passed to super; getChildViewType reads it and updateSports refills it in
     * place.
     */
    private final List<Sport> sports;

    /**
     * The swipe layout whose menu was opened last, or null after reset or after the same layout
     * was opened twice.
     */
    private SwipeLayout openSwipeLayout;

    FavoritesSportAdapter(
            @NonNull List<Sport> items,
            StakeView.StakeClickListener stakeListener,
            FavoriteListener favoriteListener,
            MatchClickListener matchDetailsListener,
            OnPositionChangeListener headToHeadListener,
            OnSelectionChangeListener sportSelectionListener,
            MatchActionListener matchActionListener) {
        super(items);
        this.stakeListener = stakeListener;
        this.favoriteListener = favoriteListener;
        this.headToHeadListener = headToHeadListener;
        this.matchDetailsListener = matchDetailsListener;
        this.sportSelectionListener = sportSelectionListener;
        this.matchActionListener = matchActionListener;
        this.sports = items;
    }

    /**
     * The type comes from the child itself: 1 is a match, 3 a tournament name and 5 a market. Any
     * other value gets an empty view in onCreateChildViewHolder.
     */
    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        return sports.get(parentPosition).getChildList().get(childPosition).getViewType();
    }

    /**
     * Closes the layout that was open before tracking the new one. For example, opening A and then
     * B closes A and tracks B. Opening A again while A is tracked closes A and clears the
     * tracking, so a second open acts as a toggle.
     */
    @Override
    public void onMenuOpened(@NonNull SwipeLayout layout) {
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(layout)) {
                layout = null;
            }
        }
        openSwipeLayout = layout;
    }

    /**
     * The match row receives this adapter as its swipe menu listener, so onMenuOpened and reset
     * are called from the row.
     */
    @Override
    @NonNull
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                FavoriteMatchBinding matchBinding = FavoriteMatchBinding.inflate(inflater, parent, false);
                return new MatchViewHolder(matchBinding, stakeListener, favoriteListener, matchDetailsListener, headToHeadListener, this, matchActionListener);

            case 3:
                MatchTournamentNameBinding tournamentBinding = MatchTournamentNameBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(tournamentBinding);

            case 5:
                ItemMarketBinding stateLayoutBinding = ItemMarketBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(stateLayoutBinding);

            // Unknown types get a bare view so the list can still lay out.
            default:
                return new ChildViewHolder<>(new View(parent.getContext()));
        }
    }

    /**
     * Each cast relies on the child's view type matching its class (1 Match, 3 Tournament, 5
     * Market); rows of other types are left unbound.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindChildViewHolder(  @NonNull ChildViewHolder holder,
                     int parentPosition,
                     int childPosition,
                     @NonNull ChampionshipChild child) {
        switch (holder.getItemViewType()) {
            case 1:
                ((MatchViewHolder) holder).bind((Match) child);
                break;

            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) child);
                break;

            case 5:
                ((MarketViewHolder) holder).bind((Market) child);
                break;
        }
    }

    @Override
    public void onBindParentViewHolder(  @NonNull SportViewHolder holder,
                     int parentPosition,
                     @NonNull Sport item) {
         holder.bind(item);
    }

    @Override
    @NonNull
    public SportViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemFavoritesSportBinding binding = ItemFavoritesSportBinding.inflate(inflater, parent, false);
        return new SportViewHolder(binding, sportSelectionListener);
    }

    /**
     * update list and rebuild ui
     *
     * @param sportsList list of sports
     */
    public void updateSports(List<Sport> sportsList) {
        // Refills the list shared with the base adapter, then passes true so the base adapter
        // keeps the expansion state while rebinding every parent row.
        sports.clear();
        sports.addAll(sportsList);
        notifyParentDataSetChanged(true);
    }

    /**
     * Called after a row's card click so the next menu open does not try to close an old layout.
     */
    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    /**
     * Match row with an extra row that swipes out; it keeps the bound match for its click
     * handlers.
     */
    static final class MatchViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final FavoriteMatchBinding binding;
        private final FavoriteListener favoriteListener;
        private final OnPositionChangeListener headToHeadListener;
        private final MatchActionListener matchActionListener;
        private Match match;

        MatchViewHolder(final FavoriteMatchBinding binding,
                        StakeView.StakeClickListener stakeClickListener,
                        FavoriteListener favoriteListener,
                        MatchClickListener matchDetailsListener,
                        OnPositionChangeListener headToHeadListener,
                        SwipeLayout.OnMenuStateListener menuStateListener,
                        MatchActionListener matchActionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setStakeListener(stakeClickListener);
            this.favoriteListener = favoriteListener;
            this.headToHeadListener = headToHeadListener;
            this.matchActionListener = matchActionListener;

            this.binding.swipeLayout.setOnMenuStateListener(menuStateListener);
            // The extra row is pulled out from the left edge.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.extraRow);

            // The remove button reports to the favorite listener, the favorite button toggles a
            // reminder, and the expand button opens head-to-head.
            binding.removeButton.setOnClickListener(this::onFavoriteClick);
            binding.favoriteButton.setOnClickListener(this::onMatchInfoClick);
            binding.expandButton.setOnClickListener(this::onHeadToHeadClick);

            // Root clicks open details only when a details listener exists; card clicks are
            // throttled separately in onSwipeDetailsClick.
            if (matchDetailsListener != null) {
                binding.getRoot().setOnClickListener(v -> onDetailsClick(matchDetailsListener, v));
            }

            binding.cardView.setOnClickListener(v -> onSwipeDetailsClick(matchDetailsListener, menuStateListener, v));
        }

        private void onFavoriteClick(View view) {
            if (favoriteListener != null) {
                favoriteListener.onItemClick(view, match.getId());
            }
        }

        private void onMatchInfoClick(View v) {
            if (matchActionListener != null && match != null) {
                matchActionListener.onReminderClick(v, match);
            }
        }

        private void onHeadToHeadClick(View v) {
            if (headToHeadListener != null) {
                headToHeadListener.onPositionChanged(v, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onDetailsClick(MatchClickListener matchDetailsListener, View view) {
            matchDetailsListener.onMatchClicked(match);
        }

        /**
         * Throttles by wall-clock time: if the last click was at 10000 ms, a click at 10400 is
         * dropped, and one at 10700 goes through and becomes the new reference. After opening
         * details, it reports this row's layout as opened, which closes any other open menu, and
         * then clears the tracking.
         */
        private void onSwipeDetailsClick(MatchClickListener matchDetailsListener,
                                        SwipeLayout.OnMenuStateListener menuStateListener, View view) {
            long currentTime = System.currentTimeMillis();
            // ignore clicks that come within 600 ms of the previous one
            if (currentTime - lastClickTime < 600) return;
            lastClickTime = currentTime;
            if (matchDetailsListener != null) {
                matchDetailsListener.onMatchClicked(match);
            }

            if (menuStateListener != null) {
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }

        /**
         * Stores the match for the click handlers and runs the pending bindings at once, so the
         * row shows this match right away.
         */
        void bind(Match match) {
            this.match = match;
            binding.setMatch(match);
            binding.executePendingBindings();
        }
    }

    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final MatchTournamentNameBinding binding;

        TournamentViewHolder(final MatchTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Pending bindings run at once so a recycled row shows the new tournament right away.
         */
        void bind(Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    static final class MarketViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final ItemMarketBinding binding;

        MarketViewHolder(@NonNull ItemMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Pending bindings run at once so a recycled row shows the new market right away.
         */
        void bind(Market child) {
            binding.setMarket(child);
            binding.executePendingBindings();
        }
    }

    /**
     * Sport header row. Expansion happens only in its own click handler, because
     * shouldItemViewClickToggleExpansion returns false.
     */
    static final class SportViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final ItemFavoritesSportBinding binding;
        private Sport sport;

        SportViewHolder(final ItemFavoritesSportBinding binding, OnSelectionChangeListener sportSelectionListener) {
            super(binding.getRoot());
            // Starts selected when the row is not expanded.
            binding.getRoot().setSelected(!isExpanded());
            binding.getRoot().setOnClickListener(v -> onHeaderClick(sportSelectionListener, v));
            this.binding = binding;

        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        /**
         * The selected flag is set from the state before the toggle, while the listener gets
         * isExpanded read after the toggle, together with the bound sport's id; bind must have run
         * first.
         */
        private void onHeaderClick(OnSelectionChangeListener sportSelectionListener, View v) {
            v.setSelected(!isExpanded());
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
            if (sportSelectionListener != null) {
                sportSelectionListener.onSelectionChanged(sport.getId(), isExpanded());
            }
        }

        /**
         * Keeps the sport for the header click and picks the icon by sport id.
         */
        void bind(Sport sport) {
            this.sport = sport;
            binding.setSport(sport);
            binding.sportIcon.setImageResource(SportIcons.getIcon(sport.getId()));
        }
    }

}
