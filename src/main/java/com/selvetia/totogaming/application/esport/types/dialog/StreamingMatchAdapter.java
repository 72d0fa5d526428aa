/*
 * Binds live-TV matches to list rows and reports row taps through a MatchChangeListener. Each view
 * holder receives the listener and the selected id when it is created. On bind, it styles its row
 * as selected or plain and then pushes the match into the data-bound layout. setMatches swaps the
 * whole list and redraws every row.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import app.match2.MatchChangeListener;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.StreamingGameBinding;

public final class StreamingMatchAdapter extends BaseAdapter<Match> {

    private final MatchChangeListener clickListener;
    /**
     * Fixed for the adapter's lifetime, so showing a different selection needs a new adapter.
     */
    private final int selectedMatchId;

    StreamingMatchAdapter(@NonNull List<Match> matches,
                          MatchChangeListener clickListener,
                          int selectedMatchId) {
        super(matches);
        this.clickListener = clickListener;
        this.selectedMatchId = selectedMatchId;
    }

    @Override
    @NonNull
    public StreamingMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StreamingGameBinding binding = StreamingGameBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new StreamingMatchViewHolder(binding, clickListener, selectedMatchId);
    }

    public void setMatches(List<Match> liveMatches) {
        // Clearing first makes the items an exact copy of liveMatches. notifyDataSetChanged then
        // rebinds all rows, so the selected styling is reapplied.
        items.clear();
        this.items.addAll(liveMatches);
        notifyDataSetChanged();
    }

    private static final class StreamingMatchViewHolder extends BaseViewHolder<Match> {

        private final StreamingGameBinding binding;

        private final MatchChangeListener clickListener;

        private final int selectedMatchId;

        /**
         * Captured from the freshly inflated layout before any bind recolors it, so unselected
         * rows can return to the original colors.
         */
        private final ColorStateList defaultTimeColors;

        StreamingMatchViewHolder(StreamingGameBinding binding,
                                 MatchChangeListener clickListener,
                                 int selectedMatchId) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
            this.selectedMatchId = selectedMatchId;
            this.defaultTimeColors = binding.matchTime.getTextColors();
        }

        private void onItemClick(Match item, View view) {
            // Sends the holder's current adapter position together with the tapped match.
            clickListener.onMatchChanged(getAdapterPosition(), item);
        }

        @Override
        public void bind(@NonNull Match item) {
            // With a null listener, rows get no click handler at all.
            if (clickListener != null) {
                itemView.setOnClickListener(view -> onItemClick(item, view));
            }

            // Selected either by match id or by list position
            boolean isSelectedMatch = item.getId() == selectedMatchId ||
                    selectedMatchId == getAdapterPosition();
            // The selected state is styled here and reset otherwise, since rows are recycled.
            if (isSelectedMatch) {
                // Static selected colors for match name and time
                binding.homeName.setSelected(true);
                binding.awayName.setSelected(true);
                // For example, with selectedMatchId 0 the match at position 0 is styled as
                // selected even when its id differs, because the position test also matches.
                // team_name_color replaces the time color only on a selected row.
                binding.matchTime.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.team_name_color));

                // Make the selected item bold
                binding.homeName.setTypeface(null, Typeface.BOLD);
                binding.awayName.setTypeface(null, Typeface.BOLD);
                binding.matchTime.setTypeface(null, Typeface.BOLD);
            } else {
                binding.homeName.setSelected(false);
                binding.awayName.setSelected(false);
                binding.matchTime.setTextColor(defaultTimeColors);

                binding.homeName.setTypeface(null, Typeface.NORMAL);
                binding.awayName.setTypeface(null, Typeface.NORMAL);
                binding.matchTime.setTypeface(null, Typeface.NORMAL);
            }

            // executePendingBindings applies the new match at once instead of on the next frame.
            binding.setMatch(item);
            binding.executePendingBindings();
        }

    }
}
