/*
 * Static helpers that turn a list of matches into filtered or grouped lists for display. The
 * match-based methods skip null entries and look up each match's sport or tournament by match id
 * in the SportTreeRepository singleton. They drop repeats by comparing GIds with containsById.
 * Most results pass through ListSorter.sortByOrderAndName, but extractTournamentList keeps
 * first-seen order. createMarketForSport stands apart: it builds a Market from the translated
 * stake names of a sport's first stake group.
 */
package matches;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.ListSorter;

import java.util.ArrayList;
import java.util.List;

public final class MatchListUtils {

    /**
     * Returns true when some non-null entry with a non-null GId has a GId equal to the item's. A
     * null item, null list or empty list gives false, so a caller that adds whenever this is false
     * will still add a null item.
     */
    private static <T extends BaseData> boolean containsById(List<T> list, T item) {
        if (item == null || list == null || list.isEmpty()) {
            return false;
        }
        for (T candidate : list) {
            if (candidate != null &&
                    candidate.getGId() != null &&
                    candidate.getGId().equals(item.getGId())) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static Market createMarketForSport(@NonNull Context context, @NonNull Sport sport) {
        // Resolves the sport's stake group id first, because both the label lookup and the Market
        // constructor need that same id.
        int stakeGroupId = StakeUtils.getFirstIdentifier(context, sport.getGId());
        String[] stakeLabels = StakeUtils.translateAll(StakeUtils.getStakeNames(context, stakeGroupId));
        return new Market(context, stakeLabels, stakeGroupId);
    }

    @NonNull
    public static List<Match> filterMatchesByTournament(
            @NonNull List<Match> matches,
            @NonNull Tournament tournament
    ) {
        List<Match> filtered = new ArrayList<>();

        for (int i = 0; i < matches.size(); i++) {
            Match match = matches.get(i);
            if (match == null) {
                continue;
            }

            String matchTournamentId = match.getTournamentId();
            // Compares the match's tournament id with the tournament's GId; a match with no
            // tournament id is left out.
            if (matchTournamentId != null && matchTournamentId.equals(tournament.getGId())) {
                filtered.add(match);
            }
        }
        return ListSorter.sortByOrderAndName(filtered);
    }

    @NonNull
    public static List<Sport> extractSports(@NonNull List<Match> matches) {
        List<Sport> sports = new ArrayList<>();

        for (int i = 0; i < matches.size(); i++) {
            Match match = matches.get(i);
            if (match == null) {
                continue;
            }

            // For example, two matches in the sport with GId 1 give one entry, because the second
            // lookup fails the containsById check.
            Sport sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (!containsById(sports, sport)) {
                sports.add(sport);
            }
        }

        return ListSorter.sortByOrderAndName(sports);
    }

    @NonNull
    public static List<Tournament> extractTournaments(@NonNull List<Match> matches) {
        List<Tournament> tournaments = new ArrayList<>();

        for (int i = 0; i < matches.size(); i++) {
            Match match = matches.get(i);
            if (match == null) {
                continue;
            }

            Tournament tournament = SportTreeRepository.getInstance()
                    .getTournamentOfMatch(match.getId());

            if (!containsById(tournaments, tournament)) {
                tournaments.add(tournament);
            }
        }

        return ListSorter.sortByOrderAndName(tournaments);
    }

    @NonNull
    public static List<Tournament> extractTournamentList(
            @NonNull List<Match> allMatches
    ) {
        List<Tournament> tournaments = new ArrayList<>();

        for (int i = 0; i < allMatches.size(); i++) {
            Match match = allMatches.get(i);
            if (match == null) {
                continue;
            }

            Tournament tournament =
                    SportTreeRepository.getInstance().getTournamentOfMatch(match.getId());

            if (!containsById(tournaments, tournament)) {
                tournaments.add(tournament);
            }
        }

        // Unlike extractTournaments, this list is returned unsorted, in the order the tournaments
        // were first met.
        return tournaments;
    }
}
