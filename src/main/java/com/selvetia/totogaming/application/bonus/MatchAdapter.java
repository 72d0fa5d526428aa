/*
 * Renders Match items as rows with a name and a live marker, and reports taps by match id. Each
 * view holder keeps the match it last bound and the listener handed over by the adapter.
 * updateMatches diffs the current items against a new list using MatchDiffCallback.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.LiveEventBaseBinding;

public final class MatchAdapter extends BaseAdapter<Match> {

    @Nullable private final OnMatchClickListener clickListener;

    private static final class MatchViewHolder extends BaseViewHolder<Match> {

        private final LiveEventBaseBinding binding;
        @Nullable
        private OnMatchClickListener clickListener;
        /**
         * Set in bind before the click listener is attached, so onItemClicked always sees a bound
         * match.
         */
        @NonNull
        private Match match;

        MatchViewHolder(final LiveEventBaseBinding binding, @Nullable final OnMatchClickListener clickListener) {
            super(binding.getRoot());
            this.clickListener = clickListener;
            this.binding = binding;
        }

        private void onItemClicked(View view) {
            if (clickListener != null) {
                clickListener.onMatchClick(match.getId());
            }
        }

        @Override
        public void bind(Match t) {
            match = t;
            // With both names the row reads "Home - Away"; with only a home name it reads the home
            // name. Without a home name it shows the away name, even when that is null or empty.
            if (t.getHomeCompetitorName() != null &&
                    !match.getHomeCompetitorName().isEmpty()) {
                if (match.getAwayCompetitorName() != null &&
                        !match.getAwayCompetitorName().isEmpty()) {
                    binding.matchName.setText(String.format(
                            "%s - %s",
                            match.getHomeCompetitorName(),
                            match.getAwayCompetitorName()));
                } else {
                    binding.matchName.setText(match.getHomeCompetitorName());
                }
            } else {
                binding.matchName.setText(match.getAwayCompetitorName());
            }
            if (match.isLiveNow()) {
                binding.liveIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.liveIndicator.setVisibility(View.GONE);
            }
            // Reattached on every bind because holders are reused for other matches.
            binding.itemLayout.setOnClickListener(this::onItemClicked);
        }
    }

    MatchAdapter(@NonNull List<Match> items, @Nullable OnMatchClickListener clickListener) {
        super(items);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Match> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LiveEventBaseBinding binding = LiveEventBaseBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MatchViewHolder(binding, clickListener);
    }

    void updateMatches(List<Match> matches) {
        // The old list is the adapter's current items; both lists go to the base class's
        // applyDiff.
        super.applyDiff(new MatchDiffCallback(items, matches));
    }
}
