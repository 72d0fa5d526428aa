/*
 * Drives an expandable two-level list with Championship rows as parents and their children
 * beneath. The create methods inflate data-binding layouts; the bind methods push models into
 * them. Header clicks toggle expansion by hand and report position and height to the
 * MarketExpandListener. Tournament clicks go to the TournamentSelectListener. setChampionships
 * swaps the parent list contents.
 */
package app.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.databinding.LiveChampionshipItemBinding;
import app.databinding.TournamentItemBinding;
import app.match.markets.MarketExpandListener;
import app.util.SportIcons;
import app.util.ViewHelper;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.List;

public final class ChampionshipAdapter extends ExpandableRecyclerAdapter<Championship, ChampionshipChild, ChampionshipAdapter.ChampionshipViewHolder, ChampionshipAdapter.TournamentViewHolder> {

    /**
     * May be null; TournamentViewHolder checks it before each call.
     */
    private final TournamentSelectListener tournamentListener;

    @NonNull
    private final MarketExpandListener scrollHelper;

    public ChampionshipAdapter(
            @NonNull final List<Championship> groups,
            final TournamentSelectListener tournamentListener,
            @NonNull final MarketExpandListener scrollHelper
    ) {
        super(groups);
        this.tournamentListener = tournamentListener;
        this.scrollHelper = scrollHelper;
    }

    @Override
    public void onBindChildViewHolder(@NonNull TournamentViewHolder viewHolder, int position, int itemPosition, ChampionshipChild child) {
        // Children that are not Tournament instances are left unbound, so a recycled holder keeps
        // its previous content.
        if (child instanceof Tournament) {
            viewHolder.bindTournament((Tournament) child);
        }
    }

    @Override
    public void onBindParentViewHolder(@NonNull ChampionshipViewHolder viewHolder, int position, @NonNull Championship championship) {
        viewHolder.bindChampionship(championship);
    }

    @NonNull
    @Override
    public TournamentViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView.
        TournamentItemBinding binding = TournamentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TournamentViewHolder(binding, tournamentListener);
    }

    @NonNull
    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveChampionshipItemBinding binding = LiveChampionshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(binding, scrollHelper);
    }

    /**
     * Replaces the group list in place, then refreshes the adapter through notifyParentDataSetChanged.
     */
    public void setChampionships(List<Championship> championships) {
        getParentList().clear();
        getParentList().addAll(championships);
        notifyParentDataSetChanged(false);
    }

    static final class ChampionshipViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final MarketExpandListener scrollHelper;
        private final LiveChampionshipItemBinding binding;

        ChampionshipViewHolder(@NonNull LiveChampionshipItemBinding binding, MarketExpandListener scrollHelper) {
            super(binding.getRoot());
            this.scrollHelper = scrollHelper;
            // The listener runs only on later clicks, by which time binding has been assigned.
            itemView.setOnClickListener(v -> {
                onHeaderClicked(v);
            });
            this.binding = binding;
        }

        /**
         * The view's selected flag is toggled from the current isExpanded() state, and the divider is then
         * set to match it.
         */
        private void onHeaderClicked(View view) {
            // isExpanded() is read before the toggle, so the negation equals the state being
            // entered.
            view.setSelected(!isExpanded());
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
            updateSelectedState(isExpanded());
        }

        private void updateSelectedState(boolean selected) {
            binding.divider.setSelected(selected);
        }

        @Override
        public void onExpansionToggled(boolean exp) {
            // Only a false argument triggers the report: adapter position, on-screen Y from
            // ViewHelper, view height and parent adapter position.
            if (!exp) {
                scrollHelper.onExpanded(getAdapterPosition(), ViewHelper.getScreenY(itemView), itemView.getHeight(), getParentAdapterPosition());
            }
        }

        /**
         * Returning false keeps the library from toggling on item clicks; onHeaderClicked does it
         * instead, so a click does not toggle twice.
         */
        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }

        void bindChampionship(Championship championship) {
            // A recycled holder gets its divider reset from the current expansion state on every
            // bind.
            updateSelectedState(isExpanded());
            binding.setChampionship(championship);
            // The icon is chosen by passing getDefaultLanguageId to SportIcons.
            binding.logoImage.setImageResource(SportIcons.getIcon(championship.getDefaultLanguageId()));
        }
    }

    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {
        @NonNull
        private final TournamentItemBinding binding;
        private final TournamentSelectListener listener;
        private Tournament tournament;

        TournamentViewHolder(@NonNull TournamentItemBinding binding, TournamentSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onTournamentClick(Tournament tournament, View v) {
            if (listener != null) {
                listener.onTournamentSelected(tournament);
            }
        }

        void bindTournament(Tournament tournament) {
            this.tournament = tournament;
            binding.setTournament(tournament);
            // Writes a count back into the model: the size of matches, or 0 when matches is null;
            // three matches give 3.
            tournament.setEventsCount(null != tournament.getMatches() ? tournament.getMatches().size() : 0);
            // The listener is replaced on each bind, so a recycled row reports the tournament
            // bound last.
            itemView.setOnClickListener(v -> onTournamentClick(tournament, v));
        }
    }
}
