/*
 * Home row showing jackpots in a horizontal list that snaps to one card. The adapter and list
 * setup are created on the first usable bind; later binds pass new jackpots to the same adapter.
 * Only the first jackpot's amount decides what is usable. With a positive amount the list is shown
 * and loading stops. Otherwise the empty view and loading state appear, but only when the app-wide
 * jackpot LiveData holds nothing yet.
 */
package app.home2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.betting.AppLiveData;
import app.championship.IndexListener;
import app.databinding.HeaderItemBinding;
import app.home3.JackpotAdapter;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.List;

public final class JackpotHolder extends RecyclerView.ViewHolder {

    private final HeaderItemBinding binding;
    /**
     * Stays null until a bind brings a first jackpot with a positive amount.
     */
    private JackpotAdapter jackpotAdapter;
    private final IndexListener indexListener;

    public JackpotHolder(@NonNull HeaderItemBinding binding, @NonNull IndexListener indexListener) {
        super(binding.getRoot());
        this.indexListener = indexListener;
        this.binding = binding;
    }

    private void setupAdapter(List<JackpotResponse> jackpots) {
        jackpotAdapter = new JackpotAdapter(jackpots, indexListener);
        LinearLayoutManager llm = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.jackpotList.setLayoutManager(llm);
        binding.jackpotList.setAdapter(jackpotAdapter);
        // Declares that adapter changes do not resize the list view itself.
        binding.jackpotList.setHasFixedSize(true);
        // After a fling, the item nearest the centre snaps into place.
        new LinearSnapHelper().attachToRecyclerView(binding.jackpotList);
        final RecyclerView.ItemAnimator itemAnimator = binding.jackpotList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }
    
    public void bind(List<JackpotResponse> jackpots) {
        if (!CollectionUtils.isEmptyList(jackpots)) {
            // Only the first entry's amount is checked; the others are not looked at.
            if (jackpots.get(0).getAmount() > 0) {
                if (jackpotAdapter == null) {
                    setupAdapter(jackpots);
                } else {
                    jackpotAdapter.updateJackpots(jackpots);
                }
                binding.jackpotList.setVisibility(View.VISIBLE);
                binding.emptyLayout.emptyView.setVisibility(View.GONE);
                binding.loadingView.setLoading(false);
            } else if (AppLiveData.getInstance().getJackpots().getValue() == null || AppLiveData.getInstance().getJackpots().getValue().isEmpty()){
                binding.jackpotList.setVisibility(View.GONE);
                binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                binding.loadingView.setLoading(true);
            }
        }
        // Applies the binding changes now rather than on the next frame.
        binding.executePendingBindings();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
