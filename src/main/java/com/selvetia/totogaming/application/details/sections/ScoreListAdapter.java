/*
 * Feeds a horizontal score strip: each row binds one Score through ItemMatchDetailScoresBinding.
 * updateScores swaps in a new list through ScoreDiffCallback so that only differing rows are
 * redrawn. Every holder reads the adapter-level awayFirst flag when it binds.
 */
package com.selvetia.totogaming.application.details.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import app.databinding.ItemMatchDetailScoresBinding;
import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class ScoreListAdapter extends BaseAdapter<Score> {
    /**
     * Read by every holder at bind time, so a new value reaches a row only when that row is next
     * bound.
     */
    private boolean awayFirst;

    ScoreListAdapter(@NonNull List<Score> value, boolean isAwayFirst) {
        super(value);
        awayFirst = isAwayFirst;
    }

    private final class ScoreViewHolder extends BaseViewHolder<Score> {
        private final ItemMatchDetailScoresBinding binding;
        private final boolean awayFirst;

        ScoreViewHolder(@NonNull ItemMatchDetailScoresBinding b,
                        boolean isAwayFirst) {
            super(b.getRoot());
            awayFirst = isAwayFirst;
            binding = b;
        }

        @Override
        public void bind(Score score) {
            // Uses the adapter's current flag instead of a value captured when the holder was
            // created, so a rebind picks up a flag changed by updateScores.
            binding.setLive(ScoreListAdapter.this.awayFirst);
            binding.setScore(score);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMatchDetailScoresBinding mainListItemBinding = ItemMatchDetailScoresBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ScoreViewHolder(mainListItemBinding, awayFirst);
    }

    public void updateScores(List<Score> newList, boolean isAwayFirst) {
        // Rows that the diff does not touch keep the flag they were last bound with until they are
        // rebound.
        super.applyDiff(new ScoreDiffCallback(this.items, newList));
        this.awayFirst = isAwayFirst;
    }
}
