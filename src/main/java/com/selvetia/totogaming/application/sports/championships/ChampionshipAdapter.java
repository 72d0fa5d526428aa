/*
 * Shows a sport's championships as an expandable list, where each championship is a parent row and
 * each tournament is a child row. Both view holder types are built from data binding layouts. The
 * holders report user actions through the three listeners the adapter receives in its constructor.
 * Tapping a tournament row goes to the TripleStringCallback, tapping its favorite icon goes to
 * TournamentClickListener, and collapsing or expanding a championship goes to
 * MarketExpandListener. replaceItems swaps the whole parent list when new data arrives.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback.TripleStringCallback;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.databinding.LiveChampionshipItemBinding;
import app.databinding.TournamentItemBinding;

import java.util.List;

import app.match.markets.MarketExpandListener;

import app.util.SportIcons;
import app.util.ViewHelper;

public final class ChampionshipAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter<Championship,
        ChampionshipChild,
        ChampionshipAdapter.ChampionshipViewHolder,
        ChampionshipAdapter.TournamentViewHolder> {
    /**
     * Each listener is handed to every holder created, so all rows share one instance.
     */
    private final TripleStringCallback matchesListener;
    private final TournamentClickListener tournamentListener;
    @NonNull
    private final MarketExpandListener expandHelper;

    public ChampionshipAdapter(@NonNull List<Championship> championships,
                               TripleStringCallback matchesListener,
                               TournamentClickListener tournamentListener,
                               @NonNull MarketExpandListener expandHelper) {
        super(championships);
        this.matchesListener = matchesListener;
        this.tournamentListener = tournamentListener;
        this.expandHelper = expandHelper;
    }

    @Override
    public void onBindChildViewHolder(@NonNull TournamentViewHolder holder, int groupPosition, int childPosition, ChampionshipChild child) {
        // Only Tournament children are bound; any other ChampionshipChild leaves the holder
        // unchanged.
        if (child instanceof Tournament)
            holder.bind((Tournament) child);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ChampionshipViewHolder holder, int groupPosition, @NonNull Championship group) {
        holder.bind(group);
    }

    @NonNull
    @Override
    public TournamentViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TournamentItemBinding binding = TournamentItemBinding.inflate(layoutInflater, parent, false);
        return new TournamentViewHolder(binding, matchesListener, tournamentListener);

    }

    @NonNull
    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LiveChampionshipItemBinding binding = LiveChampionshipItemBinding.inflate(layoutInflater, parent, false);
        return new ChampionshipViewHolder(binding, expandHelper);
    }

    /**
     * Clears and refills the adapter's parent list in place. The false argument asks the library
     * not to preserve expansion state, unlike the true the fragment passes on live updates.
     */
    public void replaceItems(List<Championship> newItems) {
        getParentList().clear();
        getParentList().addAll(newItems);
        notifyParentDataSetChanged(false);
    }

    static final class ChampionshipViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder<Championship, ChampionshipChild> {

        private final LiveChampionshipItemBinding binding;
        private final MarketExpandListener expandHelper;

        ChampionshipViewHolder(@NonNull LiveChampionshipItemBinding binding, MarketExpandListener expandHelper) {
            super(binding.getRoot());
            this.expandHelper = expandHelper;

            // The click handler is set once per holder and does the expand or collapse itself,
            // because shouldItemViewClickToggleExpansion turns off the library's own click
            // toggling.
            itemView.setOnClickListener(this::toggleSelection);
            this.binding = binding;
        }

        private void toggleSelection(View view) {
            // The view is marked selected with the state it is about to enter, because
            // isExpanded() still holds the old value here.
            view.setSelected(!isExpanded());

            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }

            // By now the toggle has run, so the divider shows the new expansion state.
            setSelectedState(isExpanded());
        }

        private void setSelectedState(boolean isSelected) {
            binding.divider.setSelected(isSelected);
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        @Override
        public void onExpansionToggled(boolean isSelected) {
            if (!isSelected) {
                // The listener gets the adapter position, the row's screen Y, the row height and
                // the parent position, in that order. The fragment's updateStickyHeader reads them
                // under its own parameter names.
                expandHelper.onExpanded(getAdapterPosition(), ViewHelper.getScreenY(itemView), itemView.getHeight(), getParentAdapterPosition());
            }
        }

        void bind(Championship championship) {
            // The divider is set again on every bind because holders are recycled and may carry
            // another row's selection.
            setSelectedState(isExpanded());
            binding.setChampionship(championship);
            binding.logoImage.setImageResource(SportIcons.getIcon(championship.getDefaultLanguageId()));
        }
    }

    static final class TournamentViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder<ChampionshipChild> {
        @NonNull
        private final TournamentItemBinding binding;
        private final TripleStringCallback matchesListener;
        private final TournamentClickListener tournamentListener;
        /**
         * Set on each bind so that the favorite click handler, which is attached once in the
         * constructor, acts on the tournament currently shown. It stays null until the first bind.
         */
        private Tournament tournament;

        TournamentViewHolder(@NonNull TournamentItemBinding binding,
                             TripleStringCallback matchesListener,
                             TournamentClickListener tournamentListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchesListener = matchesListener;
            this.tournamentListener = tournamentListener;

            binding.favoriteIcon.setOnClickListener(this::onItemClick);
        }

        private void onMatchesClick(Tournament tournament, View view) {
            if (matchesListener != null)
                matchesListener.onResult(tournament.getChampionshipId(), tournament.getGId(), tournament.getName());
        }

        private void onItemClick(View view) {
            if (tournamentListener != null)
                tournamentListener.onTournamentClick(view, tournament);
        }

        void bind(Tournament tournament) {
            this.tournament = tournament;
            binding.setTournament(tournament);

            // The events count is written back into the model from the matches list, with 0 when
            // there are no matches. For example, 4 matches give a count of 4.
            tournament.setEventsCount(tournament.getMatches() != null ? tournament.getMatches().size() : 0);
            // The row click is set again on each bind so the lambda captures the tournament being
            // bound.
            itemView.setOnClickListener(view -> onMatchesClick(tournament, view));
        }
    }

    public interface TournamentClickListener {
        void onTournamentClick(View view, Tournament tournament);
    }
}
