package toptournaments;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

/**
 * Clicks on a row of the top tournaments list (sports, championships and favorites screens).
 */
public interface TopTournamentListener {

    /**
     * The row was tapped; the screen opens the matches of the given tournament id.
     */
    void onTopTournamentClick(@NonNull String tournamentId);

    /**
     * The favourite button was tapped; a selected view means the tournament is a favourite now,
     * so the click removes it.
     */
    void onTournamentFavoriteClick(@NonNull View view, @NonNull TopTournament topTournament);
}
