/*
 * Shows live esports championships in an expandable list and gives match rows of view type 1 their
 * own layout. In that layout, a market with two outcomes is drawn as first stake, "vs", second
 * stake. Other view types are created and bound by ChampionshipAdapter unchanged. The adapter
 * passes itself to each match holder as the swipe menu listener, and binding looks up the parent
 * championship by group position.
 */
package com.selvetia.totogaming.application.esport.types.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.championship.ChampionshipAdapter;
import app.championship.MatchClickListener;

import db.FavoriteListener;

import app.infopage.OnPositionChangeListener;

import java.util.List;

import app.match.markets.MarketExpandListener;

import app.databinding.ItemLiveMatchBinding;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public final class ESportLiveAdapter extends ChampionshipAdapter {

    ESportLiveAdapter(@NonNull List<Championship> data,
                      StakeView.StakeClickListener stakeClickListener,
                      FavoriteListener infoClickListener,
                      MatchClickListener matchClickListener,
                      OnPositionChangeListener headToHeadClickListener,
                      MarketExpandListener expandListener) {
        super(data, stakeClickListener, infoClickListener, matchClickListener,
                headToHeadClickListener, expandListener);
    }

    @NonNull
    @Override
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the item_live_match layout, and the listeners come from fields held by
        // ChampionshipAdapter.
        if (viewType == 1) {
            ItemLiveMatchBinding binding = ItemLiveMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Passing this compiles because the adapter is a SwipeLayout.OnMenuStateListener,
            // which the last parameter requires.
            return new MatchStakesViewHolder(binding,
                    stakeListener,
                    matchInfoListener,
                    matchClickListener,
                    headToHeadListener,
                    this
            );
        }
        return super.onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder childViewHolder,
                                      int groupPosition,
                                      int childPosition,
                                      @NonNull ChampionshipChild child) {
        // Both checks are needed. The cast below holds only for holders built for type 1 in
        // onCreateChildViewHolder, and the bind needs a Match. Anything else goes to the parent.
        if (childViewHolder.getItemViewType() == 1
                && child instanceof Match) {
            MatchStakesViewHolder matchStakesViewHolder = (MatchStakesViewHolder) childViewHolder;
            // groupPosition indexes championships, so the match is bound with the championship of
            // the group it sits in.
            matchStakesViewHolder.bind((Match) child, championships.get(groupPosition));
            // Returning here skips the parent's bind so it cannot overwrite this row.
            return;
        }
        super.onBindChildViewHolder(childViewHolder, groupPosition, childPosition, child);
    }

    public static class MatchStakesViewHolder extends MatchViewHolder {

        protected MatchStakesViewHolder(ItemLiveMatchBinding binding,
                                        StakeView.StakeClickListener stakeClickListener,
                                        FavoriteListener infoClickListener,
                                        MatchClickListener matchClickListener,
                                        OnPositionChangeListener headToHeadListener,
                                        SwipeLayout.OnMenuStateListener swipeMenuListener) {
            super(binding,
                    stakeClickListener,
                    infoClickListener,
                    matchClickListener,
                    headToHeadListener,
                    swipeMenuListener);
        }

        @Override
        protected void bind(@NonNull Match match, @NonNull Championship championship) {
            // The parent fills all odds cells first, and this method only rewrites them for
            // two-outcome markets.
            super.bind(match, championship);
            // Two-way market: show "vs" in the middle and the second stake on the right
            if (match.getStakesByOrder(1) != null && match.getStakesByOrder(3) == null) {
                // For example, with stakes of orders 1 and 2 but none of order 3, the middle cell
                // loses its match and stake and shows "vs", and the right cell shows the order-2
                // stake. With an order-3 stake present, the parent's layout stays as it is.
                binding.oddsSecond.setMatch(null);
                binding.oddsSecond.setStake(null);
                binding.oddsSecond.setVisibleState(true);
                binding.oddsSecond.vsView.setShowVs(true);
                binding.oddsThird.setMatch(match);
                binding.oddsThird.setStake(match.getStakesByOrder(2));
                // Applies the changed cells at once so they show within this bind.
                binding.executePendingBindings();
            }
        }
    }

}
