/*
 * Binds each SportTournamentInfo to an inflated result row that shows the tournament name. Every
 * view holder gets the adapter's click listener. When the listener is non-null, the whole row
 * becomes clickable and reports its adapter position. The list itself is passed to BaseAdapter's
 * constructor.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;

import app.tournament.ItemClickListener;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.TournamentResultBinding;

public final class SportTournamentResultsAdapter extends BaseAdapter<SportTournamentInfo> {

    /**
     * May be null, in which case rows are not clickable.
     */
    private final ItemClickListener listener;

    SportTournamentResultsAdapter(@NonNull List<SportTournamentInfo> data, ItemClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @NonNull
    @Override
    public SportTournamentResultsViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(group.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        final TournamentResultBinding binding = TournamentResultBinding.inflate(inflater, group, false);
        return new SportTournamentResultsViewHolder(binding, listener);
    }

    private static final class SportTournamentResultsViewHolder extends BaseViewHolder<SportTournamentInfo> {

        final TournamentResultBinding binding;

        SportTournamentResultsViewHolder(TournamentResultBinding binding, ItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                // The listener is set once per holder, so a recycled row reports whatever position
                // it holds at the time of the click.
                binding.getRoot().setOnClickListener(v -> onItemClicked(listener, v));
            }
        }

        /**
         * Reports getAdapterPosition() rather than the tournament itself, so the receiver maps the value back to an
         * entry.
         */
        private void onItemClicked(ItemClickListener listener, View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or awaiting layout.
            listener.onItemClick(getAdapterPosition());
        }

        @Override
        public void bind(SportTournamentInfo item) {
            // Only the name is shown; nothing else in the item is read here.
            binding.titleText.setText(item.getTournamentName());
        }
    }
}
