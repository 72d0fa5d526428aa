/*
 * Observes the account store's tournament list and, on each emission, picks the tournament at the
 * argument index, shows its name and builds the two leaderboard pages in a ViewPager with tabs.
 * The pages report back through ToggleListener, which shows or hides the floating button, and
 * through TabVisibilityListener, which records the current page. The button asks that page to
 * scroll to today or to the current user, and collapses the app bar when it did. Pages are kept in
 * a field across view re-creation, while the adapter is built anew for each view.
 */
package details;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountStore;
import app.databinding.SportTournamentResultDetailsBinding;
import app.datefilter.ToggleListener;
import app.dialog2.BaseMvvmFragment;
import app.leaderboard.LeaderBoardPagerAdapter;
import app.leaderboard.LeaderBoardTabFragment;

import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.MonthlyLeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.tournmentresult.resultdetails.SportTournamentResultsDetailsViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one finished sport tournament: its name and its daily and monthly leaderboards. The
 * tournament is the entry at the given index of the account store's tournament list (the index the
 * results list reports, shifted back to the full list).
 */
public final class SportTournamentResultsDetailsFragment extends BaseMvvmFragment<SportTournamentResultDetailsBinding>
        implements ToggleListener, LeaderBoardFragment.TabVisibilityListener {

    /**
     * Argument key for the tournament index passed to newInstance.
     */
    private static final String RESULT_INDEX_KEY = "result_index";

    /**
     * Filled once and reused; index 0 must stay the daily page and 1 the monthly, because
     * collapseHeader casts by that index.
     */
    @NonNull
    private final List<LeaderBoardFragment> pages = new ArrayList<>(2);

    private SportTournamentResultsDetailsViewModel viewModel;
    /**
     * Starts at 0, the daily page, until a page reports itself through onTabVisible.
     */
    private int currentPage;

    @NonNull
    public static SportTournamentResultsDetailsFragment newInstance(int resultIndex) {
        Bundle args = new Bundle(1);
        args.putInt(RESULT_INDEX_KEY, resultIndex);

        SportTournamentResultsDetailsFragment fragment = new SportTournamentResultsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onTournamentsLoaded(List<SportTournamentInfo> tournaments) {
        // Without arguments the index falls back to 0, the first tournament.
        final int index = getArguments() != null ? getArguments().getInt(RESULT_INDEX_KEY) : 0;
        // The list may be null or too short, for example index 3 in a list of 3; the screen then
        // stays without a header or pages.
        if (tournaments == null || index < 0 || index >= tournaments.size()) {
            return;
        }
        SportTournamentInfo tournament = tournaments.get(index);
        binding.headerText.setText(tournament.getTournamentName());
        setupPages(tournament);
        binding.fab.setOnClickListener(this::collapseHeader);
    }

    /**
     * Builds the daily (0) and monthly (1) leaderboard pages once, for the tournament shown.
     */
    private void setupPages(SportTournamentInfo tournament) {
        if (pages.isEmpty()) {
            AccountStore.getInstance().setSportTournamentInfo(tournament);

            final LeaderBoardFragment daily = LeaderBoardTabFragment.newInstance(0);
            final LeaderBoardFragment monthly = MonthlyLeaderBoardFragment.newInstance(1);
            daily.setToggleListener(this);
            daily.setTabVisibilityListener(this);
            monthly.setToggleListener(this);
            monthly.setTabVisibilityListener(this);
            pages.add(daily);
            pages.add(monthly);
        }

        Activity activity = getActivity();
        // A new view has a fresh binding whose pager has no adapter, so the adapter is set once
        // per view even when the list emits again.
        if (activity != null && !activity.isFinishing() && binding.viewPager.getAdapter() == null) {
            final LeaderBoardPagerAdapter adapter = new LeaderBoardPagerAdapter(activity, getChildFragmentManager(), pages);
            final ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(adapter);
            binding.tabs.setupWithViewPager(viewPager);
            // The limit equals the page count, 2, so both pages stay created while the other one
            // is shown.
            viewPager.setOffscreenPageLimit(adapter.getCount());
        }
    }

    private void collapseHeader(View v) {
        switch (currentPage) {
            case 0:
                // The app bar collapses only when the page's scroll call returns true.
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

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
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
    public void onTabVisible(int position) {
        currentPage = position;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SportTournamentResultDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        viewModel = new ViewModelProvider(this).get(SportTournamentResultsDetailsViewModel.class);
        super.observeViewModel(viewModel);
        // Observed with the view's lifecycle, so each new view receives the latest list and stops
        // receiving when it is destroyed.
        AccountStore.getInstance().getTournamentsLiveData().observe(getViewLifecycleOwner(), this::onTournamentsLoaded);
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        // The view model's observers are removed before the view is torn down; it is null if
        // onViewCreated never ran.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }
}
