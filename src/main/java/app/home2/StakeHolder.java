/*
 * Home row for a ready-made multi-bet block. It shows a match list, the block's multiplier and
 * formatted total odds, and a button that loads the block's stakes into JalveDorManager. bind
 * stores the multiplier for that button and shows the row only when the match list is not empty.
 * On the button, the manager's current stakes are read and cleared, and the listener is told about
 * them. Then the block's stakes and the multiplier are added and the listener is told again. The
 * row starts collapsed with its progress layout visible.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.obnetro.JalveDorManager;
import app.championship.MatchClickListener;
import app.databinding.BonusItemBinding;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.infopage.OnPositionChangeListener;
import app.match.list2.MatchListAdapter;
import app.util.CollectionUtils;
import app.util.OddsDisplay;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import db.FavoriteListener;

import java.util.List;

public final class StakeHolder extends StakeViewHolder {

    private final BonusItemBinding binding;

    private final MatchListAdapter matchAdapter;

    /**
     * Multiplier from the last bind. It is handed to JalveDorManager when the multi-bet button is
     * pressed.
     */
    private double multiplier;

    public StakeHolder(@NonNull BonusItemBinding binding,
                       FavoriteListener favoriteListener,
                       OnPositionChangeListener positionChangeListener,
                       MatchClickListener matchClickListener,
                       @NonNull HomeAdapter.OnStakeActionListener listener,
                       app.match.MatchActionListener matchActionListener,
                       HomeAdapter.OnStakesUpdateListener stakesListener) {
        super(listener, binding.getRoot());
        this.binding = binding;
        matchAdapter = new MatchListAdapter(favoriteListener, positionChangeListener, matchClickListener, matchActionListener);
        binding.matchList.setHasFixedSize(true);
        binding.matchList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.matchList.setAdapter(matchAdapter);
        // The stakes listener is captured here and may be null; each use checks it.
        binding.multiBetButton.setOnClickListener(v -> onMultiBetClick(stakesListener, v));
        hide();
        binding.executePendingBindings();
    }

    private static void refreshLayout(View view) {
        // requestLayout remeasures the row with its new size, and invalidate redraws it.
        view.requestLayout();
        view.invalidate();
    }

    // Replaces the bet slip content with the stakes of this block.
    private void onMultiBetClick(HomeAdapter.OnStakesUpdateListener stakesUpdateListener, View v) {
        final List<Stake> stakes = matchAdapter.getStakesForMultiBet();
        // An empty selection leaves JalveDorManager untouched.
        if (!CollectionUtils.isEmptyList(stakes)) {
            final List<Stake> currentStakes = JalveDorManager.getInstance().getStakes();
            JalveDorManager.getInstance().clearStakes();
            if (stakesUpdateListener != null) {
                // This first call gets the list read before clearStakes; the second gets the
                // block's stakes.
                stakesUpdateListener.onStakesUpdated(currentStakes);
            }
            JalveDorManager.getInstance().addStakes(stakes);
            JalveDorManager.getInstance().setMultiplier(multiplier);
            if (stakesUpdateListener != null) {
                stakesUpdateListener.onStakesUpdated(stakes);
            }
        }
    }

    public void bind(List<BaseData> list, double multiplier, double totalOdds) {
        this.multiplier = multiplier;
        // Multiplier and total odds are bound even when the list is empty, though the row then
        // collapses.
        binding.setMultiplier(multiplier);
        binding.setTotalOdds(OddsDisplay.formatOdds(totalOdds));
        if (!CollectionUtils.isEmptyList(list)) {
            matchAdapter.setItems(list);
            binding.progressLayout.getRoot().setVisibility(View.GONE);
            View itemView = binding.getRoot();
            // The current params are changed in place. After hide they are the zero-size ones, and
            // here they become full width and wrapped height.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(layoutParams);
            // Posting delays the relayout until the current pass is done, so the row is measured
            // again at its new size.
            itemView.post(() -> refreshLayout(itemView));
        } else {
            hide();
        }
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    public void hideProgress() {
        // INVISIBLE, unlike bind's GONE, keeps the progress layout's space in the row.
        binding.progressLayout.getRoot().setVisibility(View.INVISIBLE);
    }
}
