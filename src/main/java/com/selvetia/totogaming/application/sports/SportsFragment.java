/*
 * Shows the pre-match sports screen: a two-column grid of sports, a top tournaments carousel, a
 * time filter group and an event count badge. Data arrives through LiveData from the sports tree
 * repository, the shared AppLiveData holder and a fragment-scoped SportsViewModel. All of these
 * are observed in setupViewModel against the view lifecycle. Picking a sport or tournament commits
 * a ChampionshipsFragment or SportMatchesFragment into the activity's child content holder and
 * keeps a reference to it, so later sports updates can reload that child. Time filter changes go
 * through the view model, which reloads the sports tree.
 */
package com.selvetia.totogaming.application.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.sports.championships.ChampionshipsFragment;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.FragmentNavigator;
import app.util.RecyclerViewHelper;
import app.util.TimeRangeUtils;

import app.sports.SportsAdapter;
import app.sports.SportClickListener;
import app.sports.SportsListActionListener;

import app.listener.IntListener;

import app.dialog2.BaseListFragment;

import app.databinding.SportsFragmentBinding;

import peltalix.PeltaLixFragment;

import toptournaments.TopTournamentListener;
import toptournaments.TopTournamentsAdapter;

import app.adapters.BindingAdapters;

import java.util.List;

