/*
 * Loads the multi-bets of the day, lets one be selected, and keeps that multi-bet's matches live,
 * trimming each one to the stake it names. loadMultiBets stores the result in the shared
 * AppLiveData holder and posts the count. selectMultiBet reads that holder, so it needs a
 * completed load, and it sets currentMultiBet before subscribing. handleMatchUpdate depends on
 * that selection: it edits the cached matches in place and posts tournament headers followed by
 * their matches to getItems.
 */
package com.selvetia.totogaming.application.home.multibet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertStakeItem;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetMatch;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MessageId;

import matches.MatchListUtils;

import app.betting.AppLiveData;

import app.util.ListSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.api.MatchFeedApiProvider;

public final class MultiBetViewModel extends BaseMatchUpdateViewModel {

    private MutableLiveData<Integer> multiBetCount;
    /**
     * Set only by selectMultiBet, and read on every match update to know which matches and stakes
     * to keep.
     */
    private MultiBetOfTheDayResponse currentMultiBet;
    private MutableLiveData<List<BaseData>> items;

    public MultiBetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds UI list from multi-bet matches.
     * Tournament header + matches.
     */
    private @NonNull List<BaseData> buildItems(@NonNull List<Match> match) {

        // Unlike the home sport tabs, no market header is added; the list has only tournament
        // headers and their matches.
        final List<BaseData> container = new ArrayList<>();

        final List<Tournament> tournaments = MatchListUtils.extractTournaments(match);

        for (Tournament tournament : tournaments) {
            container.add(tournament);

            final List<Match> filtered = MatchListUtils.filterMatchesByTournament(match, tournament);

            container.addAll(filtered);
        }

        ListSorter.sortMatches(match);

        return container;
    }

    /**
     * Called when MULTI-BET list is loaded from API.
     */
    private void onMultiBetsLoaded(@Nullable ResponseData responseData) {
        if (responseData == null) return;

        if (responseData.isSuccess()) {
            List<MultiBetOfTheDayResponse> result = (List<MultiBetOfTheDayResponse>) responseData.getData();
            // An empty result leaves the holder and count unchanged, so earlier multi-bets stay
            // selectable.
            if (result == null || result.isEmpty()) return;

            // Other screens can read the list from this shared holder, and selectMultiBet reads it
            // back by index.
            AppLiveData.getInstance()
                    .getMultiBetOfTheDay()
                    .setValue(result);

            getMultiBetCount().postValue(result.size());
        }
    }

    public MultiBetOfTheDayResponse getCurrentMultiBet() {
        return currentMultiBet;
    }

    /**
     * Loads multi-bets from API.
     */
    public void loadMultiBets() {
        subscribe(
                MatchFeedApiProvider.getMatchFeedApi().getDayExpress(new BasePayload()),
                this::onMultiBetsLoaded
        );
    }

    /**
     * Observable of multi-bet tab count.
     */
    public MutableLiveData<Integer> getMultiBetCount() {
        if (multiBetCount == null) {
            multiBetCount = new MutableLiveData<>();
        }
        return multiBetCount;
    }

    public void selectMultiBet(int index) {
        final List<MultiBetOfTheDayResponse> response = AppLiveData.getInstance()
                .getMultiBetOfTheDay()
                .getValue();

        // Before any successful load the holder is empty and the selection does nothing.
        if (response == null) return;

        currentMultiBet = response.get(index);

        subscribeToMultiBetMatches(currentMultiBet.getMultiBetMatch());
    }

    public MutableLiveData<List<BaseData>> getItems() {
        if (items == null) {
            items = new MutableLiveData<>();
        }
        return items;
    }

    @Override
    protected void handleMatchUpdate(SparseArrayCompat<Match> matchCache) {
        requestMatchUpdates(MessageId.GET_MATCHES_HOME_MULTI_BET);

        for (MultiBetMatch multiBetMatch : currentMultiBet.getMultiBetMatch()) {
            Match match = matchCache.get(multiBetMatch.getMatchId());
            if (match != null) {
                List<ExpertStakeItem> stakes = multiBetMatch.getStake();

                Match period = null;

                // A period is searched for only when the period id is non-zero and differs from
                // the match id; in every other case the whole match's stakes are used.
                if (multiBetMatch.getMatchPeriodID() != 0 && multiBetMatch.getMatchPeriodID() != multiBetMatch.getMatchId() && match.getPeriods() != null) {
                    for (Match p : match.getPeriods()) {
                        if (multiBetMatch.getMatchPeriodID() == p.getId()) {
                            period = p;
                            break;
                        }
                    }
                }

                // Only the first stake item of the multi-bet entry is used for matching.
                ExpertStakeItem es = stakes.get(0);
                List<Stake> matchStakes = match.getStakes();
                if (period != null) {
                    matchStakes = period.getStakes();
                }

                // Iterating backwards lets remove drop the current stake without skipping the next
                // one; the cached match or period list loses every stake that does not match.
                for (int i = matchStakes.size() - 1; i >= 0; i--) {
                    Stake st = matchStakes.get(i);

                    // A stake is kept only if both its id and its type id match the multi-bet's
                    // entry.
                    if (st.getId() == es.getStakeId() && st.getStakeTypeId() == es.getStakeTypeId()) {
                        if (period != null) {
                            st.setPeriodName(period.getName());
                            st.setParentMatchId(period.getParentMatchId());
                        }

                        String[] arr = {st.getName()};

                        // If several stakes match, the market ends up built from the one at the
                        // lowest index, because that one is visited last.
                        match.setMarket(new Market(arr, st.getStakeTypeName()));
                    } else {
                        matchStakes.remove(st);
                    }
                }

                // For a period pick, the match takes the period's trimmed stakes, so the list
                // shows the period stake under the parent match.
                if (period != null) {
                    match.setStakes(period.getStakes());
                    updateStakes(match.getStakes());
                }
            }
        }

        // Every cached match is listed, not only those handled above, and they are grouped by
        // tournament in buildItems.
        final List<Match> matches = CollectionUtils.toList(matchCache);

        getItems().postValue(buildItems(matches));
    }

    /**
     * Subscribes websocket to selected multi-bet matches.
     */
    public void subscribeToMultiBetMatches(List<MultiBetMatch> data) {
        // A null list leaves the cache and the subscription unchanged.
        if (data == null) return;

        if (matchCache == null) {
            matchCache = new SparseArrayCompat<>();
        }
        // Clearing the cache keeps matches from a previously selected multi-bet out of the new
        // list.
        matchCache.clear();

        final List<Integer> matchIds = new ArrayList<>(data.size());
        final List<Integer> stakeTypeIds = new ArrayList<>();

        for (MultiBetMatch item : data) {
            // Entries that are null or have no stakes add no ids.
            if (item == null || CollectionUtils.isEmptyList(item.getStake())) continue;

            // matchIds and stakeTypeIds are parallel lists with one pair per stake, so a match
            // with two stakes is sent twice.
            for (ExpertStakeItem stakeItem : item.getStake()) {
                matchIds.add(item.getMatchId());
                stakeTypeIds.add(stakeItem.getStakeTypeId());
            }
        }

        subscribeMatchesWithStakes(matchIds, stakeTypeIds, 152, true, true, true, true);
    }
}
