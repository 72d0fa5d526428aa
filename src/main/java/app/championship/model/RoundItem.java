/*
 * Represents a numbered round of matches as a championship child with view type 2. Its title reads
 * "Round 3" for number 3. The match list is stored but not exposed.
 */
package app.championship.model;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;

import java.util.List;

public final class RoundItem extends ChampionshipChild {

    private int number;
    private List<MatchItem> matches;

    public RoundItem(int number, List<MatchItem> matches) {
        this.number = number;
        this.matches = matches;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @NonNull
    public String getTitle() {
        return "Round " + number;
    }
}