public final class SportsFragment extends BaseListFragment<SportsFragmentBinding>
        implements
        SportClickListener,
        IntListener,
        SportsListActionListener,
        TopTournamentListener {

    /**
     * Built from the first non-null sports list and then updated in place; onUpdateEvent also uses
     * its presence to tell whether the grid has been shown yet.
     */
    private SportsAdapter topLeaguesAdapter;
    private SportsViewModel viewModel;
    /**
     * The child screen opened by onSportSelected or openMatches; each of those methods clears the
     * other reference, so showSports reloads at most one child.
     */
    private ChampionshipsFragment championshipsFragment;
    private SportMatchesFragment matchesFragment;
    /**
     * Read from the fragment arguments in onViewCreated, and false when there are none; it is
     * passed to every child screen opened here and also lifts the filter group.
     */
    private boolean isFromCheque;
    private String[] analyticsFilterTexts;

    /**
     * Does nothing until setupViewModel has run, since viewModel is still null before then (onCreate's call);
     * onCreateView calls it again once the view model is set up.
     */
    private void refreshData() {
        if (viewModel != null) {
            viewModel.refreshSports();
            viewModel.loadSuperTips();
        }
    }

    /**
     * Logs the filter for analytics, using filterType as an index into analyticsFilterTexts. For
     * filter type 8 without a verified mobile or email, it shows the verify prompt, but the filter
     * is still applied because the view model call runs in both cases.
     */
    private void onFilterChanged(final int filterType) {
        if (getContext() != null) {
            AnalyticsEvents.logPrematchTimeFilterClick(EventParams
                    .newBuilder()
                    .setScreenName(analyticsFilterTexts[filterType])
                    .build());
        }

        if (filterType == 8
                && !AccountHelper.isVerifiedMobileOrEmail()) {
            showVerifyPrompt();
        }

        if (viewModel != null) {
            // The filter type becomes a list of period timestamps, which the view model passes to
            // the sports tree repository's loadTree.
            viewModel.setSelectedSportIds(TimeRangeUtils.getPeriodTimestamps(filterType));
        }
    }

    private void showTopTournaments(List<TopTournament> topTournaments) {
        // A null or empty list leaves the carousel as it was; any other list gets a new adapter,
        // which replaces the old one on each update.
        if (topTournaments != null && !topTournaments.isEmpty()) {
            TopTournamentsAdapter adapter = new TopTournamentsAdapter(this);
            RecyclerViewHelper.setupCenteredAdapter(binding.eventsList, adapter);
            RecyclerViewHelper.applyCenteredPadding(requireActivity(), binding.eventsList);
            adapter.setItems(topTournaments);
        }
    }

    private void onAllEventsClick(View view) {
        showAllEvents();
    }

    private void navigateToTournaments(View view) {
        FragmentNavigator.showLeftDrawer(SportTournamentFragment.newInstance(), requireActivity());
    }

    private void openProfile() {
        viewModel.getNavigationLiveData().setValue(R.id.profile);
    }

    private void showSports(List<Sport> newSports) {
        // setLoading(false) runs before the guard, so it still takes effect when a null list or a
        // detached fragment makes the method return early.
        setLoading(false);
        if (newSports == null || !isAdded()) {
            return;
        }

        if (topLeaguesAdapter == null) {
            topLeaguesAdapter = new SportsAdapter(newSports, this);
            setupGridList(binding.sportsList, 2, false);
            setRecyclerAdapter(topLeaguesAdapter);
        } else {
            topLeaguesAdapter.updateList(newSports);
        }
        updateTitle(newSports);
        // The championships screen comes first: the matches screen is reloaded only when no
        // championships screen is held.
        if (championshipsFragment != null) {
            championshipsFragment.reload();
        } else if (matchesFragment != null) {
            matchesFragment.loadTreeReferences(false);
        }
    }

    private void onTopTournamentsChanged(List<TopTournament> topTournaments) {
        showTopTournaments(topTournaments);
    }

    private void updateEmptyState(List<TopTournament> data) {
        if (data.size() == 0) {
            binding.secondSection.emptyState.setVisibility(View.GONE);
        } else {
            binding.secondSection.emptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for each value of the repository's sport type LiveData. It marks that filter as current
     * in the button group and then applies it through onFilterChanged.
     */
    private void onSelectedFilterChanged(Integer sportType) {
        binding.filterFabGroup.setCurrent(sportType);
        onFilterChanged(sportType);
    }

    /**
     * Shows the card with the count as text, so 14 matches show "14"; a null, zero or negative
     * count hides the card.
     */
    private void updateEventCountBadge(Integer eventCount) {
        if (eventCount != null && eventCount > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.emptyText.setText(String.valueOf(eventCount));
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
    }

    @NonNull
    public static SportsFragment newInstance(boolean pIsFromCheque) {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("is_from_cheque_redact_page_key", pIsFromCheque);
        SportsFragment sportsFragment = new SportsFragment();
        sportsFragment.setArguments(bundle);
        return sportsFragment;
    }

    private void onUpdateEvent(@NonNull UpdateEvent event) {
        // Only pre-match sport updates trigger a refresh, and only after the first sports list has
        // built the adapter.
        if (event.isPreMatch() && event.getUpdateType() == UpdateType.SPORT && topLeaguesAdapter != null) {
            refreshData();
        }
    }

    private void showVerifyPrompt() {
        // Builds a status 8 message that passes the verify label resource through setRetryCount.
        // Its callback, openProfile, posts the profile destination id to the view model's
        // navigation LiveData.
        showDialogMessage(ApiResult.newBuilder()
                .setStatus(8)
                .setRetryCount(R.string.button_label_verify)
                .setCallback(this::openProfile).setErrorMessage(getString(R.string.error_text_tournament))
                .build());
    }

    /**
     * The view model is scoped to the fragment, so it outlives view recreation. The observers are
     * tied to the view lifecycle, and onCreateView calls this for each new view, so they are
     * registered once per view.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(SportsViewModel.class);
        observeViewModel(viewModel);
        SportTreeRepository.getInstance().getLiveSportsLiveData()
                .observe(getViewLifecycleOwner(), newSports -> showSports(newSports));

        AppLiveData.getInstance()
                .observeLiveTopEvents()
                .observe(getViewLifecycleOwner(), topTournaments -> onTopTournamentsChanged((List<TopTournament>) topTournaments));

        // Top events are requested only after their observers exist; the view model publishes the
        // result through AppLiveData's setLiveTopEvents and getTopTournaments.
        viewModel.loadTopEvents();
        AppLiveData.getInstance().getTopTournaments()
                .observe(getViewLifecycleOwner(), data -> updateEmptyState(data));
        viewModel.getSportTypeLiveData()
                .observe(getViewLifecycleOwner(), sportType -> onSelectedFilterChanged(sportType));

        viewModel.getEventCount()
                .observe(getViewLifecycleOwner(), eventCount -> updateEventCountBadge(eventCount));
    }

    private void updateTitle(@NonNull List<Sport> sportList) {
        // Sums event counts across all sports and formats the total into the title; for example,
        // 5, 0 and 12 give 17.
        int all = 0;
        for (int i = sportList.size() - 1; i >= 0; i--) {
            all += sportList.get(i).getEventsCount();
        }
        // When binding is null the sum is still computed, but the title is left unchanged.
        if (binding != null) {
            binding.setTitle(String.format(getString(R.string.title_all_events), all));
        }
    }

    @Override
    public void onRefreshList() {
        // After this callback, showSports no longer reloads the matches screen.
        matchesFragment = null;
    }

    public void showAllEvents() {
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentNavigator.commitFragment(PeltaLixFragment.newInstance(isFromCheque),
                fm,
                R.id.child_content_holder,
                true,
                false,
                2);
    }

    @Override
    public void onValue(int value) {
        // The fragment is the filter group's click listener, so filter clicks arrive here; the
        // value goes only to the repository's sport type id.
        SportTreeRepository.getInstance().setSportTypeId(value);
    }

    public void openMatches(@NonNull String slug) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fm = activity.getSupportFragmentManager();
            // The matches screen is kept with this fragment as its listener. The championships
            // reference is cleared after the commit, so only this child gets reloaded; nothing
            // happens when there is no activity.
            matchesFragment = SportMatchesFragment.newInstance(isFromCheque, slug, 2, false);
            matchesFragment.setListener(this);
            FragmentNavigator.commitFragment(matchesFragment,
                    fm,
                    R.id.child_content_holder,
                    true,
                    false,
                    2);
            championshipsFragment = null;
        }
    }

    @Override
    public void onTopTournamentClick(@NonNull String slug) {
        openMatches(slug);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshData();
        if (matchesFragment != null) {
            matchesFragment.refreshData();
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when no binding is held yet; otherwise the existing binding is reused.
        if (binding == null) {
            binding = SportsFragmentBinding.inflate(inflater, container, false);
        }
        setupViewModel();
        refreshData();
        return binding.getRoot();
    }

    @Override
    public void onTournamentFavoriteClick(@NonNull View view, @NonNull TopTournament topTournament) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, topTournament);
        }
    }

    @Override
    public void onDestroyView() {
        // viewModel.observe runs the base observe step and then removes this fragment's observers
        // from the view model's private sports LiveData.
        if (viewModel != null) {
            viewModel.observe(this);
        }
        // Both child references are cleared and the matches listener is detached, so a new view
        // starts with no child to reload.
        championshipsFragment = null;
        if (matchesFragment != null) {
            matchesFragment.setListener(null);
            matchesFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSportSelected(String slug, String name) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager fm = activity.getSupportFragmentManager();
            // Opens the championships screen for the chosen sport with this fragment as its
            // callback, and clears the matches reference so showSports reloads only this child.
            championshipsFragment = ChampionshipsFragment.newInstance(isFromCheque, slug, name);
            championshipsFragment.setCallback(this);
            FragmentNavigator.commitFragment(championshipsFragment,
                    fm,
                    R.id.child_content_holder,
                    true,
                    false,
                    2);
            matchesFragment = null;
        }
    }

    @Override
    public void onRetry() {
        // After this callback, showSports no longer reloads the championships screen.
        championshipsFragment = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            isFromCheque = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }

        final FilterFabGroup filterFabGroup = binding.filterFabGroup;
        filterFabGroup.setPreMatchFilterClickListener(this);
        binding.setSubtitle(getString(R.string.title_top_leagues));
        binding.setTitle(String.format(getString(R.string.title_all_events), 0));

        if (isFromCheque) {
            // setY works in pixels, so this lifts the filter group 100 pixels above its laid-out
            // position.
            filterFabGroup.setY(filterFabGroup.getY() - 100);
        }

        if (getContext() != null) {
            analyticsFilterTexts = getContext().getResources().getStringArray(R.array.prematch_filter_texts_for_analytics);
        }

        openFragment(0, null);

        SportTreeRepository
                .getInstance()
                .getUpdateEvents()
                .observe(getViewLifecycleOwner(), event -> onUpdateEvent(event));

        binding.cardView.setOnClickListener(this::onAllEventsClick);

        // The tournaments button is visible only when tournaments are enabled for the account; it
        // opens the tournament screen in the left drawer.
        BindingAdapters.setVisible(
                binding.filterButton, AccountHelper.isTournamentEnabled()
        );
        binding.filterButton.setOnClickListener(this::navigateToTournaments);
    }

}
