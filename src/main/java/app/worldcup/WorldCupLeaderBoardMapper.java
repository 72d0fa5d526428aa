/*
 * Converts a world cup leaderboard model into two lists of StakeInfo: exclusive entries first and
 * standard entries second. Both lists go through the same per-entry conversion in
 * toLeaderBoardItem.
 */
package app.worldcup;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.PredictionPromoLeaderBoardDetails;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;

import app.championship.model.StakeInfo;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class WorldCupLeaderBoardMapper {
    @NonNull
    private static ArrayList<StakeInfo> mapExclusiveLeaderboard
            (
                    @NonNull List<PredictionPromoLeaderBoardDetails> items) {
        // There is no empty or null check here, unlike the group mapper, so the model must supply
        // a non-null list.
        ArrayList<StakeInfo> result = new ArrayList<>(items.size());
        for (PredictionPromoLeaderBoardDetails item : items) {
            result.add(toLeaderBoardItem(item));
        }
        return result;
    }

    @NonNull
    private static StakeInfo toLeaderBoardItem(@NonNull PredictionPromoLeaderBoardDetails item) {
        StakeInfo result = new StakeInfo();
        result.setAmount(item.getPrizeAmount());
        result.setText(item.getPrizeName());
        result.setIntegerPart(item.getPlace());
        result.setCount(item.getPredictedCount());
        final List<String> winnerIds = item.getWinnerIds();
        // The winner count and label are left unset when there are no winners.
        if (!CollectionUtils.isEmptyList(winnerIds)) {
            result.setExtraValue(winnerIds.size());
            // The single winner id becomes the label only when there is exactly one winner. With
            // ["a", "b"], the count is 2 and no label is set.
            if (winnerIds.size() == 1) {
                result.setLabel(winnerIds.get(0));
            }
        }
        return result;
    }

    @NonNull
    public static Pair<List<StakeInfo>, List<StakeInfo>> mapLeaderBoard(
            @NonNull WorldCupLeaderBoardModel model) {
        // Pair.first holds the exclusive leaderboard and Pair.second the standard one, and callers
        // must read them in that order.
        return new Pair<>(mapExclusiveLeaderboard(model.getExclusiveLeaderboard()),
                mapStandardLeaderboard(model.getStandardLeaderboard()));
    }

    @NonNull
    private static ArrayList<StakeInfo> mapStandardLeaderboard(
            @NonNull List<PredictionPromoLeaderBoardDetails> items) {
        ArrayList<StakeInfo> result = new ArrayList<>(items.size());
        for (PredictionPromoLeaderBoardDetails item : items) {
            result.add(toLeaderBoardItem(item));
        }
        return result;
    }
}
