/*
 * Requests live match data for a bonus's events and publishes it as a list sorted by start date.
 * refreshEvents removes duplicate matches from the caller's list in place and subscribes to them.
 * The base class delivers updates to handleMatchUpdate, which marks the GET_MATCHES request
 * finished, sorts and posts the list, and clears loading.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import androidx.collection.SparseArrayCompat;

import app.util.ListSorter;
import app.util.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NewBonusEventsViewModel extends BaseMatchUpdateViewModel {

    private MutableLiveData<List<Match>> events;

    public NewBonusEventsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> matchList) {
        finishRequest(MessageId.GET_MATCHES);
        getEvents().setValue(ListSorter.sortMatchesByStartDate(CollectionUtils.toList(matchList)));
        setLoading(false);
    }

    @NonNull
    MutableLiveData<List<Match>> getEvents() {
        if (events == null) {
            events = new MutableLiveData<>();
        }
        return events;
    }


    public void refreshEvents(List<Match> betOfferIds) {
        // drop duplicate matches before requesting them
        Set<Match> mySet = new HashSet<>(betOfferIds);
        // Edits the caller's list in place. A HashSet keeps no order, so the list order may
        // change, and Match equals and hashCode decide what counts as a duplicate.
        betOfferIds.clear();
        betOfferIds.addAll(mySet);
        subscribeMatches(betOfferIds, MessageId.GET_MATCHES, false, false, false, false);
    }
}
