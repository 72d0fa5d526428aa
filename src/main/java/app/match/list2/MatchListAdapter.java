/*
 * Shows tournament header rows and match rows in a RecyclerView, taking each row's kind from the
 * item's own view type, with 3 meaning a tournament header. Match rows bind either the match's own
 * market or, when the first item has view type 5, that item as a shared market. Buttons on each
 * match row forward the match to the listeners passed in. The adapter also acts as the swipe menu
 * listener, so only one row menu is tracked as open. Delete clicks are throttled through a single
 * time value shared by all rows.
 */
package app.match.list2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.SportTreeRepository;
import app.championship.MatchClickListener;
import app.databinding.MatchItemBinding;
import app.databinding.MatchTournamentNameBinding;
import app.infopage.OnPositionChangeListener;
import app.util.CollectionUtils;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import db.FavoriteListener;

import app.match.MatchActionListener;

import java.util.ArrayList;
import java.util.List;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    @NonNull
    private List<BaseData> items;

    private final OnPositionChangeListener matchActionListener;
    private final MatchActionListener favouriteListener;
    private final MatchClickListener headToHeadListener;
    private final FavoriteListener marketListener;

    /**
     * Static, so the 600 ms delete throttle is shared by every row of every adapter.
     */
    private static long lastClickTime = 0;
    /**
     * The row whose menu is tracked as open; onMenuOpened closes it before tracking another.
     */
    private SwipeLayout openSwipeLayout;

    public MatchListAdapter(FavoriteListener marketListener,
                            OnPositionChangeListener matchActionListener,
                            MatchClickListener headToHeadListener,
                            MatchActionListener favouriteListener) {
        this.matchActionListener = matchActionListener;
        this.marketListener = marketListener;
        this.headToHeadListener = headToHeadListener;
        this.favouriteListener = favouriteListener;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Any view type other than 3 gets a match holder, with this adapter as its swipe menu
        // listener.
        if (viewType == 3) {
            final MatchTournamentNameBinding binding = MatchTournamentNameBinding.inflate(inflater, parent, false);
            return new TournamentViewHolder(binding);
        } else {
            final MatchItemBinding binding = MatchItemBinding.inflate(inflater, parent, false);
            return new MatchViewHolder(binding, marketListener, headToHeadListener, matchActionListener, this, favouriteListener);
        }
    }

    public List<Stake> getStakesForMultiBet() {
        // One stake per Match entry, in list order; tournament and other entries are skipped, and
        // an empty list gives an empty result.
        final List<Stake> data = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(items)) {
            for (BaseData item : items) {
                if (item instanceof Match) {
                    data.add(((Match) item).getStakeForMultiBet());
                }
            }
        }
        return data;
    }

    /**
     * The first non-empty list is copied, and later calls copy into that copy, so the caller's
     * list is never edited (the same list can be set again). The whole list is signalled as
     * changed, so rows added or removed are shown.
     */
    public void setItems(List<BaseData> items) {
        if (CollectionUtils.isEmptyList(this.items)) {
            this.items = new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This guards against positions outside the current items.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            if (getItemViewType(position) == 3) {
                ((TournamentViewHolder) holder).bindTournament((Tournament) items.get(position));
            } else {
                final Match match = (Match) items.get(position);
                // When the first item has view type 5, every match row shows that item as its
                // market; otherwise each row shows its own match's market.
                final BaseData market = items.get(0);
                if (market.getViewType() == 5) {
                    MatchViewHolder.bindMatch((MatchViewHolder) holder, match, (Market) market);
                } else {
                    MatchViewHolder.bindMatch((MatchViewHolder) holder, match, match.getMarket());
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own row kind; createHolder and onBindViewHolder both act on this
        // same value.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public void onMenuOpened(@NonNull SwipeLayout swipeLayout) {
        // Close the previously opened menu; opening the same one again leaves none open
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            // equals decides whether the same row was opened again.
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        // Drops the tracking without closing any menu.
        openSwipeLayout = null;
    }

    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        private final MatchItemBinding binding;
        private final OnPositionChangeListener matchActionListener;
        private final MatchActionListener favouriteListener;
        private final MatchClickListener headToHeadListener;
        private final FavoriteListener marketListener;

        public MatchViewHolder(@NonNull MatchItemBinding binding, FavoriteListener marketListener,
                               MatchClickListener headToHeadListener,
                               OnPositionChangeListener matchActionListener,
                               SwipeLayout.OnMenuStateListener onMenuStateListener,
                               MatchActionListener favouriteListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchActionListener = matchActionListener;
            this.headToHeadListener = headToHeadListener;
            this.marketListener = marketListener;
            this.favouriteListener = favouriteListener;
            // The left menu is pulled out by dragging from the left edge.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.leftMenu);
            // Only the details click is wired conditionally, since onDetailsClick calls the
            // listener without a check; the other handlers check for null themselves.
            if (marketListener != null) {
                binding.detailsButton.setOnClickListener(this::onDetailsClick);
            }
            binding.headToHeadButton.setOnClickListener(this::onHeadToHeadClick);
            binding.favouriteButton.setOnClickListener(this::onFavouriteClick);
            binding.swipeLayout.setOnMenuStateListener(onMenuStateListener);
            // The same menu listener is handed to the delete handler so it can close the open menu
            // after the click.
            binding.deleteButton.setOnClickListener(view -> onDeleteClick(onMenuStateListener, view));
        }

        static void bindMatch(@NonNull MatchViewHolder matchViewHolder, Match match, Market market) {
            matchViewHolder.bindMatchAndMarket(match, market);
        }

        private void bindMatchAndMarket(@NonNull Match match, Market market) {
            // Stored for the click handlers, which read it after binding.
            this.match = match;
            BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            // The sport id is set only when the repository finds the match's sport.
            if (sport != null) {
                binding.setSportId(sport.getId());
            }
            binding.setMatch(match);
            binding.setMarket(market);
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the old match.
            binding.executePendingBindings();
        }

        private void onDetailsClick(View v) {
            marketListener.onItemClick(v, match.getId());
        }

        private void onHeadToHeadClick(View v) {
            if (matchActionListener != null) {
                // Sends the match id and its head-to-head id through the position-change listener.
                matchActionListener.onPositionChanged(v, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onFavouriteClick(View v) {
            if (favouriteListener != null && match != null) {
                favouriteListener.onReminderClick(v, match);
            }
        }

        private void onDeleteClick(SwipeLayout.OnMenuStateListener onMenuStateListener, View v) {
            // Ignore repeated clicks within 600 ms
            final long currentTime = System.currentTimeMillis();
            final long timeBetweenClicks = currentTime - lastClickTime;
            // Example: for clicks at 1000 and 1400 ms, the second is ignored (400 < 600); a click
            // at 1700 ms passes, since only accepted clicks move lastClickTime.
            if (timeBetweenClicks < 600) {
                return;
            }
            lastClickTime = currentTime;
            if (headToHeadListener != null && match != null) {
                // The delete click reports the match through onMatchClicked.
                headToHeadListener.onMatchClicked(match);
            }
            if (onMenuStateListener != null) {
                // Reporting this row as opened and then resetting closes whatever menu was open
                // and leaves none tracked.
                onMenuStateListener.onMenuOpened(binding.swipeLayout);
                onMenuStateListener.reset();
            }
        }
        /**
         * Null until the first bind; the favourite and delete handlers check for it.
         */
        private Match match;
    }

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final MatchTournamentNameBinding binding;

        TournamentViewHolder(@NonNull MatchTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTournament(@NonNull Tournament tournament) {
            // Binds the header and applies it at once.
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }
}
