/*
 * Shows one flat RecyclerView list whose rows are sport headers, tournament headers, market rows
 * or match rows, picked from the view type each BaseData item reports: 4 for sport, 3 for
 * tournament, 5 for market, and any other value for a match. Match rows get a market to show
 * beside the match: if the list's first item is a market row, that market is used for every match;
 * otherwise each match uses its own. The adapter also listens for swipe menu state on each match
 * row and tracks one open row, closing the previous one when another opens. The constructor's
 * listeners are handed to each match holder, which forwards its button and card clicks to them.
 */
package match.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.match.MatchActionListener;
import app.championship.MatchClickListener;
import app.databinding.ItemMarketBinding;
import app.databinding.MatchTournamentNameBinding;
import app.databinding.SportMatchBinding;
import app.databinding.SportNameBinding;
import app.infopage.OnPositionChangeListener;
import app.util.CollectionUtils;
import app.util.SportIcons;
import db.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    /**
     * Static, so one timestamp is shared by every match row of every adapter instance in the
     * process; the 600 ms click window spans all lists, not just one row.
     */
    private static long lastClickTime;

    @NonNull
    private List<BaseData> items = new ArrayList<>();

    private final OnPositionChangeListener detailsListener;

    private final StakeView.StakeClickListener stakeListener;

    private final FavoriteListener matchClickListener;

    private final MatchClickListener matchSelectListener;

    private final MatchActionListener oddsListener;

    /**
     * The swipe layout most recently reported as opened, or null when none is tracked;
     * onMenuOpened and reset are the only writers.
     */
    private SwipeLayout openSwipeLayout;

    public MatchListAdapter(StakeView.StakeClickListener stakeListener,
                            FavoriteListener matchClickListener,
                            OnPositionChangeListener detailsListener,
                            MatchClickListener matchSelectListener,
                            MatchActionListener oddsListener) {
        this.detailsListener = detailsListener;
        this.stakeListener = stakeListener;
        this.matchClickListener = matchClickListener;
        this.matchSelectListener = matchSelectListener;
        this.oddsListener = oddsListener;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // Any type other than 3, 4 or 5 gets a match holder, so onBindViewHolder requires every
        // such item to be a Match.
        switch (viewType) {
            case 4:
                SportNameBinding sportBinding = SportNameBinding.inflate(layoutInflater, viewGroup, false);
                return new SportViewHolder(sportBinding);
            case 3:
                MatchTournamentNameBinding tournamentBinding = MatchTournamentNameBinding.inflate(layoutInflater, viewGroup, false);
                return new TournamentViewHolder(tournamentBinding);
            case 5:
                ItemMarketBinding marketStateBinding = ItemMarketBinding.inflate(layoutInflater, viewGroup, false);
                return new MarketViewHolder(marketStateBinding);
            default:
                SportMatchBinding binding = SportMatchBinding.inflate(layoutInflater, viewGroup, false);
                // The adapter itself is passed as the swipe listener, so each row's swipe events
                // and card clicks report back to onMenuOpened and reset here.
                return new MatchViewHolder(binding, matchClickListener, stakeListener, matchSelectListener, detailsListener, this, oddsListener);
        }
    }

    public void setItems(List<BaseData> items) {
        // The first non-empty list is copied; later lists are copied into that copy, so the
        // caller's list is never changed.
        if (CollectionUtils.isEmptyList(this.items)) {
            this.items = new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(SwipeLayout swipeLayout) {
        // Closes the tracked layout first; a second report of the same layout acts as a toggle.
        // Trace: A opens → tracked A; B opens → A closed, tracked B; B reported again → B closed,
        // tracking cleared to null.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openSwipeLayout = swipeLayout;
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever CollectionUtils reports the list empty, which keeps getItemViewType
        // from being asked for a position that does not exist.
        return CollectionUtils.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void reset() {
        // Only forgets the tracked layout and closes nothing; onSelectClick calls it right after
        // onMenuOpened so a card click leaves no row tracked.
        openSwipeLayout = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The default branch is written first but still matches only types not listed below, so
        // its cast to Match holds only when such items are matches.
        switch (getItemViewType(position)) {
            default:
                Match match = (Match) items.get(position);
                // The first item decides the market for all match rows. With [Market m, Match a,
                // Match b], both a and b bind m. With [Sport s, Match a], a binds a.getMarket().
                BaseData baseData = items.get(0);
                if(baseData.getViewType() == 5) {
                    Market market = (Market) baseData;
                    MatchViewHolder.bind((MatchViewHolder) vh, match, market);
                } else {
                    MatchViewHolder.bind((MatchViewHolder) vh, match, match.getMarket());
                }
                break;
            case 4:
                ((SportViewHolder) vh).bindSport((Sport) items.get(position));
                break;
            case 3:
                ((TournamentViewHolder) vh).bindTournament((Tournament) items.get(position));
                break;
            case 5:
                ((MarketViewHolder) vh).bindMarket((Market) items.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context so the row's layout uses that context's theme and
        // resources.
        return createViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup, viewType);
    }

    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final OnPositionChangeListener detailsListener;

        private final MatchClickListener matchSelectListener;

        private final FavoriteListener matchClickListener;

        private final SportMatchBinding binding;

        private final MatchActionListener oddsListener;

        private Match match;

        public MatchViewHolder(SportMatchBinding binding,
                               FavoriteListener listener,
                               StakeView.StakeClickListener stakeListener,
                               MatchClickListener matchSelectListener,
                               OnPositionChangeListener detailsListener,
                               SwipeLayout.OnMenuStateListener swipeListener,
                               MatchActionListener oddsListener) {
            // Listeners are wired once, when the holder is created; bindMatch only swaps the match
            // they act on. Recycled holders therefore keep working without rewiring.
            super(binding.getRoot());
            this.binding = binding;
            this.detailsListener = detailsListener;
            this.matchSelectListener = matchSelectListener;
            binding.setStakeCallback(stakeListener);
            this.matchClickListener = listener;
            this.oddsListener = oddsListener;
            // PullOut mode with the container dragged from the left edge, so the swipe reveals the
            // menu beside the content.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.container);
            // Only wired when a favorite listener exists, since onMatchClick calls it without a
            // null check.
            if (listener != null) {
                binding.menuButton.setOnClickListener(this::onMatchClick);
            }
            binding.expandButton.setOnClickListener(this::onDetailsClick);
            // The favorite button goes to onOddsClick, which calls the odds listener's
            // onReminderClick with the bound match.
            binding.favoriteButton.setOnClickListener(this::onOddsClick);
            binding.swipeLayout.setOnMenuStateListener(swipeListener);
            // The lambda keeps the swipe listener given at construction, so the card click can
            // close open rows through it.
            binding.cardView.setOnClickListener(v -> onSelectClick(swipeListener, v));
        }

        static void bind(MatchViewHolder holder, Match match, Market market) {
            holder.bindMatch(match, market);
        }

        private void bindMatch(@NonNull Match matchItem, Market market) {
            // Kept so click handlers, which exist before any bind, act on the row's current match.
            this.match = matchItem;
            binding.setMatch(matchItem);
            binding.setMarket(market);
            // Applies the bindings now instead of on the next frame, so the row shows the new
            // match before RecyclerView measures it.
            binding.executePendingBindings();
        }

        private void onMatchClick(View v) {
            matchClickListener.onItemClick(v, match.getId());
        }

        private void onDetailsClick(View v) {
            if (detailsListener != null) {
                // Sends both the match id and its head-to-head id, so the listener gets both
                // without reading the match.
                detailsListener.onPositionChanged(v, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onOddsClick(View v) {
            if (oddsListener != null && match != null) {
                oddsListener.onReminderClick(v, match);
            }
        }

        private void onSelectClick(SwipeLayout.OnMenuStateListener swipeListener, View v) {
            long currentTime = System.currentTimeMillis();
            // Ignores clicks that follow the previous one within 600 ms.
            if (currentTime - lastClickTime < 600L) return;
            // The timestamp moves only for accepted clicks. With clicks at 0, 500 and 900 ms, the
            // 500 ms click is dropped and the 900 ms click is accepted because 900 − 0 ≥ 600.
            lastClickTime = currentTime;
            if (matchSelectListener != null && match != null) {
                matchSelectListener.onMatchClicked(match);
            }
            if (swipeListener != null) {
                // With the adapter as listener, these two calls close whatever row was tracked,
                // including this one if it was open, and then leave none tracked. Trace: tracked
                // A, card of B clicked → A closed, tracked B, then cleared to null.
                swipeListener.onMenuOpened(binding.swipeLayout);
                swipeListener.reset();
            }
        }
    }

    static final class SportViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final SportNameBinding binding;

        SportViewHolder(@NonNull SportNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindSport(@NonNull Sport sport) {
            binding.setSport(sport);
            // The sport id chooses a drawable resource placed at the left of the name; 0 for the
            // other three sides means no drawable there. The padding of 30 is in pixels.
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(SportIcons.getIcon(sport.getId()), 0, 0, 0);
            binding.nameText.setCompoundDrawablePadding(30);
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

        void bindTournament(@NonNull Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    static final class MarketViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final ItemMarketBinding binding;

        MarketViewHolder(@NonNull ItemMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindMarket(@NonNull Market market) {
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }
}
