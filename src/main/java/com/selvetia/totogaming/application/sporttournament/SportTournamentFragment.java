/*
 * Shows the sport tournament screen. When SessionState reports isGuestLoggedIn, onViewCreated
 * creates the view model, fills the toolbar with the user and requests tournaments. Otherwise it
 * inflates a guest warning into the header stub and creates no view model. Each non-empty
 * tournaments update does three things: it may reveal the rebuy button, stores the list in
 * AccountStore and rebuilds the pager with main, leaderboard and results tabs. The rebuy button
 * later reads the first stored tournament from AccountStore, so it relies on an earlier update
 * having stored the list.
 */
package com.selvetia.totogaming.application.sporttournament;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.sporttournament.rebuy.SportTournamentRebuyFragment;
import com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard.SportTournamentLeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.tournamentmain.SportTournamentMainFragment;
import com.selvetia.totogaming.application.sporttournament.tournmentresult.SportTournamentResultsFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import analytics.AnalyticsEvents;
import app.betting.SessionState;
import app.databinding.ProfileToolbarBinding;
import app.databinding.SportTournamentBinding;
import app.dialog2.BaseMvvmFragment;
import app.pager.TabPagerAdapter;
import app.util.AccountHelper;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SportTournamentFragment extends BaseMvvmFragment<SportTournamentBinding> {

    /**
     * Pager pages in tab order: main, leaderboard, results. The capacity of 3 matches that count;
     * initTabFragments clears and refills the list.
     */
    @NonNull
    private final List<BaseMvvmFragment> tabFragments = new ArrayList<>(3);

    private SportTournamentViewModel viewModel;
    private ProfileToolbarBinding toolbar;
    /**
     * Set only on the isGuestLoggedIn path and cleared in onDestroy; onTournamentsChanged reads
     * its tournament balance to decide on the rebuy button.
     */
    private UserData userData;

    /**
     * Runs on every non-empty tournaments update; initTabFragments rebuilds the tab list each
     * time.
     */
    private void setupViewPager() {
        initTabFragments();
        Activity activity = getActivity();
        // The adapter needs a live host activity, so a detached or finishing fragment skips pager
        // setup, though the tab list has already been rebuilt.
        if (activity != null && !activity.isFinishing()) {
            final TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity, getChildFragmentManager(), tabFragments);
            final ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(viewPager);
            // With the limit equal to the page count (3), every tab stays in memory and none is
            // recreated when the user swipes.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        }
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    private void loadTournaments(int productId, int gameId, int webSourceId) {
        if (viewModel != null) {
            viewModel.loadTournaments(productId, gameId, webSourceId);
        }
    }

    private void initTabFragments() {
        final SportTournamentResultsFragment resultsFragment = SportTournamentResultsFragment.newInstance();
        final SportTournamentMainFragment mainFragment = SportTournamentMainFragment.newInstance();
        final SportTournamentLeaderBoardFragment leaderBoardFragment = SportTournamentLeaderBoardFragment.newInstance();
        // Fresh fragments are made on each call; clearing first keeps the count at three, where
        // two updates would otherwise give six pages.
        tabFragments.clear();
        tabFragments.add(mainFragment);
        tabFragments.add(leaderBoardFragment);
        tabFragments.add(resultsFragment);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onRebuyClicked(View view) {
        // Reads the list stored by onTournamentsChanged and uses the id of its first entry; the
        // button only becomes visible inside that method, after a non-empty list has arrived.
        List<SportTournamentInfo> tournamentId = AccountStore.getInstance().getTournamentsLiveData().getValue();
        FragmentNavigator.addFragment(SportTournamentRebuyFragment.newInstance(Objects.requireNonNull(tournamentId).get(0).getTournamentId()), getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    private void onTournamentsChanged(List<SportTournamentInfo> tournaments) {
        if (tournaments != null && !tournaments.isEmpty()) {
            // All three conditions must hold; for example a tournament balance of 0 shows the
            // button and 0.5 does not. Nothing here hides the button again once it is shown.
            if (AccountHelper.isTournamentIntervalSet() && tournaments.get(0).ismIsRebuyable() && (userData != null && userData.getUserBalanceDetails().getTournamentBalance() <= 0)) {
                toolbar.rebuyButton.setVisibility(View.VISIBLE);
            }
            // Storing the list before building the pager puts it in AccountStore for
            // onRebuyClicked.
            AccountStore.getInstance().setTournamentsList(tournaments);
            setupViewPager();
        }
    }

    @NonNull
    public static SportTournamentFragment newInstance() {
        return new SportTournamentFragment();
    }

    private void initViewModel() {
        // The provider scopes the view model to this fragment, and the base observeViewModel is
        // wired before the tournaments observer is attached.
        viewModel = new ViewModelProvider(this).get(SportTournamentViewModel.class);
        super.observeViewModel(viewModel);
        // Bound to the view lifecycle, so updates stop reaching this fragment once its view is
        // destroyed.
        viewModel.getTournamentsLiveData().observe(getViewLifecycleOwner(), this::onTournamentsChanged);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root of this binding becomes the fragment's view; the value returned by super is not
        // used.
        binding = SportTournamentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        userData = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // The view model is null on the guest path, so the check prevents a call on it there.
            viewModel.removeObservers(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.tournamentHeader;
        AnalyticsEvents.logOpenSportTournamentPage();
        toolbar.setLoading(true);
        toolbar.titleText.setText(R.string.menu_item_sport);
        toolbar.backButton.setOnClickListener(this::onBackClicked);
        toolbar.rebuyButton.setOnClickListener(this::onRebuyClicked);
        final SessionState sessionState = SessionState.getInstance();

        if (sessionState.isGuestLoggedIn()) {
            initViewModel();
            userData = sessionState.getUserData();

            if (userData != null) {
                binding.tournamentHeader.setUser(userData);
                // 4 and 14 go in as product and game ids, and the user's partner id as the web
                // source id; nothing is requested when the session has no user data.
                loadTournaments(4, 14, userData.getPartnerUserId());
            }
        } else {
            final ViewStub defaultGuestStub = binding.headerView.getViewStub();

            if (defaultGuestStub != null) {
                final GuestModeView guestWarning = (GuestModeView) defaultGuestStub.inflate();
                guestWarning.setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }
}
