package com.selvetia.totogaming.application.home.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import matches.MatchListUtils;

import app.betting.SportTreeRepository;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

/**
 * Base ViewModel for home sport tabs that show matches grouped by tournament.
 */
public abstract class BaseHomeSportViewModel<MODEL> extends HomeBaseViewModel {

    /**
     * Set only by selectSport; it stays null until a matching sport is found.
     */
    protected Sport currentSport;

    /**
     * Whether the live feed is shown; stored by the loaders.
     */
    protected boolean isLive;

    /**
     * Created lazily by getItems; always reach it through that getter, never directly.
     */
    private MutableLiveData<List<BaseData>> items;

    public BaseHomeSportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the final list for UI:
     * market header, then tournament headers + matches.
     *
     * @param matches matches to display
     * @param sport   selected sport
     * @return displayable layout items
     */
    protected @NonNull List<BaseData> buildListItems(
            @NonNull List<Match> matches,
            @NonNull Sport sport
    ) {

        final List<BaseData> container = new ArrayList<>();

        final List<Tournament> tournaments = MatchListUtils.extractTournaments(matches);

        final Market market = MatchListUtils.createMarketForSport(getContext(), sport);

        // The market header always comes first, even when there are no tournaments.
        container.add(market);

        for (Tournament tournament : tournaments) {

            container.add(tournament);

            final List<Match> filtered = MatchListUtils.filterMatchesByTournament(matches, tournament);

            // filtered.get(0) assumes each extracted tournament has at least one match; an empty
            // filter result throws here.
            final Championship championship =
                    SportTreeRepository.getInstance()
                            .getChampionshipOfMatch(filtered.get(0).getId());

            if (championship != null) {
                // The same market object is shared by every championship in this list.
                championship.setMarket(market);
            }

            container.addAll(filtered);
        }

        return container;
    }

    /**
     * UI layout list
     */
    @NonNull
    public MutableLiveData<List<BaseData>> getItems() {
        if (items == null) {
            items = new MutableLiveData<>();
        }
        return items;
    }

    /**
     * Finds selected sport from tree data.
     */
    protected boolean selectSport(int sportId) {
        // Only the filtered sports are searched, so a sport outside that filter returns false and
        // leaves currentSport unchanged.
        for (Sport sport : SportTreeRepository.getInstance().getSports()) {
            if (sportId == sport.getId()) {
                currentSport = sport;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> matchCache) {

        // Two request codes are renewed on each update before the list is rebuilt.
        requestMatchUpdates(MessageId.GET_MATCHES_HOME_SPORT);
        requestMatchUpdates(MessageId.GET_MATCHES_LAST_MINUTE);

        // currentSport must already be set by selectSport, or null is passed to a parameter marked
        // non-null.
        final List<BaseData> matches = buildListItems(CollectionUtils.toList(matchCache), currentSport);
        getItems().postValue(matches);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        // The owner's observers of the items are removed (the base class registers none), so owners
        // observe the items themselves.
        getItems().removeObservers(owner);
    }
}
