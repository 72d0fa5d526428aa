/*
 * Builds standings for display from a StandingsResponse. mapStandings walks the groups, and
 * toGroupItem makes one JalveDor per group, fills its sections with one BetSelection per team and
 * tags each team with its group name. The team's name and flag form an OutcomeItem, and its table
 * figures are copied into a RandomPicker attached through setRandomizer.
 */
package app.worldcup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.GroupTeamsItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.GroupsItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;

import app.championship.model.BetSelection;
import app.championship.model.JalveDor;
import app.championship.model.OutcomeItem;
import app.championship.model.RandomPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps group standings into one JalveDor per group, keeping the order of the response.
 */
public final class WorldCupStandingsMapper {

    @NonNull
    public static List<JalveDor> mapStandings(@NonNull StandingsResponse data) {
        // 8 is only the starting capacity; the list grows if the response has more groups.
        ArrayList<JalveDor> result = new ArrayList<>(8);
        for (GroupsItem item : data.getGroups()) {
            result.add(toGroupItem(item));
        }
        return result;
    }

    @NonNull
    private static OutcomeItem toTeamItem(@NonNull GroupTeamsItem item) {
        // The flag id is passed on unchanged, unlike WorldCupGroupMapper, which applies Math.abs.
        return new OutcomeItem(item.getTeamName(), item.getFlagId());
    }

    @NonNull
    private static RandomPicker toTeamStats(@NonNull GroupTeamsItem item) {
        // Maps the standings columns onto the picker's setters: wins to pick, draws to remainder,
        // losses to diff, played to size, goals for to rowRandom, goals against to colRandom,
        // group position to offset and points to total.
        RandomPicker teamStats = new RandomPicker();
        teamStats.setPick(item.getFactorW());
        teamStats.setRemainder(item.getFactorD());
        teamStats.setDiff(item.getFactorL());
        teamStats.setSize(item.getFactorP());
        teamStats.setRowRandom(item.getFactorGF());
        teamStats.setColRandom(item.getFactorGA());
        teamStats.setOffset(item.getGroupPosition());
        teamStats.setTotal(item.getFactorPts());
        return teamStats;
    }

    @NonNull
    private static BetSelection toTeamStanding(@NonNull String groupName, GroupTeamsItem item) {
        // Every team in a group gets that group's name, so a selection can be traced back to its
        // group on its own.
        BetSelection teamItem = new BetSelection(toTeamItem(item), groupName);
        teamItem.setRandomizer(toTeamStats(item));
        return teamItem;
    }

    @NonNull
    private static List<BetSelection> mapTeams(@NonNull String groupName,
                                               @NonNull List<GroupTeamsItem> items) {
        // Teams keep the order given in the response, and no sorting by points or position is done
        // here.
        List<BetSelection> result = new ArrayList<>();
        for (GroupTeamsItem team : items) {
            result.add(toTeamStanding(groupName, team));
        }
        return result;
    }

    @NonNull
    private static JalveDor toGroupItem(@NonNull GroupsItem item) {
        JalveDor group = new JalveDor(item.getName());
        group.setSections(mapTeams(item.getName(), item.getGroupTeams()));
        return group;
    }
}
