/*
 * Invoked by ChampionshipAdapter tournament rows with the tapped Tournament.
 */
package app.bonus;

import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public interface TournamentSelectListener {
    void onTournamentSelected(Tournament tournament);
}
