/*
 * Main sport tournament screen. It takes the first tournament from the AccountStore live data,
 * works out a selected date, and asks the view model for daily and monthly results on that date.
 * Each result that yields a player is wrapped in SportTournamentMainCurrentData, added to
 * playerData and shown in the main list, with daily kept ahead of monthly. Upcoming tournaments
 * from the view model are shown separately in the secondary list. Loading runs only once for each
 * fragment instance: the tournament field blocks later emissions until onDestroy clears it.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountStore;
import app.dialog2.BaseMvvmFragment;
import app.databinding.SportTournamentMainBinding;
import app.betting.SessionState;
import app.util.DateFormatter;

import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentMainCurrentData;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SportTournamentMainFragment extends BaseMvvmFragment<SportTournamentMainBinding> {

   /**
    * Created on the first non-empty update and cleared in onDestroyView, so each new view's
    * RecyclerView gets a new adapter.
    */
   private SportTournamentMainAdapter adapter;
   /**
    * Cleared only in onDestroy, so when the view of the same instance is recreated,
    * onTournamentLoaded returns early and the requests are not sent again.
    */
   private SportTournamentInfo tournament;
   private SportTournamentResultsMainViewModel viewModel;
   /**
    * startCalendar and endCalendar hold the tournament bounds; selectedCalendar holds the date
    * sent with both result requests.
    */
   @NonNull
   protected final Calendar startCalendar = Calendar.getInstance();
   @NonNull
   protected final Calendar endCalendar = Calendar.getInstance();
   @NonNull
   protected final Calendar selectedCalendar = Calendar.getInstance();

   /**
    * Collects daily and monthly entries for the main list; it is emptied whenever a new view is
    * created.
    */
   @NonNull
   private final ArrayList<SportTournamentMainCurrentData> playerData = new ArrayList<>();

   /**
    * Runs only once per view: after a tournament is set, later emissions are ignored until onDestroy
    * clears it.
    */
   private void onTournamentLoaded(List<SportTournamentInfo> tournaments) {
      if (tournament != null || tournaments == null || tournaments.isEmpty()) {
         return;
      }

      tournament = tournaments.get(0);
      binding.titleText.setText(tournament.getTournamentName());
      // Only the hour is set to 0, so minutes, seconds and milliseconds stay; for example 14:35:20
      // becomes 00:35:20 of the same day.
      Calendar tempCalendar = Calendar.getInstance();
      tempCalendar.set(Calendar.HOUR_OF_DAY, 0);
      Date tempCalendarTime = tempCalendar.getTime();
      startCalendar.setTime(DateFormatter.parseIsoDate(tournament.getStartDate()));
      endCalendar.setTime(DateFormatter.parseIsoDate(tournament.getEndDate()));
      // Use today when it lies between the start and end calendars, otherwise the tournament start
      if (tempCalendarTime.compareTo(startCalendar.getTime()) > 0 &&
              tempCalendarTime.compareTo(endCalendar.getTime()) < 0) {
         selectedCalendar.setTime(tempCalendar.getTime());
      } else {
         // startCalendar is set again to the parsed start date, and the selected date copies it; a
         // date after the end also lands on the tournament start, not on the end.
         Date date = DateFormatter.parseIsoDate(tournament.getStartDate());
         startCalendar.setTime(date);
         selectedCalendar.setTime(startCalendar.getTime());
      }
      // One server-format date string is shared by the daily and the monthly request.
      String date = DateFormatter.toServerIsoString(selectedCalendar);

      // tournaments.get(0) is the same object just stored in tournament.
      viewModel.loadDailyData(tournaments.get(0).getTournamentId(), date);
      viewModel.loadMonthlyData(tournaments.get(0).getTournamentId(), date);
   }

   private void onDailyDataLoaded(List<SportTournamentDetail> dailyData) {
      // A result is added only if it yields a first or a second player; otherwise playerData and
      // the list stay unchanged.
      SportTournamentMainCurrentData daily = new SportTournamentMainCurrentData(dailyData,
              SportTournamentMainCurrentData.TournamentDataType.DAILY, tournament);
      if (daily.getFirstPlayer() != null || daily.getSecondPlayer() != null) {
         playerData.add(daily);
         // The playerData list itself is passed, and updateMainAdapter may reorder it in place.
         updateMainAdapter(playerData);
      }
   }

   private void onMonthlyDataLoaded(List<SportTournamentDetail> monthlyData) {
      SportTournamentMainCurrentData monthly = new SportTournamentMainCurrentData(monthlyData,
              SportTournamentMainCurrentData.TournamentDataType.MONTHLY, tournament);
      if (monthly.getFirstPlayer() != null || monthly.getSecondPlayer() != null) {
         playerData.add(monthly);
         updateMainAdapter(playerData);
      }
   }

   @NonNull
   public static SportTournamentMainFragment newInstance() {
      return new SportTournamentMainFragment();
   }

   private void setupViewModel() {
      viewModel = new ViewModelProvider(this).get(SportTournamentResultsMainViewModel.class);
      // The result arrives through postValue, and LiveData keeps the latest value, so the observer
      // registered just below still receives it.
      viewModel.loadTournamentInfo();
      // The daily and monthly loads are driven by the shared AccountStore list, not by a view
      // model field.
      AccountStore.getInstance().getTournamentsLiveData().observe(getViewLifecycleOwner(), this::onTournamentLoaded);
      viewModel.getTournamentInfos().observe(getViewLifecycleOwner(), this::updateInfoAdapter);
      viewModel.getDailyData().observe(getViewLifecycleOwner(), this::onDailyDataLoaded);
      viewModel.getMonthlyData().observe(getViewLifecycleOwner(), this::onMonthlyDataLoaded);
      super.observeViewModel(viewModel);
   }

   @Override
   protected boolean shouldShowToolbar() {
      return true;
   }

   @NonNull
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      binding = SportTournamentMainBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   public void onDestroy() {
      // Clearing here rather than in onDestroyView lets a recreated view of the same instance skip
      // reloading.
      tournament = null;
      super.onDestroy();
   }

   @Override
   protected void setLoading(boolean isLoading) {
      binding.loadingContainer.setLoading(isLoading);
   }

   @Override
   public void onDestroyView() {
      if (viewModel != null) {
         viewModel.removeObservers(this);
      }
      // The next non-empty update after a new view is created builds a fresh adapter for the new
      // RecyclerView.
      adapter = null;
      super.onDestroyView();
   }

   protected void updateMainAdapter(List<SportTournamentMainCurrentData> newList) {
      // Keep the daily entry ahead of the monthly one
      if (newList.size() > 1 && newList.get(0).getDataType() == SportTournamentMainCurrentData.TournamentDataType.MONTHLY) {
         // Only the first two positions are checked; for example [monthly, daily] becomes [daily,
         // monthly].
         Collections.swap(newList, 0, 1);
      }
      // isAdded() is checked after the swap, so the reorder happens even when nothing is drawn.
      if (!isAdded() || newList.isEmpty()) {
         return;
      }

      // The first update makes the list visible and installs it with nested scrolling turned off;
      // later updates only pass the new list to the adapter.
      if (adapter == null) {
         binding.tournamentList.setVisibility(View.VISIBLE);
         adapter = new SportTournamentMainAdapter(newList);
         binding.tournamentList.setLayoutManager(new LinearLayoutManager(getContext()));
         binding.tournamentList.setHasFixedSize(false);
         binding.tournamentList.setNestedScrollingEnabled(false);
         binding.tournamentList.setAdapter(adapter);
      } else {
         adapter.updateList(newList);
      }
   }

   protected void updateInfoAdapter(List<SportTournamentInfo> newList) {
      // An empty list returns without touching the views, so the secondary list keeps its earlier
      // visibility and contents.
      if (!isAdded() || newList.isEmpty()) {
         return;
      }

         binding.secondaryList.setVisibility(View.VISIBLE);
         // Every non-empty emission replaces the adapter with a new one built from that list.
         SportTournamentInfoAdapter adapter = new SportTournamentInfoAdapter(newList);
         binding.secondaryList.setLayoutManager(new LinearLayoutManager(getContext()));
         binding.secondaryList.setAdapter(adapter);
   }

   @Override
   public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Cleared for each new view; LiveData hands its last daily and monthly lists to the new
      // observers, and that rebuilds the entries.
      playerData.clear();
      if (SessionState.getInstance().isGuestLoggedIn()) {
         // Setup needs both isGuestLoggedIn() and user data; if the first is true and there is no
         // user data, neither the data nor the warning is shown.
         if (SessionState.getInstance().getUserData() != null) {
            setupViewModel();
         }
      } else {
         ViewStub viewStub = binding.includedBinding.getViewStub();
         if (viewStub != null) {
            GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
            guestModeView.setWarningText(R.string.label_warning_sport_tournament);
         }
      }
   }
}
