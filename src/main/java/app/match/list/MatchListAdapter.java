/*
 * Drives a RecyclerView of BaseData items. View type 3 is a tournament header, type 5 is a shared
 * market, and other types are match rows with a left-edge swipe menu. setItems replaces the list
 * and stores the sport id in a static field that every match holder reads when it binds. The
 * adapter also acts as the swipe menu listener: holders report an opened layout, the adapter
 * closes the previously opened one, and reset clears the tracking. Action taps are debounced
 * through a static timestamp shared by all holders.
 */
package app.match.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.match.MatchActionListener;
import app.championship.MatchClickListener;
import app.databinding.MatchItemBinding;
import app.databinding.MatchTournamentNameBinding;
import app.infopage.OnPositionChangeListener;
import app.util.CollectionUtils;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import db.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeLayout.OnMenuStateListener {

    @NonNull
    private List<BaseData> items = new ArrayList<>();

    /**
     * The swipe layout most recently reported as open. It is null initially, after reset, or after
     * the same layout is reported twice in a row.
     */
    private SwipeLayout openedSwipeLayout;

    /**
     * Static, so the 600 ms debounce in onActionClick is shared by every MatchViewHolder of every
     * adapter instance.
     */
    private static long lastClickTime;

    /**
     * Static so the static nested MatchViewHolder can read it in bindMatch. The latest setItems
     * call on any adapter instance sets the value all holders bind.
     */
    private static int sportId;
    private final FavoriteListener matchListener;
    private final StakeView.StakeClickListener stakeListener;
    private final OnPositionChangeListener headToHeadListener;
    private final MatchClickListener actionListener;
    private final MatchActionListener menuListener;

    public MatchListAdapter(StakeView.StakeClickListener stakeListener,
                            FavoriteListener matchListener,
                            OnPositionChangeListener headToHeadListener,
                            MatchClickListener actionListener,
                            MatchActionListener menuListener) {
        this.headToHeadListener = headToHeadListener;
        this.stakeListener = stakeListener;
        this.matchListener = matchListener;
        this.actionListener = actionListener;
        this.menuListener = menuListener;
    }


    /**
     * The first non-empty list is copied; later calls copy into that copy, so the caller's list is
     * never changed. An empty current list is replaced, not copied into.
     */
    public void setItems(@NonNull List<BaseData> items, int sportId) {
        // Stored before notifyDataSetChanged so every row rebound by that call sees the new sport
        // id.
        MatchListAdapter.sportId = sportId;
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
        if (openedSwipeLayout != null) {
            openedSwipeLayout.close();
            if (openedSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openedSwipeLayout = swipeLayout;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmptyList(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type selects the holder in createViewHolder and the binding path in
        // onBindViewHolder.
        return items.get(position).getViewType();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressLint("SwitchIntDef")
    @NonNull
    private RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent,
                                                     int viewType) {
        // view type 3 is a tournament header, everything else is a match row
        switch (viewType) {
            // Every type except 3 gets a match row holder, including type 5, which
            // onBindViewHolder then leaves unbound.
            default:
                return new MatchViewHolder(
                        MatchItemBinding.inflate(inflater, parent, false),
                        matchListener,
                        stakeListener,
                        actionListener,
                        headToHeadListener,
                        this, menuListener);
            case 3:
                return new TournamentViewHolder(MatchTournamentNameBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void reset() {
        // Forgets the tracked layout without closing it; onActionClick calls this right after
        // onMenuOpened.
        openedSwipeLayout = null;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            default:
                // Any position that is neither type 3 nor type 5 is cast to Match.
                Match baseData = (Match) items.get(position);
                BaseData baseData2 = items.get(0);
                // a leading item of view type 5 is a market shared by all matches
                if (baseData2.getViewType() == 5) {
                    Market market = (Market) baseData2;
                    MatchViewHolder.bind((MatchViewHolder) holder, baseData, market);
                } else {
                    // With no leading shared market, each match row binds the match's own market.
                    MatchViewHolder.bind((MatchViewHolder) holder, baseData, baseData.getMarket());
                }
                break;
            case 5:
                // the shared market item carries no match of its own to bind
                break;
            case 3:
                ((TournamentViewHolder) holder).bind((Tournament) items.get(position));
                break;
        }
    }

    /**
     * Holds one match row. Its click handlers forward to the listeners given by the adapter, and
     * bindMatch pushes the match, market and static sport id into the data binding.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final MatchItemBinding binding;
        private final FavoriteListener matchListener;
        private final OnPositionChangeListener headToHeadListener;
        /**
         * Set by bindMatch; onMenuClick and onActionClick skip their listeners while it is still
         * null.
         */
        private Match match;
        private final MatchClickListener actionListener;
        private final MatchActionListener menuListener;

        public MatchViewHolder(@NonNull MatchItemBinding binding,
                               FavoriteListener matchListener,
                               StakeView.StakeClickListener stakeListener,
                               MatchClickListener actionListener,
                               OnPositionChangeListener headToHeadListener,
                               SwipeLayout.OnMenuStateListener menuStateListener,
                               MatchActionListener menuListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.headToHeadListener = headToHeadListener;
            this.actionListener = actionListener;
            binding.setStakeListener(stakeListener);
            this.matchListener = matchListener;
            this.menuListener = menuListener;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // The menu view is dragged in from the left edge and pulls out alongside the row.
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.menuView);

            // The row click is registered only with a favorite listener, so onMatchClick never
            // runs with a null listener.
            if (matchListener != null) {
                binding.matchView.setOnClickListener(this::onMatchClick);
            }
            binding.headToHeadView.setOnClickListener(this::onHeadToHeadClick);

            binding.menuButton.setOnClickListener(this::onMenuClick);
            binding.swipeLayout.setOnMenuStateListener(menuStateListener);
            // The lambda captures the menu state listener because the holder does not keep it in a
            // field.
            binding.actionButton.setOnClickListener(v -> onActionClick(menuStateListener, v));
        }

        static void bind(MatchViewHolder matchViewHolder, Match match, Market market) {
            matchViewHolder.bindMatch(match, market);
        }

        private void bindMatch(@NonNull Match match, Market market) {
            this.match = match;
            // The sport id is read from the adapter's static field at bind time, so rows always
            // show the latest value from setItems.
            binding.setSportId(sportId);
            binding.setMatch(match);
            binding.setMarket(market);
            // Applies the bindings at once rather than on the next frame, so a recycled row shows
            // the new match before it is measured and drawn.
            binding.executePendingBindings();
        }

        private void onMatchClick(View view) {
            matchListener.onItemClick(view, match.getId());
        }

        private void onHeadToHeadClick(View view) {
            if (headToHeadListener != null) {
                // Passes both the match id and its head-to-head id to the listener.
                headToHeadListener.onPositionChanged(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onMenuClick(View view) {
            if (menuListener != null && match != null) {
                menuListener.onReminderClick(view, match);
            }
        }

        private void onActionClick(SwipeLayout.OnMenuStateListener menuStateListener, View view) {
            long clickTime = System.currentTimeMillis();
            // ignore repeated taps within 600 ms
            if (clickTime - lastClickTime < 600) {
                return;
            }
            // Updated only on accepted taps. For example, taps at 1000 and 1400 ms: the second is
            // dropped because 400 < 600. A tap at 1700 ms is accepted, since it is measured from
            // the accepted tap at 1000.
            lastClickTime = clickTime;
            if (actionListener != null && match != null) actionListener.onMatchClicked(match);
            if (menuStateListener != null) {
                // The holder reports its own layout, which closes any other open layout (or this
                // one, if already tracked). reset then leaves no layout tracked.
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }
    }

    /**
     * Binds a Tournament into the header row layout, with no click handling.
     */
    static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MatchTournamentNameBinding binding;

        TournamentViewHolder(@NonNull MatchTournamentNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull Tournament tournament) {
            // Applied immediately, for the same reason as in bindMatch.
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }
}
