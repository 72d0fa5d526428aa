/*
 * Home-screen row listing matches in a veiled RecyclerView, with a match list adapter created for
 * this holder. It starts collapsed with five veiled placeholder rows. A bind with a non-empty list
 * clears the placeholder count, resizes the row, hands the matches and sport type to the adapter,
 * and unveils. refresh veils the list again with as many placeholders as the adapter has items.
 * hide and show switch the row between zero size and full width with wrapped height.
 */
package app.home2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.MatchClickListener;
import app.databinding.BetListBinding;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.infopage.OnPositionChangeListener;
import app.match.list.MatchListAdapter;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import db.FavoriteListener;

import java.util.List;

public final class BaseDataHolder extends StakeViewHolder {

    private final BetListBinding binding;

    private final MatchListAdapter matchAdapter;

    public BaseDataHolder(@NonNull BetListBinding binding,
                          @NonNull HomeAdapter.OnStakeActionListener listener,
                          FavoriteListener favoriteListener,
                          OnPositionChangeListener positionChangeListener,
                          MatchClickListener matchClickListener,
                          app.match.MatchActionListener matchActionListener) {
        super(listener, binding.getRoot());
        this.binding = binding;
        matchAdapter = new MatchListAdapter(this, favoriteListener, positionChangeListener, matchClickListener, matchActionListener);
        binding.veilRecycler.setAdapter(matchAdapter);
        binding.veilRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // Nested scrolling is off, so the inner list moves with the outer home list instead of
        // scrolling on its own.
        binding.veilRecycler.getRecyclerView().setNestedScrollingEnabled(false);
        binding.veilRecycler.addVeiledItems(5);
        // The row stays collapsed until a bind brings data.
        hide();
    }

    public void bind(List<BaseData> list, int sportType) {
        if (!CollectionUtils.isEmptyList(list)) {
            // Placeholders drop to zero before the real items are shown and unveiled.
            binding.veilRecycler.addVeiledItems(0);
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            // The sport type goes to the adapter together with the matches.
            matchAdapter.setItems(list, sportType);
            binding.veilRecycler.unVeil();
        }
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    /**
     * Gives the row back its full width and natural height after hide.
     */
    public void show() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    public void refresh() {
        // Using the current item count keeps the veiled list about the same length as the real
        // one.
        binding.veilRecycler.addVeiledItems(matchAdapter.getItemCount());
        binding.veilRecycler.veil();
    }
}
