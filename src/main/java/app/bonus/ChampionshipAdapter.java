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

import j3.a_2;
import j3.b_2;
import j3.c_2;

import java.util.List;

/**
 * Two-level list: championships as headers, tournaments as their children.
 */
public final class ChampionshipAdapter extends b_2<Championship, ChampionshipChild, ChampionshipAdapter.ChampionshipViewHolder, ChampionshipAdapter.TournamentViewHolder> {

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
    public void d0(@NonNull TournamentViewHolder viewHolder, int position, int itemPosition, ChampionshipChild child) {
        if (child instanceof Tournament) {
            viewHolder.bindTournament((Tournament) child);
        }
    }

    @Override
    public void e0(@NonNull ChampionshipViewHolder viewHolder, int position, @NonNull Championship championship) {
        viewHolder.bindChampionship(championship);
    }

    @NonNull
    @Override
    public TournamentViewHolder f0(@NonNull ViewGroup parent, int viewType) {
        TournamentItemBinding binding = TournamentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TournamentViewHolder(binding, tournamentListener);
    }

    @NonNull
    @Override
    public ChampionshipViewHolder g0(@NonNull ViewGroup parent, int viewType) {
        LiveChampionshipItemBinding binding = LiveChampionshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(binding, scrollHelper);
    }

    /**
     * Replaces the group list in place, then refreshes the adapter through b0.
     */
    public void setChampionships(List<Championship> championships) {
        Y().clear();
        Y().addAll(championships);
        b0(false);
    }

    static final class ChampionshipViewHolder extends c_2<Championship, ChampionshipChild> {

        private final MarketExpandListener scrollHelper;
        private final LiveChampionshipItemBinding binding;

        ChampionshipViewHolder(@NonNull LiveChampionshipItemBinding binding, MarketExpandListener scrollHelper) {
            super(binding.H());
            this.scrollHelper = scrollHelper;
            v.setOnClickListener(v -> {
                onHeaderClicked(v);
            });
            this.binding = binding;
        }

        /**
         * The view's selected flag is toggled from the current S() state, and the divider is then
         * set to match it.
         */
        private void onHeaderClicked(View view) {
            view.setSelected(!S());
            if (S()) {
                P();
            } else {
                Q();
            }
            updateSelectedState(S());
        }

        private void updateSelectedState(boolean selected) {
            binding.divider.setSelected(selected);
        }

        @Override
        public void T(boolean exp) {
            // Reports position and on-screen geometry only when collapsing, so the listener can
            // adjust scrolling.
            if (!exp) {
                scrollHelper.onExpanded(l(), ViewHelper.getScreenY(v), v.getHeight(), R());
            }
        }

        @Override
        public boolean X() {
            return false;
        }

        void bindChampionship(Championship championship) {
            updateSelectedState(S());
            binding.setChampionship(championship);
            binding.logoImage.setImageResource(SportIcons.getIcon(championship.getDefaultLanguageId()));
        }
    }

    static final class TournamentViewHolder extends a_2<ChampionshipChild> {
        @NonNull
        private final TournamentItemBinding binding;
        private final TournamentSelectListener listener;
        private Tournament tournament;

        TournamentViewHolder(@NonNull TournamentItemBinding binding, TournamentSelectListener listener) {
            super(binding.H());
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
            // The events count is derived from the match list; a null list counts as 0, for
            // example three matches give 3.
            tournament.setEventsCount(null != tournament.getMatches() ? tournament.getMatches().size() : 0);
            // The listener is set again on every bind so that a recycled view reports the
            // tournament it now shows.
            v.setOnClickListener(v -> onTournamentClick(tournament, v));
        }
    }
}
