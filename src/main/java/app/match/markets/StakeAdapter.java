/*
 * Turns a market's stakes into grid cells, each bound through data binding with the click listener
 * given at creation. A new stake list is applied by diffing it against the current items, matching
 * stakes by id.
 */
package app.match.markets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.MatchDetailsFactorBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

final class StakeAdapter extends BaseAdapter<Stake> {

    private final StakeView.StakeClickListener stakeListener;

    StakeAdapter(@NonNull List<Stake> items, StakeView.StakeClickListener stakeListener) {
        super(items);
        this.stakeListener = stakeListener;
    }

    public void updateStakes(List<Stake> stakes) {
        // Because the diff matches stakes by id, rows whose stake stays in the list keep their
        // holder instead of the whole grid being rebound.
        super.applyDiff(new StakeDiffCallback(items, stakes));
    }

    @NonNull
    @Override
    public StakeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final MatchDetailsFactorBinding binding = MatchDetailsFactorBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StakeViewHolder(binding, stakeListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class StakeViewHolder extends BaseViewHolder<Stake> {

        private final MatchDetailsFactorBinding binding;

        StakeViewHolder(@NonNull MatchDetailsFactorBinding binding, StakeView.StakeClickListener stakeListener) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder; bind only swaps in the stake.
            this.binding.setStakeListener(stakeListener);
        }

        @Override
        public void bind(Stake stake) {
            binding.setStake(stake);
            binding.executePendingBindings();
        }
    }
}
