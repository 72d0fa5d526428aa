/*
 * RecyclerView adapter whose list is replaced as a whole through setItems and whose rows are bound
 * by a single view holder type. Every holder receives the same listener from the adapter. bind
 * wires both the row click and the star click to the bound item, so a recycled row always reports
 * the tournament it currently shows.
 */
package toptournaments;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.util.SportIcons;

/**
 * The top tournaments strip of the sports, championships and favorites screens: one card per
 * tournament; a tap opens its matches, the star toggles it as a favourite.
 */
public final class TopTournamentsAdapter extends BaseAdapter<TopTournament> {

    private final TopTournamentListener listener;

    public TopTournamentsAdapter(@NonNull TopTournamentListener listener) {
        // Starts empty; content arrives only through setItems.
        super(new ArrayList<>());
        this.listener = listener;
    }

    /**
     * Redraws every row, since no change details are computed; the lint warning about this is
     * suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@NonNull List<TopTournament> topTournaments) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show
        // here.
        items.clear();
        items.addAll(topTournaments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<TopTournament> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_top_tournament, parent, false);
        // All rows share the listener given to the constructor.
        return new TopTournamentViewHolder(view, listener);
    }

    private static final class TopTournamentViewHolder extends BaseViewHolder<TopTournament> {
        private final TopTournamentListener listener;
        private final ImageView sportIcon;
        private final TextView tournamentName;
        private final TextView championshipName;
        private final ImageView favoriteIcon;

        /**
         * The four views are looked up once, when the holder is created, so bind only sets their
         * content.
         */
        TopTournamentViewHolder(@NonNull View itemView, TopTournamentListener listener) {
            super(itemView);
            this.listener = listener;
            sportIcon = itemView.findViewById(R.id.sport_icon);
            tournamentName = itemView.findViewById(R.id.tournament_name);
            championshipName = itemView.findViewById(R.id.championship_name);
            favoriteIcon = itemView.findViewById(R.id.favorite_icon);
        }

        /**
         * Runs on every bind, so listeners and states are set again for a recycled row and never
         * keep a previous tournament.
         */
        @Override
        public void bind(TopTournament item) {
            // Items from the server carry only the sport id; the favourites screen sets the icon.
            sportIcon.setImageResource(item.getSportIcon() != 0
                    ? item.getSportIcon() : SportIcons.getIcon(item.getSportId()));
            // The tournament line shows the item's away team name, and the championship line shows
            // its home team name.
            tournamentName.setText(item.getAwayTeamName());
            championshipName.setText(item.getHomeTeamName());
            // The selected state is the favourite state; the listener reads it to add or remove.
            favoriteIcon.setSelected(item.isFavorite());
            // The activated state marks the row whose tournament is the current one, for the
            // layout's styling.
            itemView.setActivated(item.isCurrentItem());
            itemView.setOnClickListener(v -> listener.onTopTournamentClick(item.getTournamentId()));
            favoriteIcon.setOnClickListener(v -> listener.onTournamentFavoriteClick(v, item));
        }
    }
}
