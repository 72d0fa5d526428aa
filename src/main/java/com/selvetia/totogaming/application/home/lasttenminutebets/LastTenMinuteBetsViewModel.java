/*
 * Loads last-minute events for one sport, sorts them, and subscribes to live updates of the first
 * ten. loadLastMinuteEvents stores the live flag and resolves the sport before it requests events.
 * onEventsLoaded sorts a non-empty result and passes it to subscribeToMatchIds, which refills
 * matchCache. Rebuilding and posting the list on each update is left to the inherited
 * handleMatchUpdate, with its market header and tournament groups.
 */
package com.selvetia.totogaming.application.home.lasttenminutebets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.home.base.BaseHomeSportViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.LastMinuteEventRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import app.util.ListSorter;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.api.MatchFeedApiProvider;

public final class LastTenMinuteBetsViewModel extends BaseHomeSportViewModel<LastMinuteMatch> {

    public LastTenMinuteBetsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called when last-minute events are loaded from API.
     */
    private void onEventsLoaded(@Nullable ResponseData responseData) {
        // A null response is ignored, and no error is shown.
        if (responseData == null) return;

        if (responseData.isSuccess()) {
            List<LastMinuteMatch> result = (List<LastMinuteMatch>) responseData.getData();
            if (result == null || result.isEmpty()) return;

            // Sorting happens before the cut to ten, so the ten subscribed matches are the first
            // ten in ListSorter's order.
            ListSorter.sortLastMinuteMatches(result);

            subscribeToMatchIds(result);
        } else {
            showError(responseData.getMessage());
        }
    }

    /**
     * Subscribes to updates of the first ten last-minute matches.
     */
    protected void subscribeToMatchIds(List<LastMinuteMatch> ids) {
        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
        // The cache is cleared so matches from an earlier load are not rebuilt into the list.
        matchCache.clear();

        // With 25 events, for example, max is 10; with 3 events, all 3 are used.
        final int max = Math.min(ids.size(), 10);
        final List<Integer> matchIds = new ArrayList<>(max);

        for (int i = 0; i < max; i++) {
            LastMinuteMatch match = ids.get(i);
            // Null entries are skipped, so fewer than ten ids can be sent even when ten or more
            // events arrived.
            if(match != null) {
                matchIds.add(match.getMatchId());
            }
        }

        subscribeByIds(matchIds, MessageId.GET_MATCHES_LAST_MINUTE, false, true, true, true);
    }

    /**
     * Loads ending soon events.
     */
    public void loadLastMinuteEvents(int sportId, boolean isLive) {
        this.isLive = isLive;

        // If the sport is not in the sport tree, nothing is requested and the previous
        // currentSport stays.
        if(selectSport(sportId)) {
            subscribe(
                    MatchFeedApiProvider.getMatchFeedApi().getLastMinuteEvents(new LastMinuteEventRequest(sportId)),
                    this::onEventsLoaded
            );
        }
    }
}
