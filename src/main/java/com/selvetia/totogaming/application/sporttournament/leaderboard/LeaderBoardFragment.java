/*
 * Base for a leaderboard tab. onViewCreated reads the tab type from the "LEADER_BOARD_TAB"
 * argument, and setTournamentInfo stores the tournament and its start and end dates. onDateChanged
 * formats a calendar as a server ISO date and asks the view model for that tab's leaderboard.
 * showDetails puts a new adapter on the list. viewModel is never created here, so it must be
 * assigned from outside before onDateChanged does anything. setTournamentInfo must run before
 * onDateChanged or showDetails, because both read tournamentInfo.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import app.betting.MessageHelper;
import app.betting.SessionState;
import app.databinding.DailyLeaderBoardBinding;
import app.datefilter.ToggleListener;
import app.tournament.FilterListener;
import app.dialog2.BaseListFragment;
import app.util.ApiResult;
import app.util.DateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaderBoardFragment extends BaseListFragment<DailyLeaderBoardBinding> {

    public LeaderBoardViewModel viewModel;
    protected LeaderBoardAdapter adapter;
    protected ToggleListener filterHelper;
    protected TabVisibilityListener tabListener;
    protected FilterListener filterListener;
    protected int tabType;
    protected SportTournamentInfo tournamentInfo;
    @NonNull
    protected final Calendar startCalendar = Calendar.getInstance();
    @NonNull
    protected final Calendar endCalendar = Calendar.getInstance();
    @NonNull
    protected final Calendar todayCalendar = Calendar.getInstance();

    private void setTournamentDates(@NonNull SportTournamentInfo tournamentInfo) {
        final Date startDate = DateFormatter.parseIsoDate(tournamentInfo.getStartDate());
        final Date endDate = DateFormatter.parseIsoDate(tournamentInfo.getEndDate());
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);
    }

    @Override
    public void onDestroy() {
        // Dropping the listeners means the destroyed fragment no longer holds references to
        // whoever set them.
        filterHelper = null;
        tabListener = null;
        filterListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        if (viewModel != null) {
            viewModel.removeObservers(this);
        }

        super.onDestroyView();
    }

    public void setTournamentInfo(SportTournamentInfo tournamentInfo) {
        this.tournamentInfo = tournamentInfo;
        setTournamentDates(tournamentInfo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible is reported; hiding a tab sends nothing.
        if (tabListener != null) {
            if (isVisibleToUser) {
                tabListener.onTabVisible(tabType);
            }
        }
    }

    protected void onDateChanged(Calendar calendar) {
        if (viewModel != null) {
            final String newDate = DateFormatter.toServerIsoString(calendar);
            final SessionState sessionState = SessionState.getInstance();

            // The tournament id is passed in the view model's productId slot, and no request is
            // made when the session has no user data.
            if (sessionState.getUserData() != null) {
                viewModel.loadLeaderBoard(tabType, tournamentInfo.getTournamentId(), newDate);
            }
        }
    }

    protected void showDetails(List<SportTournamentDetail> items) {
        // A new adapter is built on each call, so this path rebinds every row instead of using
        // updateItems' diff.
        adapter = new LeaderBoardAdapter(items, tabType, tournamentInfo);
        setRecyclerAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a tab without that argument, or with no
            // arguments at all, acts as type 0.
            tabType = getArguments().getInt("LEADER_BOARD_TAB");
        }
    }

    public void setTabVisibilityListener(TabVisibilityListener listener) {
        this.tabListener = listener;
    }

    public void setToggleListener(ToggleListener listener) {
        this.filterHelper = listener;
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    protected void showNotIncludedMessage() {
        if (getActivity() != null) {
            // Shown as a result with status 0, carrying the "not included in tournament" string
            // resource as its code.
            MessageHelper.showMessage(getActivity(), ApiResult.newBuilder().setStatus(0).setCode(R.string.me_not_included_in_tournament).build());
        }
    }

    public interface TabVisibilityListener {
        void onTabVisible(int type);
    }
}
