/*
 * Loads data for the pre-match sports screen and publishes it to LiveData. Super tips go to
 * AppLiveData's match list and to a local event count. Top tournaments go to AppLiveData once
 * stored favourites are flagged. Requests run through the base class's subscribe helpers, and
 * sports tree work is handed to the SportTreeRepository singleton. A favourite toggle updates
 * storage, the loaded tree node and the list item together.
 */
package com.selvetia.totogaming.application.sports;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import io.reactivex.Single;

import app.util.FavoriteManager;

import app.api.MatchFeedApiProvider;

import java.util.List;
import java.util.TimeZone;

public final class SportsViewModel extends BaseViewModel {
    /**
     * Created lazily by getSports; observe removes an owner's observers from it.
     */
    private MutableLiveData<List<Sport>> sports;
    private MutableLiveData<Integer> eventCount;

    public SportsViewModel(@NonNull Application application) {
        super(application);
    }

    private static void onError(Throwable e) {
    }

    /**
     * A raw offset of 19800000 ms (UTC+5:30) divides to 5, so half-hour parts are dropped;
     * TimeZone's raw offset also leaves out daylight saving.
     */
    private Single<ResponseData<List<PeltaLixMatch>>> requestSuperTips() {
        return MatchFeedApiProvider.getMatchFeedApi().getPeltaLixEvents(
                AppPreferences.getLanguageId(),
                14,
                // device UTC offset in whole hours
                TimeZone.getDefault().getRawOffset() / 3600000,
                SessionState.getInstance().getLanguage());
    }

    @NonNull
    private MutableLiveData<List<Sport>> getSports() {
        if (sports == null) {
            sports = new MutableLiveData<>();
        }
        return sports;
    }

    private void onSuperTipsLoaded(ResponseData responseData) {
        // A failed response leaves both the shared match list and the event count untouched.
        if (!responseData.isSuccess()) {
            return;
        }
        AppLiveData.getInstance().getPeltaLixMatches().postValue(((List<PeltaLixMatch>) responseData.getData()));
        // The count is the number of matches returned, and the fragment shows it in its badge.
        getEventCount().setValue(((List) responseData.getData()).size());
    }

    private void onTopEventsLoaded(List<TopTournament> topEvents) {
        // markFavorites publishes the flagged list as live top events before it is also set as top
        // tournaments.
        markFavorites(topEvents);
        AppLiveData.getInstance().getTopTournaments().setValue(topEvents);
    }

    /**
     * Clears the favourite in three places: in storage, on the loaded tree node found by
     * tournament id when one exists, and on the list item. addFavorite does the same with true.
     */
    private void removeFavorite(@NonNull TopTournament topTournament) {
        FavoriteManager.removeFavoriteTournament(topTournament.getId(), topTournament.getTournamentId());
        final TreeReferences eventRefs = SportTreeRepository.getInstance().getTournamentRefsByGId(topTournament.getTournamentId());
        if (eventRefs != null) {
            eventRefs.getTournament().setFavorite(false);
        }
        topTournament.setFavorite(false);
    }

    private void addFavorite(@NonNull TopTournament topTournament) {
        final String tournamentUrlSlug = topTournament.getTournamentId();
        FavoriteManager.addFavoriteTournament(topTournament.getId(), tournamentUrlSlug);

        TreeReferences eventRefs = SportTreeRepository.getInstance().getTournamentRefsByGId(tournamentUrlSlug);
        if (eventRefs != null) {
            eventRefs.getTournament().setFavorite(true);
        }
        topTournament.setFavorite(true);
    }

    // flags every stored favourite tournament in the list before publishing it
    private void markFavorites(List<TopTournament> topTournaments) {
        for (Integer id : FavoriteManager.getFavoriteTournamentIds()) {
            for (LiveTopEvent topEvent : topTournaments) {
                // Only TopTournament items whose id matches a non-null stored id are flagged; a
                // flag that is already set is never cleared here.
                if (topEvent instanceof TopTournament && id != null && id == topEvent.getId()) {
                    ((TopTournament) topEvent).setFavorite(true);
                }
            }
        }
        AppLiveData.getInstance().setLiveTopEvents(topTournaments);
    }

    void toggleFavorite(@NonNull View view, @NonNull TopTournament topTournament) {
        // The view's selected state chooses the branch, so a selected view removes the favourite;
        // the view's own selected state is not changed here.
        if (view.isSelected()) {
            removeFavorite(topTournament);
        } else {
            addFavorite(topTournament);
        }
    }

    public LiveData<Integer> getSportTypeLiveData() {
        return SportTreeRepository.getInstance().getSportTypeLiveData();
    }

    void setSelectedSportIds(List<Long> sportIds) {
        // Passes the list the fragment builds from the time filter straight to the repository's
        // loadTree.
        SportTreeRepository.getInstance().loadTree(sportIds);
    }

    void refreshSports() {
        // postValue queues the repository's current sports list for delivery to observers of the
        // sports LiveData.
        getSports().postValue(SportTreeRepository.getInstance().getSports());
    }

    void loadSuperTips() {
        // Errors go to onError, which discards them.
        subscribeWithError(
                requestSuperTips(),
                response -> onSuperTipsLoaded(response),
                err -> onError(err));
    }

    @NonNull
    MutableLiveData<Integer> getEventCount() {
        if (eventCount == null) {
            eventCount = new MutableLiveData<>();
        }
        return eventCount;
    }

    void loadTopEvents() {
        subscribe(
                MatchFeedApiProvider
                        .getMatchFeedApi()
                        .getFavoriteChampionships(
                                new LiveTopEventPayload(
                                        AppPreferences.getLanguageId(),
                                        14)),
                topEvents -> onTopEventsLoaded(topEvents));
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        getSports().removeObservers(owner);
    }
}
