/*
 * Loads leaderboards and holds the state of their filter rows. loadLeaderBoard sends type 0 to the
 * daily request and type 1 to the monthly one, both with game id 14 and the stored language id.
 * Each response ends loading and tags every detail daily or not. It then stores the list in the
 * filter state and publishes it on one shared LiveData. The remaining public methods pass straight
 * through to TournamentFilterState: daily calls reach its month methods and monthly calls reach
 * its year methods.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import app.api.ApiProvider;
import app.betting.AppPreferences;
import app.datefilter.TournamentFilterState;
import app.tournament.TournamentFilterItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class LeaderBoardViewModel extends BaseViewModel {

    @NonNull
    private final TournamentFilterState repository = new TournamentFilterState();

    private MutableLiveData<List<SportTournamentDetail>> leaderboardLiveData;

    public LeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    // type 0 is the daily tab, 1 the monthly tab
    void loadLeaderBoard(int type, int productId, String date) {
        // Any type other than 0 or 1 sends no request and leaves the loading flag untouched.
        switch (type) {
            case 0 -> loadDailyLeaderBoard(productId, date, type);
            case 1 -> loadMonthlyLeaderBoard(productId, date, type);
        }
    }

    private void loadDailyLeaderBoard(int productId, String date, int type) {
        setLoading(true);
        // The caller supplies the tournament id as productId; 14 is the fixed game id, matching
        // the fragment's tournament request.
        subscribe(ApiProvider.getInstance().getTournamentDetailDaily(productId, 14, date, AppPreferences.getLanguageId()), this::onDailyResponse);
    }

    private void loadMonthlyLeaderBoard(int productId, String date, int type) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().getTournamentDetailMonthly(productId, 14, date, AppPreferences.getLanguageId()), this::onMonthlyResponse);
    }

    private void onDailyResponse(@NonNull ResponseData response) {
        setLoading(false);

        final List<SportTournamentDetail> details = (List<SportTournamentDetail>) response.getData();

        if (response.isSuccess() && details != null) {
            for (SportTournamentDetail detail : details) {
                // Each row is tagged with the tab it came from before it is stored or published.
                detail.setDaily(true);
            }
            // Daily details go to setAllTournaments and monthly ones to setFavoriteTournaments, so
            // the repository keeps the two lists apart.
            repository.setAllTournaments(details);
            getLeaderboardLiveData().setValue(details);
        }
    }

    private void onMonthlyResponse(@NonNull ResponseData response) {
        setLoading(false);

        final List<SportTournamentDetail> details = (List<SportTournamentDetail>) response.getData();

        if (response.isSuccess() && details != null) {
            for (SportTournamentDetail detail : details) {
                detail.setDaily(false);
            }
            repository.setFavoriteTournaments(details);
            // Both responses publish on this same LiveData, so an observer sees whichever response
            // arrived last.
            getLeaderboardLiveData().setValue(details);
        }
    }

    @NonNull
    ArrayList<TournamentFilterItem> getDailyRows() {
        return repository.getMonths();
    }

    @NonNull
    ArrayList<TournamentFilterItem> getMonthlyRows() {
        return repository.getYears();
    }

    public void showDatePicker(Context context, Calendar startCalendar, Calendar endCalendar) {
        repository.buildMonths(context, startCalendar, endCalendar);
    }

    public void selectDaily(int position) {
        // The position indexes the rows returned by getDailyRows.
        repository.selectMonth(position);
    }

    public void selectMonthly(int position) {
        // The position indexes the rows returned by getMonthlyRows.
        repository.selectYear(position);
    }

    public void setDateRange(Calendar startCalendar, Calendar endCalendar) {
        repository.buildYears(startCalendar, endCalendar);
    }

    public int getRowType(int position) {
        return repository.indexOfMe(position);
    }

    public TournamentFilterItem getFirstPlace() {
        // Returns the selected month item from the repository.
        return repository.getSelectedMonth();
    }

    public TournamentFilterItem getCurrentUserRow() {
        // Returns the selected year item from the repository.
        return repository.getSelectedYear();
    }

    @NonNull
    public MutableLiveData<List<SportTournamentDetail>> getLeaderboardLiveData() {
        if (leaderboardLiveData == null) {
            leaderboardLiveData = new MutableLiveData<>();
        }
        return leaderboardLiveData;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches this owner from the leaderboard LiveData, on top of what the base class
        // removes.
        getLeaderboardLiveData().removeObservers(owner);
    }
}
