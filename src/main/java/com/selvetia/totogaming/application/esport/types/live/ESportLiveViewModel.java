/*
 * Extends the live championship screen so one view merges live championships from every sport id
 * in AppConstants.guids and subscribes to their matches over the live match message.
 * openChampionship gathers the championships, collects their matches and subscribes.
 * applyStakeConfig sets up a single market, and only for one fixed id. A static helper picks the
 * first live-TV match from a championship list.
 */
package com.selvetia.totogaming.application.esport.types.live;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.application.live.championship.LiveChampionshipsViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;
import com.xlivebet.sport.R;

import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Live championship screen for esports that merges live championships from every id in
 * AppConstants.guids.
 */
public class ESportLiveViewModel extends LiveChampionshipsViewModel {

    public ESportLiveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Walks championships, then tournaments, then matches in list order and returns the first
     * non-null match with live TV. It returns null when none has live TV or the list is empty.
     */
    static Match findFirstLiveTvMatch(@NonNull List<Championship> championships) {
        for (Championship championship : championships) {
            List<Tournament> tournaments = championship.getTournaments();
            if (!CollectionUtils.isEmptyList(tournaments)) {
                for (Tournament tournament : tournaments) {
                    List<Match> matches = tournament.getMatches();
                    if (!CollectionUtils.isEmptyList(matches)) {
                        for (Match match : matches) {
                            if (match != null && match.isHasLiveTv()) {
                                return match;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void openChampionship(@NonNull String id, boolean live) {
        // Stored in the inherited field before the stake config and subscription run.
        this.liveTvOnly = live;
        applyStakeConfig(id);

        List<Championship> championships = new ArrayList<>();
        // Null lists from the repository are skipped. The merged order follows AppConstants.guids,
        // then each sport's own championship order.
        for (int i = 0; i < AppConstants.guids.length; i++) {
            List<Championship> championshipList = SportTreeRepository.getInstance().getLiveChampionships(AppConstants.guids[i]);
            if (championshipList != null) {
                championships.addAll(championshipList);
            }
        }

        List<Match> matches = collectMatches(championships);
        // When collectMatches returns null, nothing is subscribed.
        if (matches != null) {
            subscribeMatches(matches,
                    MessageId.GET_MATCHES_LIVE,
                    true,
                    true,
                    true,
                    true);
        }
    }

    @Override
    protected void applyStakeConfig(String id) {
        // Any other id leaves stakeTypes, stakeNames and marketName as they were, because the
        // parent's applyStakeConfig is not called.
        if ("ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(id)) {
            int match1X2 = getContext().getResources().getInteger(R.integer.result);
            int[] marketIds = new int[]{match1X2};
            // Holds one market id, so only the result market is configured, with names taken from
            // the stake_1 array.
            this.stakeTypes = marketIds;
            stakeNames = StakeUtils.translateAll(getContext().getResources().getStringArray(R.array.stake_1));
            marketName = StakeUtils.getMarketName(getContext(), match1X2);
        }
    }

}
