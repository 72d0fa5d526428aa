/*
 * Expandable list adapter that shows championships as parent rows, with match, market and
 * tournament rows under each one; each child's own view type decides which row it gets. The same
 * list object is handed to the base adapter and kept in championships, and upsertChampionship and
 * replaceChampionships edit it in place. After editing, they notify a parent range and fall back
 * to a full parent refresh if that notification throws. The adapter is also the swipe-menu
 * listener for every match row and tracks at most one open SwipeLayout in openSwipe, which
 * onMenuOpened sets and reset clears. Collapsing a parent row reports its position and on-screen
 * geometry to the MarketExpandListener.
 */
package app.championship;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ItemMarketBinding;
import app.databinding.ItemLiveMatchBinding;
import app.databinding.LiveChampionshipItemBinding;
import app.databinding.MatchTournamentNameBinding;
import app.infopage.OnPositionChangeListener;
import app.match.markets.MarketExpandListener;
import app.util.SportIcons;
import app.util.ViewHelper;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import db.FavoriteListener;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.List;

public class ChampionshipAdapter
        extends ExpandableRecyclerAdapter<Championship, ChampionshipChild, ChampionshipAdapter.ChampionshipViewHolder, ChildViewHolder<ChampionshipChild>>
        implements SwipeLayout.OnMenuStateListener {

    /**
     * These listeners are passed unchanged to every MatchViewHolder built in
     * onCreateChildViewHolder; the holder null-checks the favorite, head-to-head and match-click
     * listeners before using them.
     */
    protected final MatchClickListener matchClickListener;
    protected final StakeView.StakeClickListener stakeListener;
    protected final FavoriteListener matchInfoListener;
    /**
     * Static, so it is shared by every MatchViewHolder of every adapter instance; the 600 ms
     * window therefore spans all match rows, not each row separately.
     */
    private static long lastClickTime;

    protected final OnPositionChangeListener headToHeadListener;
    private final MarketExpandListener marketListener;

    /**
     * The match row whose swipe menu is counted as open, or null; only onMenuOpened and reset
     * change it.
     */
    private SwipeLayout openSwipe;

    /**
     * This is the same object given to super, so every change is made in place (set, add, clear,
     * addAll) to keep the base adapter's view of the parents in step.
     */
    @NonNull
    protected final List<Championship> championships;

    public ChampionshipAdapter(@NonNull final List<Championship> championships,
                               final StakeView.StakeClickListener stakeClickListener,
                               final FavoriteListener matchInfoListener,
                               final MatchClickListener matchClickListener,
                               final OnPositionChangeListener headToHeadListener,
                               final MarketExpandListener marketListener) {
        super(championships);
        this.headToHeadListener = headToHeadListener;
        this.stakeListener = stakeClickListener;
        this.matchInfoListener = matchInfoListener;
        this.matchClickListener = matchClickListener;
        this.marketListener = marketListener;
        this.championships = championships;
    }

    @Override
    public int getChildViewType(final int groupId, final int id) {
        if (championships.size() < groupId) {
            return super.getChildViewType(groupId, id);
        }
        final Championship championship = championships.get(groupId);
        final List<ChampionshipChild> childList = championship.getChildList();
        // A child index beyond the list falls back to the base type instead of throwing from
        // childList.get.
        if (childList.size() <= id) {
            return super.getChildViewType(groupId, id);
        }
        // Child types map to holders in onCreateChildViewHolder: 1 is a match, 3 a tournament
        // header, 5 a market row.
        return childList.get(id).getViewType();
    }

    /**
     * Child holder for view type 1; click handlers read the match stored by the latest bind, so
     * they expect bind to have run before any click.
     */
    public static class MatchViewHolder extends ChildViewHolder<ChampionshipChild> {

        protected final ItemLiveMatchBinding binding;
        private Match match;
        /**
         * Despite its name, this field holds the FavoriteListener; the StakeClickListener is given
         * only to the binding, in the constructor.
         */
        private final FavoriteListener stakeListener;
        private final OnPositionChangeListener headToHeadListener;
        private final MatchClickListener matchClickListener;

        protected MatchViewHolder(@NonNull final ItemLiveMatchBinding binding,
                                  final StakeView.StakeClickListener stakeListener,
                                  final FavoriteListener matchInfoListener,
                                  final MatchClickListener matchClickListener,
                                  final OnPositionChangeListener headToHeadListener,
                                  final SwipeLayout.OnMenuStateListener swipeListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchClickListener = matchClickListener;
            binding.setStakeListener(stakeListener);
            this.stakeListener = matchInfoListener;
            this.headToHeadListener = headToHeadListener;

            binding.swipeLayout.setOnMenuStateListener(swipeListener);
            // The betting row is pulled out from the left edge, and menu open/close events go to
            // the adapter.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.bettingRow);

            // The favorite button gets a handler only when a FavoriteListener exists, so
            // onStakeClick never runs with a null stakeListener.
            if (matchInfoListener != null) {
                binding.favoriteButton.setOnClickListener(this::onStakeClick);
            }

            binding.menuButton.setOnClickListener(this::onHeadToHeadClick);
            binding.card.setOnClickListener(view -> onSwipeMenuClick(swipeListener, view));
        }

        private void onStakeClick(final View view) {
            stakeListener.onItemClick(view, match.getId());
        }

        private void onHeadToHeadClick(final View view) {
            if (headToHeadListener != null) {
                // Passes both the match id and its head-to-head id, along with the clicked view.
                headToHeadListener.onPositionChanged(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onSwipeMenuClick(final SwipeLayout.OnMenuStateListener swipeListener, final View view) {
            final long click = System.currentTimeMillis();
            // Ignore repeated clicks within 600 ms
            if (click - lastClickTime < 600L) {
                return;
            }
            // Ignored clicks leave lastClickTime unchanged, so the window counts from the last
            // accepted click: accepted at 1000, ignored at 1400, accepted at 1650.
            lastClickTime = click;

            if (matchClickListener != null) {
                matchClickListener.onMatchClicked(match);
            }

            if (swipeListener != null) {
                // onMenuOpened() is called first: it closes the open row and clears it when it is this row.
                // reset() then closes and clears whatever is still open.
                swipeListener.onMenuOpened(binding.swipeLayout);
                swipeListener.reset();
            }
        }

        /**
         * Right-side text is the match time, plus a space and the comment when one exists; for
         * example "90" with comment "ET" gives "90 ET", and with a null comment just "90".
         */
        protected void bind(final Match match, final Championship championship) {
            this.match = match;
            final String matchTime = match.getMatchTimeWithAddedTime();
            final String matchTimeComment = match.getMatchTimeComment();
            final StringBuilder sb = new StringBuilder();
            sb.append(matchTime);

            if (matchTimeComment != null) {
                sb.append(" ").append(matchTimeComment);
            }
            binding.setChampionship(championship);
            binding.rightText.setText(sb);
            binding.setMatch(match);
            // Applies the bound values at once rather than on the next binding pass, so recycled
            // rows don't briefly show the previous match.
            binding.executePendingBindings();
        }
    }

    /**
     * Parent row for one championship; it only reports collapses, not expansions, to the
     * MarketExpandListener.
     */
    static final class ChampionshipViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final LiveChampionshipItemBinding binding;
        private final MarketExpandListener expandListener;

        ChampionshipViewHolder(@NonNull final LiveChampionshipItemBinding binding,
                               final MarketExpandListener marketListener) {
            super(binding.getRoot());
            expandListener = marketListener;
            setMainItemClickToExpand();
            this.binding = binding;
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        @Override
        public void onExpansionToggled(final boolean isExpanding) {
            super.onExpansionToggled(isExpanding);
            if (!isExpanding && expandListener != null) {
                // Sends the adapter position, the row's screen Y, its height and its parent
                // adapter position, all read at collapse time.
                expandListener.onExpanded(getAdapterPosition(), ViewHelper.getScreenY(itemView), itemView.getHeight(), getParentAdapterPosition());
            }
        }

        @Override
        public void setExpanded(final boolean selected) {
            super.setExpanded(selected);
            // The divider's selected state mirrors expansion, so its selected-state styling
            // follows whether the row is open.
            binding.divider.setSelected(selected);
        }

        void bind(final Championship championship) {
            binding.setChampionship(championship);
            // The icon is looked up by the championship's default-language id through SportIcons.
            binding.logoImage.setImageResource(SportIcons.getIcon(championship.getDefaultLanguageId()));
        }
    }

    /**
     * Child holder for view type 3, showing a tournament name row.
     */
    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final MatchTournamentNameBinding binding;

        TournamentViewHolder(@NonNull MatchTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    /**
     * Child holder for view type 5, showing a market row.
     */
    static final class MarketViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final ItemMarketBinding binding;

        MarketViewHolder(@NonNull ItemMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Market market) {
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }

    // Closes the previously open row; tapping the same row again leaves none open
    @Override
    public void onMenuOpened(@NonNull SwipeLayout layoutToOpen) {
        if (openSwipe != null) {
            openSwipe.close();
            if (openSwipe.equals(layoutToOpen)) {
                layoutToOpen = null;
            }
        }
        // Trace: with row A open, tapping A closes it and stores null; tapping B closes A and
        // stores B. A card click then calls reset, which closes B too, so no row stays open after
        // a card click.
        openSwipe = layoutToOpen;
    }

    @Override
    @NonNull
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 1, 3 or 5 gets a bare View holder, so unknown children render
        // as empty rows rather than failing.
        switch (viewType) {
            case 1:
                final ItemLiveMatchBinding matchBinding = ItemLiveMatchBinding.inflate(inflater, parent, false);
                // Passing this as the swipe listener makes all match rows share one openSwipe.
                return new MatchViewHolder(matchBinding, stakeListener, matchInfoListener, matchClickListener, headToHeadListener, this);
            case 5:
                final ItemMarketBinding emptyStateBinding = ItemMarketBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(emptyStateBinding);
            case 3:
                final MatchTournamentNameBinding tournamentNameBinding = MatchTournamentNameBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(tournamentNameBinding);
            default:
                return new ChildViewHolder<>(new View(parent.getContext()));
        }
    }

    /**
     * Expands or collapses every parent; after collapsing, each parent row is also marked changed
     * so its bound state is redrawn.
     */
    public void setExpanded(final boolean isExpanded) {
        if (isExpanded) {
            expandAllParents();
        } else {
            collapseAllParents();
            // getItemCount() is read after collapsing, when the flattened list no longer holds
            // child rows.
            notifyParentRangeChanged(0, getItemCount());
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the adapter's notifications.
     */
    public List<Championship> getChampionships() {
        return championships;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onBindChildViewHolder(@NonNull final ChildViewHolder holder,
                   final int groupId,
                   int childId,
                   @NonNull final ChampionshipChild child) {
        final int viewType = holder.getItemViewType();
        // Each instanceof check skips binding when the child's class doesn't match the holder's
        // type; types without a case bind nothing.
        switch (viewType) {
            case 1:
                if (child instanceof Match) {
                    ((MatchViewHolder) holder).bind((Match) child, championships.get(groupId));
                }
                break;
            case 5:
                if (child instanceof Market) {
                    ((MarketViewHolder) holder).bind((Market) child);
                }
                break;
            case 3:
                if (child instanceof Tournament) {
                    ((TournamentViewHolder) holder).bind((Tournament) child);
                }
                break;
        }
    }

    @Override
    public void reset() {
        if (openSwipe != null) {
            openSwipe.close();
        }
        openSwipe = null;
    }

    @Override
    public void onBindParentViewHolder(@NonNull final ChampionshipViewHolder holder,
                   final int groupId,
                   @NonNull final Championship flatChild) {
        holder.bind(flatChild);
    }

    @Override
    @NonNull
    public ChampionshipViewHolder onCreateParentViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final LiveChampionshipItemBinding binding = LiveChampionshipItemBinding.inflate(inflater, parent, false);
        return new ChampionshipViewHolder(binding, marketListener);
    }

    /**
     * Linear search by GId, returning the first match; a null GId on the new item never matches,
     * so it counts as new. Example: GIds [7, 9] and a new GId 9 give 1, a new GId 4 gives -1.
     */
    private int indexOfChampionship(final List<Championship> championships, final Championship newOne) {
        for (int i = 0; i < championships.size(); i++) {
            if (newOne.getGId() != null && newOne.getGId().equals(championships.get(i).getGId())) {
                return i;
            }
        }
        return -1;
    }

    public void upsertChampionship(@NonNull final Championship championship) {
        // Example: with 3 championships, a new one is appended and (3, 1) is notified; an existing
        // one at index 1 is replaced in place and (1, 1) is notified.
        final int index = indexOfChampionship(championships, championship);
        if (index == -1) {
            championships.add(championship);
        } else {
            championships.set(index, championship);
        }
        try {
            notifyParentRangeChanged(index == -1 ? championships.size() - 1 : index, 1);
        } catch (IndexOutOfBoundsException exc) {
            // If the range notification throws IndexOutOfBoundsException, all parents are
            // refreshed, with true as the preserveExpansionState argument.
            notifyParentDataSetChanged(true);
        }
    }

    public void replaceChampionships(final List<Championship> championships) {
        // The parameter shadows the field: this.championships is the shared list being refilled,
        // and championships is the caller's list.
        this.championships.clear();
        this.championships.addAll(championships);
        try {
            // Refreshing max(new size, getItemCount()) items also covers the rows of a longer previous list.
            notifyParentRangeChanged(0, Math.max(championships.size(), getItemCount()));
        } catch (IndexOutOfBoundsException exc) {
            notifyParentDataSetChanged(true);
        }
    }
}
