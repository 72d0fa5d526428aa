/*
 * Shows jackpots in a list whose base adapter holds the items, and animates each jackpot amount
 * from the value shown last time to the new one. The adapter creates one map from a jackpot's
 * custom-created id to its last shown amount and shares it with every holder, so the history
 * survives holder recycling. updateJackpots diffs the current items against a new list with
 * JackpotDiffCallback.
 */
package app.home3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.HashMap;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.championship.IndexListener;
import app.databinding.JackpotItemBinding;

public class JackpotAdapter extends BaseAdapter<JackpotResponse> {

    private final IndexListener listener;
    /**
     * Keyed by getCustomCreatedId; entries are added or replaced but never removed.
     */
    private final HashMap<Integer, Double> lastAmounts = new HashMap<>();

    public JackpotAdapter(List<JackpotResponse> jackpots, IndexListener listener) {
        super(jackpots);
        this.listener = listener;
    }

    @NonNull
    @Override
    public JackpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JackpotItemBinding binding = JackpotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new JackpotViewHolder(binding, listener, lastAmounts);
    }

    public void updateJackpots(List<JackpotResponse> jackpots) {
        applyDiff(new JackpotDiffCallback(items, jackpots));
    }

    public final static class JackpotViewHolder extends BaseViewHolder<JackpotResponse> {

        @NonNull
        private final JackpotItemBinding binding;
        private final IndexListener listener;
        private final HashMap<Integer, Double> lastAmounts;

        JackpotViewHolder(@NonNull JackpotItemBinding binding, IndexListener listener, HashMap<Integer, Double> lastAmounts) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.lastAmounts = lastAmounts;
        }

        /**
         * Only the jackpot id reaches the listener; the clicked view is not used.
         */
        private void onJackpotClick(JackpotResponse jackpot, View view) {
            listener.onIndexSelected(jackpot.getJackpotId());
        }

        @Override
        public void bind(JackpotResponse item) {
            binding.jackpotView.setTitle(item.getLevelName());
            binding.jackpotView.setOnClickListener(view -> onJackpotClick(item, view));
            double currentAmount = item.getAmount();

            // A missing entry and a stored 0 are both treated as a first display.
            Double lastAmount = lastAmounts.get(item.getCustomCreatedId());
            if (lastAmount == null) {
                lastAmount = 0.0;
            }

            binding.jackpotView.setIconNumber(item.getIconNumber());
            // First display starts from 90% of the amount and animates up to it
            if (lastAmount == 0) {
                // Example: for an amount of 1000 the view is first set to 900 without animation,
                // then animated from 900 to 1000.
                lastAmount = (90.0 * currentAmount / 100.0);
                binding.jackpotView.setJackPotWithoutAnimation(lastAmount);
            }

            binding.jackpotView.setJackpotAmount(lastAmount, currentAmount);
            // Records the amount now shown, so the next bind, for example after updateJackpots,
            // animates from here.
            lastAmounts.put(item.getCustomCreatedId(), currentAmount);

        }
    }
}
