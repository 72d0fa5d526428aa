/*
 * Feeds a RecyclerView with a mixed list of sports, tournaments, markets and matches, and picks
 * each row's layout from the item's own view type. setItems replaces the adapter's copy of the
 * list. onCreateViewHolder builds the holder for a type, and onBindViewHolder casts the item at
 * that position to the type the holder expects. Match rows can be swiped, and they report to the
 * adapter, which remembers at most one open swipe layout. Before a match row is bound, its
 * championship and sport are looked up in SportTreeRepository so a sport-specific market can be
 * attached.
 */
package app.match;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.match.MatchActionListener;
import app.betting.SportTreeRepository;
import app.championship.MatchClickListener;
import app.databinding.ItemMarketBinding;
import app.databinding.ItemLiveMatchBinding;
import app.databinding.MatchTournamentNameBinding;
import app.databinding.SportItemBinding;
import app.infopage.OnPositionChangeListener;
import matches.MatchListUtils;
import app.util.CollectionUtils;
import app.util.SportIcons;

import db.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.OnMenuStateListener {

    private final FavoriteListener eventListener;
    /**
     * The adapter's own copy of the rows. setItems refills it, and every position used for type
     * lookup and binding indexes into it.
     */
    @NonNull
    private final List<BaseData> items = new ArrayList<>();
    private final MatchClickListener tournamentListener;
    private final OnPositionChangeListener matchListener;
    private final MatchActionListener marketListener;
    private final StakeView.StakeClickListener stakeListener;

    /**
     * The swipe layout last recorded as open, or null. onMenuOpened updates it and reset clears
     * it.
     */
    private SwipeLayout openSwipeLayout;
    /**
     * Time in milliseconds of the last accepted card click. Because the field is static, every
     * match row of every adapter instance shares it. onSwipeClick uses it to drop clicks that come
     * less than 600 ms apart.
     */
    private static long lastClickTime;

    /**
     * The listeners are only handed on to match rows. Sport, tournament and market rows take none.
     */
    public MatchListAdapter(StakeView.StakeClickListener stakeListener,
                            FavoriteListener eventListener,
                            OnPositionChangeListener matchListener,
                            MatchClickListener tournamentListener,
                            MatchActionListener marketListener) {
        this.matchListener = matchListener;
        this.stakeListener = stakeListener;
        this.eventListener = eventListener;
        this.tournamentListener = tournamentListener;
        this.marketListener = marketListener;
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createHolder(LayoutInflater inflater,
                                         ViewGroup parent,
                                         int viewType) {

        // Types 4, 3 and 5 map to sport, tournament and market rows. Every other value, including
        // an unknown one, gets a match row, which is why the default branch in onBindViewHolder
        // casts to MatchViewHolder.
        switch (viewType) {
            case 4: // sport
                final SportItemBinding sportBinding = SportItemBinding.inflate(inflater, parent, false);
                return new SportViewHolder(sportBinding);
            case 3: // tournament
                final MatchTournamentNameBinding tournamentBinding = MatchTournamentNameBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(tournamentBinding);
            case 5: // market
                final ItemMarketBinding marketBinding = ItemMarketBinding.inflate(inflater, parent, false);
                return new MarketViewHolder(marketBinding);
            default:
                final ItemLiveMatchBinding itemLiveMatchBinding = ItemLiveMatchBinding.inflate(inflater, parent, false);
                // The adapter passes itself as the swipe-state listener, so all match rows report
                // to one tracker.
                return new MatchViewHolder(itemLiveMatchBinding,
                        eventListener,
                        this.stakeListener,
                        tournamentListener,
                        matchListener,
                        this.marketListener,
                        this);
        }
    }


    /**
     * Copies the given list instead of keeping a reference, so later changes to the caller's list
     * are not seen until setItems runs again. notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<BaseData> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps at most one row recorded as open, and first closes any layout already recorded. If the
     * recorded layout is the one opening again, the record becomes null, so a repeated call acts
     * as a close. Otherwise the new layout becomes the recorded one.
     */
    @Override
    public void onMenuOpened(@NonNull SwipeLayout currentLayout) {
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(currentLayout)) {
                currentLayout = null;
            }
        }
        openSwipeLayout = currentLayout;
    }

    @Override
    public int getItemCount() {
        // Returns zero for an empty list, otherwise the list size.
        return CollectionUtils.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so items and holders must agree. An item reporting
        // 3 must be a Tournament, 4 a Sport, 5 a Market, and any other value a Match.
        return items.get(position).getViewType();
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            // Any type not listed below is bound as a match.
            default:
                Match match = (Match) items.get(position);
                // The championship can be missing, in which case an empty Championship is bound
                // instead.
                Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(match.getId());
                Sport sport = null;
                if (championship != null) {
                    // The sport is only looked up when a championship was found, so a non-null
                    // sport also means a non-null championship for setMarket below.
                    sport = SportTreeRepository.getInstance().getSport(championship.getSportId(), true);
                }
                if (sport != null) {
                    // The market is built with the row's context and stored on the championship
                    // before bind runs, so the championship handed to the row already carries it.
                    championship.setMarket(MatchListUtils.createMarketForSport(((MatchViewHolder) holder).itemView.getContext(), sport));
                }
                ((MatchViewHolder) holder).bind(match,
                        championship == null ? new Championship() : championship);
                break;
            case 3: // tournament
                ((TournamentViewHolder) holder).bindTournament((Tournament) items.get(position));
                break;
            case 4: // sport
                ((SportViewHolder) holder).bindSport((Sport) items.get(position));
                break;
            case 5: // market
                ((MarketViewHolder) holder).bindMarket((Market) items.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so row layouts use that context and its theme.
        return createHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    static final class SportViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final SportItemBinding binding;

        SportViewHolder(@NonNull SportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindSport(@NonNull Sport sport) {
            binding.setSport(sport);
            // The icon is placed on the left; each 0 means no drawable on that side.
            int sportIcon = SportIcons.getIcon(sport.getId());
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    sportIcon, 0, 0, 0);
            // 30 is in pixels, the unit setCompoundDrawablePadding takes.
            binding.titleText.setCompoundDrawablePadding(30);
            // Applies the new sport at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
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
            // Same immediate apply as the sport row.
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

    static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveMatchBinding binding;
        private final MatchClickListener tournamentListener;
        private final OnPositionChangeListener matchListener;
        private final FavoriteListener eventListener;
        /**
         * Set by bind and read by every click handler, so clicks only act on a row that has been
         * bound at least once.
         */
        private Match match;

        MatchViewHolder(@NonNull ItemLiveMatchBinding binding,
                        FavoriteListener eventListener,
                        StakeView.StakeClickListener stakeClickListener,
                        MatchClickListener tournamentListener,
                        OnPositionChangeListener matchListener,
                        MatchActionListener marketListener,
                        SwipeLayout.OnMenuStateListener swipeStateListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchListener = matchListener;
            this.tournamentListener = tournamentListener;
            this.binding.setStakeListener(stakeClickListener);
            this.eventListener = eventListener;

            this.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            this.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, this.binding.bettingRow);

            // The favorite button gets a handler only when a favorite listener exists, because
            // onInfoClick calls that listener without a null check.
            if (this.eventListener != null) {
                this.binding.favoriteButton.setOnClickListener(this::onInfoClick);
            }

            this.binding.menuButton.setOnClickListener(this::onHeadToHeadClick);
            // marketListener is captured by the lambda instead of stored in a field. onMarketClick
            // skips the call when it is null.
            this.binding.removeButton.setOnClickListener(v -> onMarketClick(marketListener, v));
            // The same listener receives the layout's own menu events and is also driven from card
            // clicks through onSwipeClick.
            this.binding.swipeLayout.setOnMenuStateListener(swipeStateListener);
            this.binding.card.setOnClickListener(v -> onSwipeClick(swipeStateListener, v));

        }

        private void onInfoClick(View view) {
            eventListener.onItemClick(view, match.getId());
        }

        private void onHeadToHeadClick(View view) {
            // With no listener, the tap does nothing.
            if (this.matchListener != null) {
                this.matchListener.onPositionChanged(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onMarketClick(MatchActionListener marketListener, View view) {
            if (marketListener != null)
                marketListener.onReminderClick(view, match);
        }

        private void onSwipeClick(SwipeLayout.OnMenuStateListener swipeStateListener, View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // Worked case: clicks at 1000 ms and 1500 ms differ by 500, so the second is ignored
            // and lastClickTime stays 1000. A click at 1700 ms differs by 700 and goes through.
            if (currentTimeMillis - lastClickTime < 600) {
                return;
            }
            lastClickTime = currentTimeMillis;

            if (tournamentListener != null) {
                tournamentListener.onMatchClicked(match);
            }

            // onMenuOpened closes the recorded open row, if there is one, and reset then clears
            // the record.
            if (swipeStateListener != null) {
                swipeStateListener.onMenuOpened(binding.swipeLayout);
                swipeStateListener.reset();
            }
        }

        void bind(@NonNull Match match, @NonNull Championship championship) {
            this.match = match;
            binding.setMatch(match);

            // Either value may be null.
            @Nullable String matchTime = match.getMatchTimeWithAddedTime();
            @Nullable String matchTimeComment = match.getMatchTimeComment();

            StringBuilder builder = new StringBuilder();
            builder.append(matchTime);

            // A present comment follows the time after one space, so a time T with comment C shows
            // as "T C". A null comment leaves only T.
            if (matchTimeComment != null) {
                builder.append(" ").append(matchTimeComment);
            }

            binding.rightText.setText(builder);
            binding.setChampionship(championship);
            // Applies the match and championship at once, so the row does not keep showing the
            // recycled item's data.
            binding.executePendingBindings();
        }
    }
}
