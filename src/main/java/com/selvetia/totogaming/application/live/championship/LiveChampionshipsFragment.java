/*
 * Shows the live championships of one sport picked from a horizontal sport strip, as an expandable
 * list of championships and their matches. When the view is created, the arguments are read and
 * both lists are set up. The view model and the shared SportTreeRepository are then observed. Each
 * sports emission resolves the current sport and calls loadChampionships, and the resulting
 * championships either create the adapter or refill it. Live update events for the current sport
 * are sent to the view model as additions or removals. Stake taps go either to a cheque or to the
 * regular bet flow, depending on isFromChequeRedact. expandedCount and isAllSelected are shared
 * between the expand/collapse listener and the banner toggle.
 */
package com.selvetia.totogaming.application.live.championship;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import app.dialog2.BaseListFragment;

import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;

import app.util2.IndexBooleanCallback;

import app.championship.ChampionshipAdapter;
import app.championship.MatchClickListener;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import app.databinding.LiveMatchesBinding;

import db.FavoriteListener;

import app.event.EventObserver;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;

import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.ViewHelper;

public final class LiveChampionshipsFragment
        extends BaseListFragment<LiveMatchesBinding>
        implements StakeView.StakeClickListener,
        FavoriteListener,
        OnPositionChangeListener,
        OnStakeSelectedListener,
        MatchClickListener,
        IndexBooleanCallback,
        SportSelectionListener {

    /**
     * Stays null until the first championship data arrives, which is why most uses check it first;
     * the field outlives the view, so onViewCreated can reattach it.
     */
    private ChampionshipAdapter adapter;
    private LiveChampionshipsViewModel viewModel;
    private boolean isFromChequeRedact;
    /**
     * Incremented and decremented by the expand/collapse listener and overwritten by setupAdapter
     * and selectAll; all-expanded is detected by comparing it with the group count.
     */
    private int expandedCount;
    /**
     * True only while selectAll runs, so scrollToChampionship does not scroll during a mass expand
     * or collapse.
     */
    private boolean isSelectionInProgress;
    private boolean isAllSelected = true;
    private boolean skipNextUpdate = false;

    private ChampionshipSportsAdapter sportsAdapter;
    private String sportGid;
    private String sportName;
    private int sportId;
    /**
     * Position in the sport strip; onSportSelected compares against it to ignore a tap on the
     * sport already shown.
     */
    private int selectedSportIndex = 0;

    @NonNull
    public static LiveChampionshipsFragment newInstance(boolean isFromChequeRedact) {
        // Only the cheque flag is stored here; the sport gid and name are added to the same
        // arguments later by loadChampionships.
        LiveChampionshipsFragment fragment = new LiveChampionshipsFragment();
        Bundle args = new Bundle(4);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creations of championships and tournaments are passed to the view model; any other created
     * type skips the switch but is still subscribed to by match id below.
     */
    private void handleCreatedEvent(UpdateEvent event) {
        if (viewModel == null) return;

        switch (event.getUpdateType()) {
            case UpdateType.CHAMPIONSHIP -> viewModel.onUpdateChampionship(event);
            case UpdateType.TOURNAMENT -> viewModel.updateTournament(event);
        }

        viewModel.subscribeTo(event.getMatchId());
    }

    /**
     * Held in a field so the instance registered through observeLoading is the same one removed in
     * onDestroyView.
     */
    private final Observer<Boolean> refreshObserver = this::onRefreshRequested;

    private void setSelectionEnabled(boolean enabled) {
        ViewHelper.setAppBarExpanded(enabled, binding.appBar);
        ViewCompat.setNestedScrollingEnabled(binding.matchesList, enabled);
    }

    private void resetAdapterState() {
        if (adapter != null) {
            adapter.setExpanded(true);
        }
    }

    /**
     * The count is assigned after setExpanded, so it overrides whatever the listener changed
     * during the call; for example, with 5 groups selectAll(false) leaves expandedCount at 5.
     */
    private void selectAll(boolean selected) {
        isSelectionInProgress = true;
        binding.banner.setSelected(selected);
        if (adapter != null) {
            adapter.setExpanded(selected);
            expandedCount = selected ? 0 : adapter.getParentList().size();
        }
        isSelectionInProgress = false;
    }

    /**
     * Before initViewModel has run, viewModel is null, so only the arguments and the banner are
     * updated; the banner is set selected on every load.
     */
    private void loadChampionships() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putString("sport_gid_key", sportGid);
            arguments.putString("sport_name_key", sportName);
        }
        if (viewModel != null) {
            viewModel.openChampionship(sportGid, isFromChequeRedact);
        }
        binding.banner.setSelected(true);
    }

    /**
     * Scans from the end and matches by substring, so the last sport whose gid contains the value
     * wins. For example, gid "5" against ["5", "15"] returns 1, because "15" contains "5". If
     * nothing matches, the result is 0, the first sport.
     */
    private int findSportIndex(String gid, List<Sport> sports) {
        for (int i = sports.size() - 1; i >= 0; i--) {
            Sport sport = sports.get(i);
            if (sport.getGId() != null && sport.getGId().contains(gid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The fragment fills five listener roles for the adapter, and scrollToChampionship is the
     * scroll callback.
     */
    private void setupAdapter(List<Championship> championships) {
        adapter = new ChampionshipAdapter(
                championships,
                this,
                this,
                this,
                this,
                this::scrollToChampionship
        );

        // Example with 3 groups: the count starts at 3. Collapsing one group gives 2, selects the
        // banner and sets isAllSelected to true. Expanding it again gives 3, which equals the
        // group count, so the banner is deselected and isAllSelected becomes false.
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int group) {
                int groupCount = adapter.getParentList().size();
                expandedCount++;

                boolean allExpanded = expandedCount == groupCount;
                if (allExpanded) {
                    binding.banner.setSelected(false);
                    isAllSelected = false;
                }
            }

            @Override
            public void onParentCollapsed(int group) {
                expandedCount--;
                binding.banner.setSelected(true);
                isAllSelected = true;
            }
        });

        // The flag from observeEmptyState is inverted before it reaches setSelectionEnabled.
        ViewHelper.observeEmptyState(adapter, this::updateSelectionEnabled);

        setRecyclerAdapter(adapter);
        // Set after the adapter is attached, so the first expand event is compared against the
        // full group count.
        expandedCount = adapter.getParentList().size();
    }

    private void setupSportsAdapter(List<Sport> sports) {
        // Only the first call builds the strip; later calls do nothing with their list, and real
        // sports arrive through setSports in onSportsReceived.
        if (sportsAdapter == null) {
            RecyclerView sportsRecyclerView = binding.liveList;
            sportsAdapter = new ChampionshipSportsAdapter(sports, this);
            sportsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sportsRecyclerView.setAdapter(sportsAdapter);
        }
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    /**
     * Must run after initViewModel; otherwise viewModel is null and nothing is observed. This is
     * the second observer of the same live data, and it keeps the fab's selected state in step
     * with it.
     */
    private void observeSelectAllState() {
        if (viewModel != null) {
            viewModel.getMatchesUpdateLive().observe(getViewLifecycleOwner(), this::setSelectAllChecked);
        }
    }

    private void updateSelectionEnabled(boolean selectAllVisible) {
        setSelectionEnabled(!selectAllVisible);
    }

    private void setSelectAllChecked(Boolean value) {
        binding.fab.setSelected(value);
    }

    private void onRefreshRequested(Boolean isRefreshing) {
        if (isRefreshing != null && isRefreshing) {
            loadChampionships();
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        if (viewModel != null) {
            viewModel.onFavoriteClick(view, position);
        }
    }

    @Override
    public void onItemChanged(int item, boolean selected) {
        if (viewModel != null) {
            viewModel.setFavoriteState(selected, item);
        }
    }

    /**
     * Static, so it reads only the clicked view: live mode is the opposite of the fab's current
     * selected state.
     */
    private static void onFilterClick(View view) {
        boolean isLive = !view.isSelected();
        SportTreeRepository.getInstance().setLiveMode(isLive);
    }

    private void onSelectAllClick(View view) {
        isAllSelected = !isAllSelected;
        selectAll(isAllSelected);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is discarded, and an existing binding is reused when the
        // view is recreated.
        super.onCreateView(inflater, container, savedInstanceState);

        if (binding == null) {
            binding = LiveMatchesBinding.inflate(inflater, container, false);
        }

        FragmentActivity activity = getActivity();
        // The screen view is logged only while the fragment is attached to an activity.
        if (activity != null) {
            AnalyticsEvents.logScreenView(
                    EventParams.newBuilder()
                            .setSearchKey(LiveChampionshipsFragment.class.getSimpleName())
                            .setActivity(activity)
                            .build()
            );
        }

        return binding.getRoot();
    }

    /**
     * Expects a raw pair of (Boolean favorite, Integer matchId); any other types throw
     * ClassCastException at the casts. Every match with that id, in every championship, gets the
     * flag.
     */
    private void updateMatchFavorite(Pair status) {
        if (adapter != null) {
            if (adapter.getChampionships() != null) {
                for (Championship championship : adapter.getChampionships()) {
                    for (Match match : championship.getAllMatches()) {
                        if (match.getId() == ((Integer) status.second).intValue()) {
                            match.setFavorite((Boolean) status.first);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty emissions are ignored. On the first emission with no stored gid, the first sport is
     * chosen. The stored gid is then re-resolved, which falls back to index 0 if that sport is
     * gone. Each non-empty emission reloads championships.
     */
    private void onSportsReceived(List sports) {
        if (!CollectionUtils.isEmptyList(sports)) {
            setupSportsAdapter(new ArrayList<>());

            if (sportGid == null) {
                sportGid = ((Sport) sports.get(0)).getGId();
                sportName = ((Sport) sports.get(0)).getName();
            }

            int selectedIndex = findSportIndex(sportGid, (List<Sport>) sports);
            sportGid = ((Sport) sports.get(selectedIndex)).getGId();
            sportName = ((Sport) sports.get(selectedIndex)).getName();
            sportId = ((Sport) sports.get(selectedIndex)).getId();
            selectedSportIndex = selectedIndex;

            // The selection is set before the new list is handed over, and the strip is scrolled
            // so the chosen sport is visible.
            sportsAdapter.selectPosition(selectedIndex);
            binding.liveList.scrollToPosition(selectedIndex);
            sportsAdapter.setSports((List<Sport>) sports);

            loadChampionships();
        }
    }

    /**
     * A null result is shown as an empty list, so the placeholder is displayed instead of stale
     * rows.
     */
    private void onChampionshipsReceived(List championships) {
        if (skipNextUpdate) {
            skipNextUpdate = false;
        } else if (championships != null) {
            showChampionships((List<Championship>) championships);
        } else {
            showChampionships(new ArrayList<Championship>());
        }
    }

    /**
     * viewModel is non-null here, because this observer is registered only after the view model is
     * created.
     */
    private void onSelectAllToggled(Boolean selectAll) {
        viewModel.refreshChampionships(selectAll);
        binding.fab.setSelected(selectAll);
    }

    private void onChampionshipUpdated(Championship championship) {
        // isAdded() gates this. Adapter work runs only when it is true, and the update is dropped
        // otherwise.
        if (isAdded() && championship != null) {
            if (adapter == null) {
                List<Championship> championships = new ArrayList<>();
                championships.add(championship);
                setupAdapter(championships);
            }
            adapter.upsertChampionship(championship);
            // Every upsert re-expands all groups through resetAdapterState.
            resetAdapterState();
        }
    }

    /**
     * The list's laid-out height, or NO_POSITION while it has not been measured yet.
     */
    protected int getListHeight() {
        int height = binding.matchesList.getHeight();
        return height > 0 ? height : RecyclerView.NO_POSITION;
    }

    /**
     * Scrolls only when no mass selection is running, the list has been measured, and the group's
     * offset plus three indicator heights passes the list's bottom. For example, with height 1000,
     * indicator 100 and offset 750, the sum 1050 exceeds 1000. A championship with 3 matches then
     * scrolls by 300 toward position group + 3.
     */
    private void scrollToChampionship(int group, int offset, int indicatorHeight, int champions) {
        if (!isSelectionInProgress && getListHeight() != RecyclerView.NO_POSITION && offset + indicatorHeight * 3 > getListHeight() && adapter != null) {
            int groupCount = adapter.getParentList().get(champions).getChildList().size();
            ScrollHelper.scrollViewNested(binding.matchesList, indicatorHeight * groupCount, group + groupCount);
        }
    }

    /**
     * Events are dropped when they are not live, when no adapter exists yet, when they belong to
     * another sport, or when they are SPORT-level. The remaining events are split into creations
     * and updates.
     */
    private void onLiveEventUpdate(UpdateEvent event) {
        if (!event.isLive() || adapter == null) return;
        if (!event.getSportId().equals(sportGid)) return;
        if (event.getUpdateType() == UpdateType.SPORT) return;

        if (viewModel != null) {
            viewModel.getMatchesUpdateLive();
            viewModel.syncLiveState();
        }

        if (event.isCreated()) {
            handleCreatedEvent(event);
        } else {
            handleUpdateEvent(event);
        }
    }

    /**
     * Non-created events are treated as removals by type, after which the adapter re-reads its
     * parent data.
     */
    private void handleUpdateEvent(UpdateEvent event) {
        if (viewModel == null) return;
        switch (event.getUpdateType()) {
            case UpdateType.CHAMPIONSHIP -> viewModel.removeChampionship(event);
            case UpdateType.TOURNAMENT -> viewModel.removeTournament(event);
            case UpdateType.MATCH -> viewModel.removeMatch(event);
        }
        if (adapter != null) {
            adapter.notifyParentDataSetChanged(true);
        }
    }

    private void showEmptyState(boolean isEmpty) {
        // The first call inflates the stub; after that the data-binding proxy no longer returns
        // it, so inflation happens only once. The placeholder is inflated even for a non-empty
        // list and is then hidden.
        final ViewStub placeholderStub = binding.placeholderView.getViewStub();
        if (placeholderStub != null) {
            placeholderStub.inflate();
        }
        if (binding.placeholderView.isInflated()) {
            binding.placeholderView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void initViewModel() {
        // Scoped to the fragment rather than the view, so it survives view recreation; every
        // observer below is bound to the view lifecycle and is dropped with the view.
        viewModel = new ViewModelProvider(this).get(LiveChampionshipsViewModel.class);

        SportTreeRepository.getInstance().getSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsReceived);
        // Wrapping the callback in EventObserver means each championships result is handled at
        // most once, even after the view is re-observed.
        viewModel.getChampionshipsResult().observe(getViewLifecycleOwner(), new EventObserver<>(this::onChampionshipsReceived));
        viewModel.getMatchesUpdateLive().observe(getViewLifecycleOwner(), this::onSelectAllToggled);
        viewModel.getSelectedChampionship().observe(getViewLifecycleOwner(), this::onChampionshipUpdated);

        observeViewModel(viewModel);
    }

    private void showChampionships(List<Championship> championships) {
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(championships);
            } else {
                adapter.replaceChampionships(championships);
            }
            resetAdapterState();
        }
        // Runs even when the fragment is not added, so the placeholder still tracks the list
        // contents.
        showEmptyState(championships.isEmpty());
        // Loading is cleared even when isAdded() is false, so the spinner never stays on.
        setLoading(false);
    }

    @Override
    public void onDestroy() {
        // Observers and the live subscription are released before the base class tears down.
        if (viewModel != null) {
            viewModel.removeObservers(this);
            viewModel.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onStakeLongPress(View view, Stake stake, boolean addOrRemove) {
        // In cheque-edit mode a long press is not consumed and no bet is placed.
        if (isFromChequeRedact) {
            return false;
        }
        return placeBet(stake, addOrRemove);
    }

    @Override
    public void onStakeSelected(int stakeType, String gId) {
        if (viewModel != null) {
            viewModel.updateStakeSelection(stakeType, gId);
        }
    }

    @Override
    public void onSportSelected(Sport sport, int position) {
        // Both the old and the new positions are refreshed so their highlight redraws;
        // sportsAdapter exists here because it is the source of this callback.
        if (selectedSportIndex == position) {
            return;
        }

        sportsAdapter.updateSelection(selectedSportIndex);
        selectedSportIndex = position;
        sportsAdapter.updateSelection(position);

        sportId = sport.getId();
        sportGid = sport.getGId();
        sportName = sport.getName();

        // The current groups are reset before the new sport's championships are requested.
        if (adapter != null) {
            adapter.reset();
        }

        loadChampionships();
    }

    @Override
    public void onDestroyView() {
        // Removed before super so the base class releases the loading source while the view still
        // exists.
        removeRefreshObserver(refreshObserver);
        super.onDestroyView();
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager childFragmentManager = activity.getSupportFragmentManager();
            // The details screen is added to a container that depends on whether the fragment was
            // opened from cheque editing.
            int container = isFromChequeRedact
                    ? R.id.child_container_cheque_redact
                    : R.id.event_child_container;
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(isFromChequeRedact, match.getId());

            fragment.setListener(this);

            FragmentNavigator.addFragmentWithAnimation(
                            fragment,
                            childFragmentManager,
                            container,
                            true,
                            2)
            ;
        }
    }

    @Override
    public void onDelete(@NonNull View view, int position) {

    }

    @Override
    public void onStakeSelected(View view, final Stake stake) {
        // Taps are ignored while a bet is loading, and also for a missing stake or one whose
        // factor is not above zero.
        if (getBetViewModel().isBetLoading()) {
            return;
        }

        if (viewModel == null || stake == null || !(stake.getFactor() > 0)) {
            return;
        }

        // The requested state is the inverse of what the view shows now.
        boolean value = !((StakeView) view).isSelected();

        if (isFromChequeRedact) { //for cheque

            // In cheque mode the view follows the result. An add that fails stays unselected, and
            // when removeFromCheque returns false, value becomes true, so the stake stays
            // selected.
            if (value) {
                value = viewModel.addToCheque(stake);
                ((StakeView) view).setOddSelected(value);
            } else {
                value = !viewModel.removeFromCheque(stake);
                ((StakeView) view).setOddSelected(value);
            }

        } else { //for stake

            ((StakeView) view).setOddSelected(value);

            // Outside cheque mode the view toggles before the view model call, and the stake is
            // posted to StakeLiveData for both add and remove.
            if (value) {
                stake.setFromPage("LIVE_PAGE");
                viewModel.addToJalvedor(stake);
            } else {
                viewModel.removeFromJalvedor(stake);
            }

            StakeLiveData.postStake(stake);
        }
    }

    @Override
    public void onPositionChanged(@NonNull View view, int indicatorHeight, int champions) {
        openDetailsFor(indicatorHeight, champions, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            // Live updates stop whenever the fragment is no longer visible; super runs first.
            viewModel.unsubscribeUpdates();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            sportGid = arguments.getString("sport_gid_key");
            sportName = arguments.getString("sport_name_key");
            isFromChequeRedact = arguments.getBoolean("is_from_cheque_redact_page_key");
            // loadChampionships writes the chosen sport back into the arguments, so a view
            // recreated later keeps that sport instead of going back to the original arguments.
        }

        // Builds the empty strip before any sports emission arrives, so onSportsReceived finds an
        // adapter to fill.
        setupSportsAdapter(new ArrayList<>());

        setupLinearList(binding.matchesList, false, false);

        // After view recreation, the surviving adapter is attached to the new list.
        if (adapter != null) {
            setRecyclerAdapter(adapter);
        }
        // initViewModel must come before observeSelectAllState, which needs the view model.
        initViewModel();
        observeSelectAllState();

        binding.fab.setOnClickListener(LiveChampionshipsFragment::onFilterClick);
        binding.contentFrame.setOnClickListener(this::onSelectAllClick);

        binding.setSubtitle(getString(R.string.title_top_live_events));
        binding.setTitle(getString(R.string.title_countries));

        openFragment(0, this);

        observeLoading(this, refreshObserver);

        SportTreeRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onLiveEventUpdate);

        RecyclerView.ItemAnimator itemAnimator = binding.matchesList.getItemAnimator();
        // Change animations are turned off so frequent live rebinds of a row do not cross-fade.
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Favorite status changes from the account store are applied to matching matches in the
        // current list.
        AccountStore.getInstance().getStatusLiveData().observe(getViewLifecycleOwner(), this::updateMatchFavorite);
    }
}
