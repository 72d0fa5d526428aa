/*
 * Monthly leaderboard screen. onViewCreated gets LeaderBoardViewModel, reads the tab and the
 * tournament info stored in AccountStore, binds the prize fund and date range, and gives the view
 * model the range; rows then arrive through the leaderboard LiveData and fill the list. Two pairs
 * of views open a TournamentFragment picker: one lists daily rows filtered to the current year's
 * count, the other lists all monthly rows. The picker reports back to onFilterChanged, which
 * selects rows in the view model, rebuilds a Calendar and calls onDateChanged. The viewModel,
 * adapter, calendars, tabType and tournamentInfo fields used throughout are not declared here.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.SessionState;
import app.databinding.FragmentMonthlyLeaderBoardBinding;
import app.tournament.FilterListener;
import app.tournament.MonthNames;
import app.tournament.TournamentFilterItem;
import app.tournament.TournamentFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements FilterListener so the picker can call onFilterChanged, and OnClickListener for the
 * four views that open the pickers.
 */
public final class MonthlyLeaderBoardFragment extends LeaderBoardFragment implements View.OnClickListener, FilterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method that touches views assumes it
     * is non-null.
     */
    private FragmentMonthlyLeaderBoardBinding monthlyBinding;

    /**
     * The list the month picker was opened with, kept so that a picked position can be mapped
     * back. It is null before the first month picker opens and after onDestroyView.
     */
    private ArrayList<TournamentFilterItem> filteredRows;

    /**
     * Keeps only the rows whose count matches the current user row, so the month picker lists the
     * months of the selected year. With no view model or no current row, every row is kept. The
     * result also replaces filteredRows, which findFullIndex indexes later.
     */
    private ArrayList<TournamentFilterItem> filterRowsByMonth(ArrayList<TournamentFilterItem> allRows) {
        this.filteredRows = new ArrayList<>();
        if (viewModel != null && viewModel.getCurrentUserRow() != null) {
            for (TournamentFilterItem row : allRows) {
                if (row.getCount() == viewModel.getCurrentUserRow().getCount()) {
                    filteredRows.add(row);
                }
            }
        } else {
            filteredRows.addAll(allRows);
        }
        return filteredRows;
    }

    /**
     * Maps a picker position in filteredRows back to an index in the full daily list by matching
     * both id and count. For example, daily [A(1), B(2), C(2)] with current count 2 gives filtered
     * [B, C], and position 1 maps to index 2. If nothing matches, the position is returned
     * unchanged. filterRowsByMonth must have run first, or filteredRows is null.
     */
    private int findFullIndex(int position) {
        // Throws if position lies outside the list the picker was given.
        TournamentFilterItem selectedTournament = filteredRows.get(position);
        int index = position;
        if (viewModel != null) {
            // Stops at the first daily row whose id and count both match.
            for (int i = 0; i < viewModel.getDailyRows().size(); i++) {
                if (viewModel.getDailyRows().get(i).getId() == selectedTournament.getId() &&
                        viewModel.getDailyRows().get(i).getCount() == selectedTournament.getCount()) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns the first daily row in the current user's year. Falls back to 0 when there is no
     * match, no current row or no view model.
     */
    private int findSelectedIndex() {
        int index = 0;
        if (viewModel != null) {
            for (int i = 0; i < viewModel.getDailyRows().size(); i++) {
                TournamentFilterItem currentUserRow = viewModel.getCurrentUserRow();
                if (currentUserRow != null &&
                        viewModel.getDailyRows().get(i).getCount() == currentUserRow.getCount()) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void setupTournamentInfo(SportTournamentInfo sportTournamentInfo) {
        final String priceFundFormat = getResources().getString(R.string.prize_fund_format);
        // Binds the prize fund, end date and gifts once here; setTournamentInfo binds them again
        // right afterwards.
        bindPrizeFund(sportTournamentInfo);

        // All four views go to onClick, which dispatches by view id to the month or year picker.
        monthlyBinding.emailLayout.setOnClickListener(this);
        monthlyBinding.emailInput.setOnClickListener(this);
        monthlyBinding.phoneLayout.setOnClickListener(this);
        monthlyBinding.phoneInput.setOnClickListener(this);
    }

    /**
     * A null list is ignored, so the rows already shown stay on screen.
     */
    private void onRowsLoaded(List<SportTournamentDetail> details) {
        if (details != null) {
            showLeaderBoard(details);
        }
    }

    @NonNull
    public static MonthlyLeaderBoardFragment newInstance(int leaderBoardTab) {
        // Only the tab travels in the arguments; the tournament info is read from AccountStore in
        // onViewCreated.
        Bundle args = new Bundle(1);
        args.putInt("LEADER_BOARD_TAB", leaderBoardTab);

        MonthlyLeaderBoardFragment fragment = new MonthlyLeaderBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows reach the picker through AccountStore rather than the arguments. The viewId values 1
     * and 2 match the filterType cases in onFilterChanged. Nothing happens when getActivity() returns null.
     */
    private void showPickerDialog(ArrayList<TournamentFilterItem> monthlyRows, int viewId) {
        if (getActivity() != null) {
            // AccountStore holds a single selection list, so the picker sees whatever list was set
            // last.
            AccountStore.getInstance().setSelectionList(monthlyRows);

            // viewId tells the picker which filterType to report back to onFilterChanged.
            TournamentFragment tournamentFragment = TournamentFragment.newInstance(viewId);
            tournamentFragment.setListener(this);

            FragmentNavigator.addFragment(
                    tournamentFragment,
                    getActivity().getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true);
        }
    }

    /**
     * The stub is inflated only when the list is empty; after that its visibility follows isEmpty.
     * The filter helper gets the inverse, so it is enabled only when there are rows.
     */
    private void updateEmptyState(boolean isEmpty) {
        // Non-null only until the stub is first inflated.
        ViewStub stub = monthlyBinding.dateInput.getViewStub();

        if (isEmpty && stub != null) {
            stub.inflate();
        }

        if (monthlyBinding.dateInput.isInflated()) {
            monthlyBinding.dateInput.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if (filterHelper != null) {
            filterHelper.onToggled(!isEmpty);
        }

    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its selections survive a recreated view
        // but not a recreated fragment.
        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
        // Base observers are attached before the leaderboard observer.
        super.observeViewModel(viewModel);
        viewModel.getLeaderboardLiveData()
                .observe(getViewLifecycleOwner(), this::onRowsLoaded);
    }

    private void showLeaderBoard(@NonNull List<SportTournamentDetail> details) {
        // Rows that arrive after the fragment is detached are dropped.
        if (!isAdded()) return;
        // The adapter is created on the first load and updated in place on later loads. An empty
        // list still refreshes the empty state below.
        if (adapter == null) {
            showDetails(details);
        } else {
            adapter.updateItems(details);
        }
        updateEmptyState(details.isEmpty());
        if (viewModel != null) {
            // getFirstPlace supplies the month field text and getCurrentUserRow the year field
            // text, the same pairing onFilterChanged uses.
            TournamentFilterItem winner = viewModel.getFirstPlace();
            if (winner != null) {
                monthlyBinding.emailInput.setText(winner.getName());
            }
            TournamentFilterItem currentUserRow = viewModel.getCurrentUserRow();
            if (currentUserRow != null) {
                monthlyBinding.phoneInput.setText(currentUserRow.getName());
            }
        }
    }

    /**
     * The fund amount comes from the tournamentInfo field, not the argument, so that field must
     * already be set. With an empty gift list, the container keeps its previous views and
     * visibility.
     */
    private void bindPrizeFund(SportTournamentInfo sportTournamentInfo) {
        final String priceFundFormat = getResources().getString(R.string.prize_fund_format);
        final String winnerFund = getResources().getString(R.string.bet_race_monthly_prize_found_title);
        monthlyBinding.footerText.setText(DateFormatter.formatIsoString(sportTournamentInfo.getEndDate(), false));
        monthlyBinding.titleText.setText(String.format(winnerFund, sportTournamentInfo.getMonthlyPricePlaceCount()));
        monthlyBinding.subtitleText.setText(String.format(priceFundFormat, NumberFormatter.formatTruncatedByPrecision(tournamentInfo.getmMonthlyFund()), SessionState.getCurrencyCode()));

        // The container is cleared first, so the second bind from setTournamentInfo does not
        // duplicate images. Each gift becomes one ImageView, appended in list order.
        if (sportTournamentInfo.getmMonthlyGifts().size() > 0) {
            monthlyBinding.emptyContainer.removeAllViews();
            monthlyBinding.emptyContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < sportTournamentInfo.getmMonthlyGifts().size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(ViewHelper.decodeThumbnail(sportTournamentInfo.getmMonthlyGifts().get(i)));
                monthlyBinding.emptyContainer.addView(imageView);
            }
        }
    }

    private void loadSelectedMonth() {
        // Does nothing without a view model or when getContext() returns null.
        if (viewModel == null || getContext() == null) return;
        // The view model receives the shared start and end calendars, not copies.
        viewModel.showDatePicker(getContext(), startCalendar, endCalendar);
        if (viewModel.getFirstPlace() != null) {
            monthlyBinding.emailInput.setText(viewModel.getFirstPlace().getName());
        }

    }

    private void fetchLeaderBoard() {
        if (viewModel != null) {
            // No rows come back from this call; the list changes only when the leaderboard
            // LiveData observed in initViewModel emits.
            viewModel.setDateRange(startCalendar, endCalendar);
        }
    }

    /**
     * Rebuilds the selected date from the picked rows. For any other filterType, or when a row is
     * missing, cal stays at the current time and onDateChanged still runs with it.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public void onFilterChanged(int position, int filterType) {
        if (viewModel != null) {
            Calendar cal = Calendar.getInstance();
            switch (filterType) {
                case 1:
                    // The position refers to the filtered month list, so it is mapped to the full
                    // daily list first.
                    viewModel.selectDaily(findFullIndex(position));
                    TournamentFilterItem dailyRow = viewModel.getFirstPlace();
                    if (dailyRow != null) {
                        monthlyBinding.emailInput.setText(dailyRow.getName());

                        final TournamentFilterItem yearRow = viewModel.getCurrentUserRow();
                        if (yearRow != null) {
                            // Calendar.MONTH is zero-based, so the index from MonthNames must be
                            // too: 0 means January.
                            int month = MonthNames.getMonthIndex(dailyRow.getId());
                            // The day is set to 1 so that a short month does not roll over. For
                            // example, on the 31st, setting February would otherwise land in early
                            // March.
                            cal.set(Calendar.DAY_OF_MONTH, 1);
                            cal.set(Calendar.MONTH, month);
                            // parseInt throws NumberFormatException if the year row's name is not
                            // a number.
                            cal.set(Calendar.YEAR, Integer.parseInt(yearRow.getName()));
                        }
                    }
                    break;
                case 2:
                    // The month picker is not filtered, so position indexes the monthly rows
                    // directly.
                    viewModel.selectMonthly(position);

                    final TournamentFilterItem monthlyRow = viewModel.getCurrentUserRow();
                    if (monthlyRow != null) {
                        monthlyBinding.phoneInput.setText(monthlyRow.getName());

                        TournamentFilterItem firstRow = null;
                        if (viewModel != null) {
                            if (viewModel.getFirstPlace() != null) {
                                // Keep the month selection within the newly selected year.
                                if (!(viewModel.getFirstPlace().getCount() == viewModel.getCurrentUserRow().getCount())) {
                                    // findSelectedIndex picks the first daily row of the newly
                                    // selected year, or index 0 when none matches.
                                    viewModel.selectDaily(findSelectedIndex());
                                }
                            }
                            firstRow = viewModel.getFirstPlace();
                        }

                        if (firstRow != null) {
                            cal.set(Calendar.MONTH, MonthNames.getMonthIndex(firstRow.getId()));
                            cal.set(Calendar.DAY_OF_MONTH, 1);
                            cal.set(Calendar.YEAR, Integer.parseInt(monthlyRow.getName()));
                        }
                    }
                    break;
            }

            // todayCalendar must be updated before onDateChanged reads it.
            todayCalendar.setTime(cal.getTime());
            onDateChanged(todayCalendar);
        }
    }

    public boolean scrollToCurrentUser() {
        // Null until setupLinearList has given the list a layout manager; in that case nothing
        // scrolls and false is returned.
        RecyclerView.LayoutManager lm = monthlyBinding.leaderList.getLayoutManager();
        if (lm != null) {
            if ((viewModel != null)) {
                int rowIndex = viewModel.getRowType(tabType);
                // -1 means the user is not in this tab's rows. In that case the message is shown
                // and false is returned.
                if (rowIndex != -1) {
                    // Jumps straight to the row without a smooth scroll.
                    lm.scrollToPosition(rowIndex);
                    return true;
                } else {
                    showNotIncludedMessage();
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater2, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base call is not used; this fragment's own binding root becomes
        // the view.
        super.onCreateView(inflater2, container, savedInstanceState);
        monthlyBinding = FragmentMonthlyLeaderBoardBinding.inflate(inflater2, container, false);
        return monthlyBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released and nulled so no later callback keeps the old view tree.
        // filteredRows is rebuilt the next time the month picker opens.
        if (monthlyBinding != null) {
            monthlyBinding.unbind();
            monthlyBinding = null;
        }
        filteredRows = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Both the container and the input of each field open the same picker, so a tap anywhere
        // on the field works.
        switch (view.getId()) {
            case R.id.leader_board_monthly_filter_by_month:
            case R.id.monthly_filter_by_month_edit_text:
                if (viewModel != null) {
                    // The month picker gets only the months of the current year; the year picker
                    // below gets every monthly row.
                    showPickerDialog(filterRowsByMonth(viewModel.getDailyRows()), 1);
                }
                break;
            case R.id.leader_board_monthly_filter_by_year:
            case R.id.monthly_filter_by_year_edit_text:
                if (viewModel != null) {
                    showPickerDialog(viewModel.getMonthlyRows(), 2);
                }
                break;
        }
    }

    @Override
    public void setTournamentInfo(SportTournamentInfo sportTournamentInfo) {
        // viewModel must be non-null here, so initViewModel has to run first.
        super.setTournamentInfo(sportTournamentInfo);
        loadSelectedMonth();
        fetchLeaderBoard();
        bindPrizeFund(sportTournamentInfo);

        Calendar currentTime = Calendar.getInstance();
        // Only the hour is zeroed; minutes, seconds and milliseconds stay.
        currentTime.set(Calendar.HOUR_OF_DAY, 0);
        Date today = currentTime.getTime();

        // The bounds are exclusive: a today equal to the start or end date falls back to the start
        // date.
        if (today.compareTo(this.startCalendar.getTime()) > 0 &&
                today.compareTo(this.endCalendar.getTime()) < 0) {
            // A today inside the tournament range is selected; a today before or after it selects
            // the range start instead.
            todayCalendar.setTime(currentTime.getTime());
        } else {
            todayCalendar.setTime(startCalendar.getTime());
        }

        // The year field is filled here as well because showLeaderBoard fills it only once rows
        // arrive.
        if (viewModel.getCurrentUserRow() != null && viewModel.getCurrentUserRow().getName() != null) {
            monthlyBinding.phoneInput.setText(viewModel.getCurrentUserRow().getName());
        }

        // onDateChanged receives the shared todayCalendar field itself, which onFilterChanged
        // later overwrites.
        onDateChanged(todayCalendar);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewModel runs before setTournamentInfo, which dereferences viewModel without a
        // check.
        initViewModel();
        // Gives the list the layout manager that scrollToCurrentUser reads.
        setupLinearList(monthlyBinding.leaderList, false, false);

        if (getArguments() != null) {
            // tabType is the value scrollToCurrentUser passes to getRowType.
            tabType = getArguments().getInt("LEADER_BOARD_TAB");

            final SportTournamentInfo sportTournamentInfo = AccountStore.getInstance().getSportTournamentInfo();
            // Assigned before any binding, because bindPrizeFund reads the fund from this field.
            this.tournamentInfo = sportTournamentInfo;
            // Without stored tournament info, nothing is bound and no date is selected.
            if (sportTournamentInfo != null) {
                // setupTournamentInfo binds the fund and attaches the click listeners;
                // setTournamentInfo then sets the range, selects today's date and requests the
                // rows.
                setupTournamentInfo(sportTournamentInfo);
                setTournamentInfo(tournamentInfo);

            }

        }
    }
    
}
