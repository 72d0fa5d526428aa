/*
 * Turns a list of world cup group models into ChampionshipGroup objects sorted by group id. Each
 * group carries its competitors and its rounds. Each round holds its events, and each event holds
 * its prediction stakes. The mapping goes from the top down: mapGroups calls toGroupItem, which
 * calls mapCompetitors and mapRounds, and these call down to mapEvents and mapStakes. Each list
 * mapper returns a fresh empty list when CollectionUtils.isEmptyList reports its input as empty,
 * and otherwise keeps the source order. Only the top-level groups are re-sorted.
 */
package app.worldcup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.CompetitorModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.EventItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.PredictionStake;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.Round;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;

import app.championship.model.BetOutcomeItem;
import app.championship.model.ChampionshipGroup;
import app.championship.model.MatchItem;
import app.championship.model.OutcomeItem;
import app.championship.model.RoundItem;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorldCupGroupMapper {
    /**
     * Compares groups through compareTo on their ids, so every group built here needs a non-null
     * id.
     */
    private static int compareGroups(ChampionshipGroup o1, ChampionshipGroup o2) {
        return o1.getId().compareTo(o2.getId());
    }

    @NonNull
    private static List<OutcomeItem> mapCompetitors(List<CompetitorModel> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return new ArrayList<>();
        }
        ArrayList<OutcomeItem> result = new ArrayList<>(items.size());
        for (CompetitorModel item : items) {
            result.add(toCompetitorItem(item));
        }
        return result;
    }

    @NonNull
    private static OutcomeItem toCompetitorItem(@NonNull CompetitorModel item) {
        // The flag id is made non-negative, so a flag id of -12 from the model becomes 12.
        return new OutcomeItem(item.getName(), Math.abs(item.getFlagId()));
    }

    @NonNull
    private static MatchItem toMatchEvent(@NonNull EventItem item) {
        // An event state of exactly 1 maps to true, and any other value maps to false.
        // getStakeType() is dereferenced directly, so each event needs a stake type.
        return new MatchItem(
                item.getId(),
                item.getHomeTeam(),
                item.getAwayTeam(),
                item.getDate(),
                item.getEventState() == 1,
                mapStakes(item.getId(), item.getStakeType().getStakes()));
    }

    @NonNull
    private static List<MatchItem> mapEvents(List<EventItem> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return new ArrayList<>();
        }
        ArrayList<MatchItem> result = new ArrayList<>(items.size());
        for (EventItem item : items) {
            result.add(toMatchEvent(item));
        }
        return result;
    }

    @NonNull
    private static ChampionshipGroup toGroupItem(@NonNull WorldCupGroupModel item) {
        return new ChampionshipGroup(
                item.getName(),
                mapCompetitors(item.getCompetitorModels()),
                mapRounds(item.getRounds()));
    }

    @NonNull
    public static ArrayList<ChampionshipGroup> mapGroups(
            @NonNull List<WorldCupGroupModel> items) {
        // An empty input returns a new empty list rather than the input list itself.
        if (CollectionUtils.isEmptyList(items)) {
            return new ArrayList<>();
        } else {
            ArrayList<ChampionshipGroup> list = new ArrayList<>(items.size());
            for (WorldCupGroupModel item : items) {
                list.add(toGroupItem(item));
            }
            // Collections.sort is stable, so groups with equal ids stay in the order they arrived.
            Collections.sort(list, (a, b) -> compareGroups(a, b));
            return list;
        }
    }

    @NonNull
    private static List<RoundItem> mapRounds(@NonNull List<Round> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return new ArrayList<>();
        }
        ArrayList<RoundItem> result = new ArrayList<>(items.size());
        for (Round item : items) {
            result.add(toRoundItem(item));
        }
        return result;
    }

    @NonNull
    private static RoundItem toRoundItem(@NonNull Round item) {
        // Rounds and their events keep the order of the source and are not sorted.
        return new RoundItem(item.getRoundNumber(), mapEvents(item.getEvents()));
    }

    @NonNull
    private static BetOutcomeItem toStakeItem(int eventId, @NonNull PredictionStake item) {
        // Each outcome takes the id of the event it belongs to, passed down from toMatchEvent. The
        // last flag is true for every stake mapped here.
        return new BetOutcomeItem(item.getId(), eventId,
                item.getName(), item.getStatus(), item.getPercent(), true);
    }

    @NonNull
    private static List<BetOutcomeItem> mapStakes(int eventId, List<PredictionStake> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return new ArrayList<>();
        }
        ArrayList<BetOutcomeItem> result = new ArrayList<>(items.size());
        for (PredictionStake item : items) {
            result.add(toStakeItem(eventId, item));
        }
        return result;
    }
}
