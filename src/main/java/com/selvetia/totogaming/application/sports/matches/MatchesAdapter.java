/*
 * Binds a list of Match items to swipeable SportMatchBinding rows, one MatchViewHolder per row,
 * and forwards row taps to the listeners given to the constructor. The adapter is itself each
 * row's menu-state listener, so it remembers the swipe layout opened last and closes it when
 * another one opens. New lists are merged through a MatchDiffCallback against the current items.
 * Menu taps are debounced through a static click time that all adapters and rows share.
 */
package com.selvetia.totogaming.application.sports.matches;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.match.MatchActionListener;

import app.championship.MatchClickListener;
import app.databinding.SportMatchBinding;
import app.infopage.OnPositionChangeListener;

import com.selvetia.totogaming.base.view.widgets.StakeView.StakeClickListener;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import db.FavoriteListener;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

@SuppressLint("SwitchIntDef")
public final class MatchesAdapter extends BaseAdapter<Match> implements SwipeLayout.OnMenuStateListener {

    private final StakeClickListener stakeListener;
    private final FavoriteListener eventListener;
    private final OnPositionChangeListener matchActionListener;
    private final Market market;
    /**
     * Static, so the 600 ms debounce in onSwipeMenuClick applies across all rows and all adapter
     * instances.
     */
    private static long lastClickTime = 0;
    private final MatchClickListener menuListener;
    private final MatchActionListener headToHeadListener;

    private SwipeLayout openSwipeLayout;

    MatchesAdapter(@NonNull List<Match> matches, Market market, StakeClickListener stakeListener, FavoriteListener eventListener, OnPositionChangeListener matchActionListener, MatchClickListener menuListener, MatchActionListener headToHeadListener) {
        super(matches);
        this.market = market;
        this.matchActionListener = matchActionListener;
        this.stakeListener = stakeListener;
        this.eventListener = eventListener;
        this.menuListener = menuListener;
        this.headToHeadListener = headToHeadListener;
    }

    public List<Match> getMatches() {
        return items;
    }

    @NonNull
    @Override
    public BaseViewHolder<Match> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SportMatchBinding binding = SportMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every view type gets this same layout. By parameter type, the holder uses the
        // OnPositionChangeListener for head-to-head taps and the MatchActionListener for
        // action-button taps.
        return new MatchViewHolder(binding, market, stakeListener, eventListener, menuListener, matchActionListener, this, headToHeadListener);
    }

    public void updateMatches(List<Match> newMatches) {
        super.applyDiff(new MatchDiffCallback(items, newMatches));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Closes whichever layout was opened before. When the same layout reports again, it is closed
     * and nothing is recorded as open, so a second open toggles it shut.
     */
    @Override
    public void onMenuOpened(@NonNull SwipeLayout swipeLayout) {
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }

        openSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    protected static final class MatchViewHolder extends BaseViewHolder<Match> {

        final SportMatchBinding binding;
        private final MatchActionListener actionListener;
        private final FavoriteListener eventListener;
        private final OnPositionChangeListener headToHeadListener;
        Match match;
        private final Market market;
        private final MatchClickListener menuListener;

        MatchViewHolder(@NonNull SportMatchBinding binding, Market market, StakeClickListener stakeListener, FavoriteListener eventListener, MatchClickListener menuListener, OnPositionChangeListener headToHeadListener, SwipeLayout.OnMenuStateListener menuStateListener, MatchActionListener actionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.market = market;
            this.eventListener = eventListener;
            this.menuListener = menuListener;
            this.headToHeadListener = headToHeadListener;

            binding.swipeLayout.setOnMenuStateListener(menuStateListener);
            binding.setStakeCallback(stakeListener);
            this.actionListener = actionListener;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.container);

            // Without a favorite listener the favorite button gets no handler, so onEventClick
            // never runs with a null listener.
            if (eventListener != null) {
                binding.favoriteButton.setOnClickListener(this::onEventClick);
            }
            binding.headToHeadButton.setOnClickListener(this::onHeadToHeadClick);
            binding.actionButton.setOnClickListener(this::onActionClick);
            binding.menuButton.setOnClickListener((v) -> onSwipeMenuClick(menuStateListener, v));
        }

        private void onEventClick(View v) {
            eventListener.onItemClick(v, match.getId());
        }

        private void onHeadToHeadClick(View v) {
            if (headToHeadListener != null)
                headToHeadListener.onPositionChanged(v, match.getId(), match.getHeadToHeadId());
        }

        private void onActionClick(View v) {
            if (actionListener != null && match != null) actionListener.onReminderClick(v, match);
        }

        /**
         * For example, a tap at 1000 ms is handled, one at 1400 ms is dropped (400 < 600) without
         * moving the stamp, and one at 1700 ms is handled. After the menu listener is notified,
         * onMenuOpened closes any other open row and reset then clears the record, so no layout is
         * remembered afterwards.
         */
        private void onSwipeMenuClick(SwipeLayout.OnMenuStateListener menuStateListener, View view) {
            // avoid double click
            long currentTime = System.currentTimeMillis();
            if (currentTime - getLastClickTime() < 600) return;
            setLastClickTime(currentTime);

            if (menuListener != null) {
                menuListener.onMatchClicked(match);
            }

            if (menuStateListener != null) {
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }

        @Override
        public void bind(Match item) {
            // Keeps the item for the click handlers, then pushes match and market into the binding
            // and runs the pending bindings at once, so a recycled row shows no stale data.
            this.match = item;
            binding.setMatch(item);
            binding.setMarket(market);
            binding.executePendingBindings();
        }
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long lastClickTime) {
        MatchesAdapter.lastClickTime = lastClickTime;
    }
}
