/*
 * Shows a two-tab leaderboard (daily page at index 0, monthly at index 1) for the first tournament
 * in the shared AccountStore tournament list. When the view is created and SessionState reports
 * isGuestLoggedIn(), the fragment observes that list; otherwise it inflates a guest warning from
 * the toolbar stub. Each non-empty emission sets the subtitle, builds and attaches the pages if
 * the pager has no adapter yet, and wires the floating button. The pages call back through the
 * three listener interfaces: tab visibility updates currentPage, which the button uses to choose
 * which page to scroll; toggles show or hide the button; and filter changes push one tournament to
 * both pages.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountStore;
import app.dialog2.BaseMvvmFragment;
import app.databinding.SportTournamentLeaderboardBinding;
import app.datefilter.ToggleListener;
import app.leaderboard.LeaderBoardPagerAdapter;
import app.leaderboard.LeaderBoardTabFragment;
import app.betting.SessionState;
import app.tournament.FilterListener;

import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.MonthlyLeaderBoardFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

public final class SportTournamentLeaderBoardFragment extends BaseMvvmFragment<SportTournamentLeaderboardBinding>
        implements FilterListener, ToggleListener, LeaderBoardFragment.TabVisibilityListener {

   /**
    * Assigned only in observeTournaments, so it stays null on the guest-warning path;
    * onDestroyView checks for that, but onFilterChanged reads it without a check.
    */
   private SportTournamentLeaderBoardViewModel viewModel;

   /**
    * Belongs to the fragment instance rather than the view, so a recreated view reuses these two
    * pages with its new, adapter-less pager.
    */
   @NonNull
   private final List<LeaderBoardFragment> pages = new ArrayList<>(2);

   /**
    * Last position reported by onTabVisible; it starts at 0, so the button targets the daily page
    * until a tab reports otherwise.
    */
   private int currentPage;

   /**
    * Builds the two pages at most once and attaches them to the current view's pager. Later
    * tournament updates return early here once the pager has an adapter.
    */
   private void setupPages(SportTournamentInfo tournament) {
      if (binding.viewPager.getAdapter() != null) {
         return;
      }

      if (pages.isEmpty()) {
         createPages(tournament);
      }

      // Pages are created before this check, so a finishing or detached activity still leaves two
      // pages in the list without an adapter, and a later call attaches them.
      Activity activity = getActivity();
      if (activity != null && !activity.isFinishing()) {
         final LeaderBoardPagerAdapter adapter = new LeaderBoardPagerAdapter(activity, getChildFragmentManager(), pages);
         final ViewPager viewPager = binding.viewPager;

         viewPager.setAdapter(adapter);
         binding.tabLayout.setupWithViewPager(viewPager);

         // Equal to the page count, 2 here, so the ViewPager keeps both pages alive instead of
         // recreating them when the user swipes.
         viewPager.setOffscreenPageLimit(adapter.getCount());
      }
   }

   private void createPages(SportTournamentInfo tournament) {
      // The chosen tournament goes into the shared AccountStore before either page is built.
      AccountStore.getInstance().setSportTournamentInfo(tournament);

      // The arguments 0 and 1 match each page's position in pages and the case labels in
      // collapseHeader.
      final LeaderBoardFragment daily = LeaderBoardTabFragment.newInstance(0);
      final LeaderBoardFragment monthly = MonthlyLeaderBoardFragment.newInstance(1);

      // Both pages report filter and toggle events back to this fragment.
      daily.setFilterListener(this);
      daily.setToggleListener(this);

      monthly.setFilterListener(this);
      monthly.setToggleListener(this);

      pages.add(daily);
      pages.add(monthly);
   }

   // Collapses the app bar when the visible page scrolled to its target row
   private void collapseHeader(View v) {
      // The casts depend on the order set in createPages; any currentPage other than 0 or 1 does
      // nothing.
      switch (currentPage) {
         case 0:
            if (((LeaderBoardTabFragment) pages.get(currentPage)).scrollToToday()) {
               binding.appBar.setExpanded(false);
            }
            break;
         case 1:
            if (((MonthlyLeaderBoardFragment) pages.get(currentPage)).scrollToCurrentUser()) {
               binding.appBar.setExpanded(false);
            }
            break;
      }
   }

   private void onTournamentsLoaded(List<SportTournamentInfo> tournaments) {
      if (tournaments != null && !tournaments.isEmpty()) {
         // Only the head of the list is used; for [A, B] the subtitle and pages show A.
         SportTournamentInfo sportTournamentInfo = tournaments.get(0);
         binding.subtitleText.setText(sportTournamentInfo.getTournamentName());
         setupPages(sportTournamentInfo);
         // Set again on every non-empty emission, and each call replaces the earlier listener.
         binding.fab.setOnClickListener(this::collapseHeader);
      }
   }

   @NonNull
   public static SportTournamentLeaderBoardFragment newInstance() {
      return new SportTournamentLeaderBoardFragment();
   }

   /**
    * Observes the shared tournament list rather than the view model, using the owner from getViewLifecycleOwner().
    */
   private void observeTournaments() {
      viewModel = new ViewModelProvider(this).get(SportTournamentLeaderBoardViewModel.class);
      super.observeViewModel(viewModel);
      // Tied to the view lifecycle, so the observer stops when the view is destroyed; LiveData
      // hands its latest value to a newly active observer, so a recreated view receives the
      // current list at once.
      AccountStore.getInstance().getTournamentsLiveData().observe(getViewLifecycleOwner(), this::onTournamentsLoaded);
   }

   @Override
   public void onToggled(boolean isVisible) {
      if (isVisible) {
         binding.fab.show();
      } else {
         binding.fab.hide();
      }
   }

   @Override
   public void onFilterChanged(int id, int page) {
      // id is used as a position in the view model's list, so it must be smaller than that list's
      // size.
      SportTournamentInfo tournament = viewModel.getTournaments().get(id);

      binding.subtitleText.setText(tournament.getTournamentName());

      // The pages must already exist, because get(0) and get(1) need both entries.
      pages.get(0).setTournamentInfo(tournament);
      pages.get(1).setTournamentInfo(tournament);
   }

   @Override
   protected boolean shouldShowToolbar() {
      return true;
   }

   @NonNull
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      // Each new view gets a fresh binding whose pager has no adapter, and that lets setupPages
      // attach the kept pages again.
      binding = SportTournamentLeaderboardBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   protected void setLoading(boolean isLoading) {
      binding.loadingContainer.setLoading(isLoading);
   }

   @Override
   public void onDestroyView() {
      if (viewModel != null) {
         // The fragment itself, not the view lifecycle owner, is passed as the owner.
         viewModel.removeObservers(this);
      }
      super.onDestroyView();
   }

   @Override
   public void onTabVisible(int position) {
      currentPage = position;
   }

   @Override
   public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Tournaments are observed only when isGuestLoggedIn() returns true; in every other case
      // only the warning view is set up.
      if (SessionState.getInstance().isGuestLoggedIn()) {
         observeTournaments();
      } else {
         // Inflation is skipped when the proxy provides no stub.
         ViewStub viewStub = binding.includedToolbar.getViewStub();
         if (viewStub != null) {
            GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
            guestModeView.setWarningText(R.string.label_warning_sport_tournament);
         }
      }
   }
}
