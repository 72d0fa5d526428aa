/*
 * Home row listing matches in a veiled RecyclerView that starts with five veiled placeholder rows.
 * A bind with a non-empty list passes the matches to the adapter and unveils. An empty list leaves
 * the placeholders showing. This row never changes its own layout params, so it is not collapsed
 * before data arrives. Its adapter gets no match action listener.
 */
package app.home2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.championship.MatchClickListener;
import app.databinding.HomeTopFiveBinding;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.infopage.OnPositionChangeListener;
import app.match.MatchListAdapter;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import db.FavoriteListener;

import java.util.List;

public class ListHolder extends StakeViewHolder {

    private final HomeTopFiveBinding binding;
    private final MatchListAdapter matchAdapter;

    public ListHolder(@NonNull HomeTopFiveBinding binding,
                      FavoriteListener favoriteListener,
                      OnPositionChangeListener positionChangeListener,
                      MatchClickListener matchClickListener,
                      @NonNull HomeAdapter.OnStakeActionListener listener) {
        super(listener, binding.getRoot());
        this.binding = binding;
        // null is passed for the match action listener.
        matchAdapter = new MatchListAdapter(this, favoriteListener, positionChangeListener, matchClickListener, null);
        // Declares that content changes do not resize the inner RecyclerView.
        binding.veilRecycler.getRecyclerView().setHasFixedSize(true);
        binding.veilRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.veilRecycler.setAdapter(matchAdapter);
        binding.veilRecycler.addVeiledItems(5);
        // Starts veiled, so five placeholders show until the first non-empty bind.
        binding.veilRecycler.veil();
    }

    public void bind(List<BaseData> list) {
        if (!CollectionUtils.isEmptyList(list)) {
            matchAdapter.setItems(list);
            binding.veilRecycler.unVeil();
        }
    }
}
