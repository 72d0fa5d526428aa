/*
 * Shows live championships and their matches in an expandable list below a stream player header
 * that comes from LiveTvFragment. A championship list loaded by the view model goes through
 * setChampionships into the adapter, and the first match with live TV then goes through
 * setCurrentMatch, which fills the header and calls requestMatchStream. Live update events from
 * SportTreeRepository are filtered by a fixed sport id and passed to view-model methods chosen by
 * update type. The expand/collapse listener and setSelectAll share selectedCount, allSelected and
 * isUpdatingSelection to keep the top image's selected state in step with the list. The adapter
 * field is kept when the view is destroyed, and onViewCreated attaches it again.
 */
package com.selvetia.totogaming.application.esport.types.live;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.application.esport.types.dialog.StreamingGameListFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import db.FavoriteListener;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;

import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.SportIcons;
import app.util.ViewHelper;

import app.util2.IndexBooleanCallback;

import app.championship.ChampionshipAdapter;
import app.championship.MatchClickListener;

import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;

import app.databinding.EsportLiveBinding;

import app.event.EventObserver;

import app.account.AccountStore;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ESportLiveFragment extends LiveTvFragment implements StakeView.StakeClickListener,
        FavoriteListener, OnPositionChangeListener, OnStakeSelectedListener, MatchClickListener, IndexBooleanCallback {
    private ESportLiveViewModel eSportLiveViewModel;
    protected EsportLiveBinding eSportLiveBinding;
    protected ChampionshipAdapter adapter;

    /**
     * Counter moved by the expand (+1) and collapse (−1) callbacks; initAdapter starts it at the
     * parent count, and setSelectAll sets it to 0 or to the parent count.
     */
    private int selectedCount;
    /**
     * Flipped by onSelectAllClicked, set to false when an expand brings selectedCount up to the
     * parent count, and set to true on any collapse.
     */
    private boolean allSelected;
    /**
     * True only while setSelectAll runs, so scrollToChildPosition skips scrolling that the bulk
     * expand or collapse triggers.
     */
    private boolean isUpdatingSelection;

    public ESportLiveFragment() {
        // resetObserver is final, so it is assigned here; onViewCreated registers it with
        // observeToggle, and onDestroyView removes it.
        resetObserver = aBoolean -> onResetChanged(aBoolean);
    }

    @NonNull
    public static ESportLiveFragment newInstance() {
        // The bundle holds a single boolean flag, and this factory always sets it to false.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("is_from_cheque_redact_page_key", false);
        ESportLiveFragment fragment = new ESportLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onResetChanged(Boolean reset) {
        // Only a non-null true resets; null and false are ignored.
        if (reset != null && reset) {
            resetSelection();
        }
    }

    private void stopLiveUpdates() {
        if (eSportLiveViewModel != null) {
            // Does nothing until setupViewModel has assigned the view model.
            eSportLiveViewModel.loadAll();
        }
    }

    private void resetSelection() {
        if (eSportLiveViewModel != null) {
            // Opens the championship for the same fixed id string that onUpdateEvent filters on,
            // then clears the top image; the binding is used without a null check, so this must
            // run while the view exists.
            eSportLiveViewModel.openChampionship("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", false);
        }
        eSportLiveBinding.topImage.setSelected(false);
    }

    private void onRefreshChanged(Boolean refresh) {
        // Fed by the connecting LiveData; a true value runs the full refreshData sequence.
        if (refresh) {
            refreshData();
        }
    }

    private void onSelectAllClicked(View view) {
        // Toggles the field and passes on the new value; starting from false, this calls
        // setSelectAll(true), which expands every parent and sets selectedCount to 0.
        setSelectAll(allSelected ^= true);
    }

    private void showMatchDialog(View view) {
        // championshipId holds the id that requestMatchStream last received, so the dialog lists
        // games for the match currently being streamed.
        final StreamingGameListFragment fragment = StreamingGameListFragment.newInstance(championshipId);
        fragment.setClickListener((int championId, Match match) -> {
            onDialogMatchPicked(fragment, championId, match);
        });
        fragment.showWithManager(getChildFragmentManager());
    }

    private void onDialogMatchPicked(StreamingGameListFragment fragment, int championId, Match match) {
        setCurrentMatch(match);
        fragment.dismiss();
    }

    /**
     * A non-empty list replaces the adapter contents and then selects the first live-TV match. An
     * empty list is replaced by a fresh empty list, so setChampionships still shows the
     * placeholder and clears loading.
     */
    private void onChampionshipsLoaded(List eSportChampionships) {
        if (!CollectionUtils.isEmptyList(eSportChampionships)) {
            setChampionships(eSportChampionships);
            setCurrentMatch(ESportLiveViewModel.findFirstLiveTvMatch(eSportChampionships));
        } else {
            setChampionships(new ArrayList<>());
        }
    }

    private void onChampionshipChanged(Championship championship) {
        // Championship pushes that arrive while isAdded() is false, or that are null, are dropped.
        if (!isAdded() || championship == null) {
            return;
        }
        if (adapter == null) {
            // A push that arrives before any list has loaded creates the adapter with this
            // championship alone; upsertChampionship then runs on it as well.
            List<Championship> championships = new ArrayList<>();
            championships.add(championship);
            initAdapter(championships);
        }
        adapter.upsertChampionship(championship);
    }

    private void onFavoriteChanged(Pair pair) {
        // The pair carries the favorite flag in first and a match id in second. Every match with
        // that id, in every championship, gets the flag, including duplicate ids.
        if (adapter != null && adapter.getChampionships() != null) {
            for (Championship championship : adapter.getChampionships()) {
                for (Match match : championship.getAllMatches()) {
                    if (match.getId() == (Integer) pair.second) {
                        match.setFavorite((Boolean) pair.first);
                    }
                }
            }
        }
    }

    private final Observer<Boolean> resetObserver;
    /**
     * Stays 0 until the first requestMatchStream call stores a match id here.
     */
    private int championshipId = 0;

    private void onUpdateEvent(UpdateEvent update) {
        if (update != null && update.isLive() && adapter != null) {
            // only e-sport updates, type 11 is ignored
            if ("ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(update.getSportId()) &&
                    update.getUpdateType() != UpdateType.SPORT) {
                // Created updates also subscribe to their match; all other updates only change the
                // view model and refresh the list.
                if (update.isCreated()) {
                    dispatchCreatedUpdate(update);
                } else {
                    dispatchUpdate(update);
                }
            }
        }
    }

    private void clearSubscriptions() {
        if (eSportLiveViewModel != null) {
            eSportLiveViewModel.refreshMatches();
        }
    }

    private void setCurrentMatch(Match match) {
        // Picking the match that is already current returns early, so the stream is not requested
        // again.
        if (this.match != null && match != null && this.match.getId() == match.getId()) {
            return;
        }
        this.match = match;
        // A null match is stored and shows the loading animation instead of a stream.
        if (match == null) {
            showLoading();
            return;
        }
        int id = match.getId();
        boolean hasLiveTv = match.isHasLiveTv();
        // A match without live TV becomes current but leaves the header name and the stream
        // unchanged.
        if (hasLiveTv) {
            String matchName = getString(R.string.text_versus_names, match.getHomeCompetitorName(), match.getAwayCompetitorName());
            eSportLiveBinding.headerBinding.setMatchName(matchName);
            requestMatchStream(id);
        }
    }

    private void dispatchUpdate(UpdateEvent update) {
        if (eSportLiveViewModel == null) {
            return;
        }
        // Each handled type is sent to one view-model call. SPORT returns before the adapter
        // refresh, while unlisted types fall through default and still refresh the parents.
        switch (update.getUpdateType()) {
            default:
                break;
            case UpdateType.CHAMPIONSHIP:
                eSportLiveViewModel.removeMatch(update);
                break;
            case UpdateType.TOURNAMENT:
                eSportLiveViewModel.removeTournament(update);
                break;
            case UpdateType.MATCH:
                eSportLiveViewModel.removeChampionship(update);
                break;
            case UpdateType.SPORT:
                return;
        }
        // The refresh is skipped if no adapter exists yet, although the view model has already
        // been changed.
        if (adapter != null) {
            adapter.notifyParentDataSetChanged(true);
        }
    }

    private void dispatchCreatedUpdate(UpdateEvent update) {
        if (eSportLiveViewModel == null) {
            return;
        }
        // Unlisted types change nothing here but still reach the subscribeTo call below.
        switch (update.getUpdateType()) {
            default:
                break;
            case UpdateType.CHAMPIONSHIP:
                eSportLiveViewModel.updateTournament(update);
                break;
            case UpdateType.TOURNAMENT:
                eSportLiveViewModel.onUpdateChampionship(update);
                break;
        }
        // Runs for every created update that gets this far, whatever its type, subscribing to the
        // update's match id.
        eSportLiveViewModel.subscribeTo(update.getMatchId());
    }

    private void showLoading() {
        // Shows the root and hides the player layout; the rotation started here is not stopped in
        // this method.
        eSportLiveBinding.rootLayout.setVisibility(View.VISIBLE);
        eSportLiveBinding.headerBinding.playerLayout.setVisibility(View.GONE);
        // play loading animation
        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim);
        eSportLiveBinding.backImage.startAnimation(animation);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    private void applyListHidden(boolean invert) {
        // Receives the flag from ViewHelper.observeEmptyState and passes its negation, so true
        // collapses the app bar and turns off nested scrolling of the list.
        applyListVisibility(!invert);
    }

    private void applyListVisibility(boolean visible) {
        ViewHelper.setAppBarExpanded(visible, eSportLiveBinding.appBar);
        ViewCompat.setNestedScrollingEnabled(eSportLiveBinding.eventsList, visible);
    }

    private void setEmptyVisible(boolean visible) {
        // Inflate the placeholder if it hasn't already been inflated
        ViewStub stub = eSportLiveBinding.placeholderBinding.getViewStub();
        if (stub != null) {
            stub.inflate();
        }
        // Set the placeholder visibility
        if (eSportLiveBinding.placeholderBinding.isInflated()) {
            eSportLiveBinding.placeholderBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setSelectAll(boolean selectAll) {
        // The flag is raised before setExpanded so that scroll callbacks fired during the bulk
        // change are ignored; it is lowered after selectedCount is set.
        isUpdatingSelection = true;

        eSportLiveBinding.topImage.setSelected(selectAll);
        if (adapter != null) {
            adapter.setExpanded(selectAll);
            // Select-all expands the list and starts the counter at 0; clearing it collapses the
            // list and sets the counter to the parent count.
            selectedCount = selectAll ? 0 : adapter.getParentList().size();
        }
        isUpdatingSelection = false;
    }

    @Override
    protected void requestMatchStream(int id) {
        // The base class requests the stream first. The id is then kept for the game dialog, and
        // the icon of the match's championship is placed on the game selector. If no championship
        // is found, the icon is left as it was.
        super.requestMatchStream(id);
        championshipId = id;
        Championship championship = SportTreeRepository.getInstance().getChampionshipOfMatch(id);
        if (championship != null) {
            int drawable = SportIcons.getIcon(championship.getDefaultLanguageId());
            eSportLiveBinding.headerBinding.gameSelector.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, R.drawable.ic_spinner_arrow, 0);
        }
    }

    @NonNull
    @Override
    protected ViewStubProxy getPlaceholderBinding() {
        return eSportLiveBinding.headerBinding.playerPlaceholder;
    }

    /**
     * Scrolls only when no bulk selection is running, a tab is selected and expandParentIndex +
     * childVp*3 is beyond it. For example, index 2 with childVp 1 gives 5, which passes against
     * tab 4. With childVp 2 and a group of 3 children, the offset is 6 and the target is depth +
     * 3.
     */
    protected void scrollToChildPosition(int depth, int expandParentIndex, int childVp, int groupPosition) {
        if (!isUpdatingSelection && getSelectedTab() != -1 && expandParentIndex + (childVp * 3) > getSelectedTab() && adapter != null) {
            Championship championship = adapter.getParentList().get(groupPosition);
            int groupSize = championship.getChildList().size();
            int offset = (childVp * groupSize);
            ScrollHelper.scrollViewNested(eSportLiveBinding.eventsList, offset, depth + groupSize);
        }
    }

    @Override
    protected int getPlayerWidth() {
        return eSportLiveBinding.getRoot().getWidth();
    }

    @Override
    @NonNull
    protected CustomPlayerView getPlayerView() {
        return eSportLiveBinding.headerBinding.playerView;
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        // The field is assigned inside the call, so the observers added below use the same view
        // model. All three observers are tied to the view lifecycle.
        observeViewModel(eSportLiveViewModel = new ViewModelProvider(this).get(ESportLiveViewModel.class));
        eSportLiveViewModel.getChampionshipsResult().observe(getViewLifecycleOwner(), new EventObserver<>(this::onChampionshipsLoaded));
        eSportLiveViewModel.getSelectedChampionship().observe(getViewLifecycleOwner(), this::onChampionshipChanged);
        AccountStore.getInstance().getStatusLiveData().observe(getViewLifecycleOwner(), this::onFavoriteChanged);
    }

    /**
     * Teardown order: view-model observers and subscriptions go first, then the binding is unbound
     * and nulled, then refreshMatches runs, then the toggle observer is removed, and the base
     * class tears down last.
     */
    @Override
    public void onDestroyView() {
        if (eSportLiveViewModel != null) {
            eSportLiveViewModel.removeObservers(this);
            eSportLiveViewModel.unsubscribe();
        }
        if (eSportLiveBinding != null) {
            eSportLiveBinding.unbind();
            eSportLiveBinding = null;
        }
        clearSubscriptions();
        removeToggleObserver(resetObserver);
        super.onDestroyView();
    }

    protected void setChampionships(List<Championship> championships) {
        if (isAdded()) {
            // The adapter is created once and later lists replace its contents, so the listeners
            // set in initAdapter persist.
            if (adapter == null) {
                initAdapter(championships);
            } else {
                adapter.replaceChampionships(championships);
            }
        }
        // The placeholder and the loading flag are updated even when isAdded() is false and the adapter
        // was left untouched.
        setEmptyVisible(championships.isEmpty());
        setLoading(false);
    }

    @Override
    public void onItemClick(@NonNull View view, int index) {
        if (eSportLiveViewModel != null) {
            eSportLiveViewModel.onFavoriteClick(view, index);
        }
    }

    @Override
    public void onItemChanged(int index, boolean isFavorite) {
        if (eSportLiveViewModel != null) {
            eSportLiveViewModel.setFavoriteState(isFavorite, index);
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView nulls the binding, so each new view inflates a fresh layout here.
        if (eSportLiveBinding == null) {
            eSportLiveBinding = EsportLiveBinding.inflate(inflater, container, false);
        }
        FragmentActivity activity = getActivity();
        // The screen view is logged under the class's simple name, only while an activity is
        // attached.
        if (activity != null) {
            AnalyticsEvents.logScreenView(EventParams.newBuilder()
                    .setSearchKey(getClass().getSimpleName())
                    .setActivity(activity)
                    .build());
        }
        return eSportLiveBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (adapter != null) { // reuse the adapter kept from a previous view
            // set the adapter
            eSportLiveBinding.eventsList.setAdapter(adapter);
        }

        eSportLiveBinding.emptyBinding.setTitle(getString(R.string.title_games).toUpperCase());

        // Paired with removeToggleObserver in onDestroyView, so each view registers resetObserver
        // once.
        observeToggle(this, resetObserver);

        // Both observers follow the view lifecycle. Update events drive onUpdateEvent, and the
        // connecting state drives refreshData through onRefreshChanged.
        SportTreeRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);
        AppLiveData.getInstance().getConnecting().observe(getViewLifecycleOwner(), this::onRefreshChanged);

        // set expand/collapse state
        eSportLiveBinding.topImage.setSelected(false);

        // cancel RecyclerView changing animation
        RecyclerView.ItemAnimator anim = eSportLiveBinding.eventsList.getItemAnimator();
        if (anim instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) anim).setSupportsChangeAnimations(false);
        }

        // Tapping the content frame toggles select-all, and the game selector opens the match
        // dialog.
        eSportLiveBinding.contentFrame.setOnClickListener(this::onSelectAllClicked);
        eSportLiveBinding.headerBinding.gameSelector.setOnClickListener(this::showMatchDialog);

        initPlayerListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        eSportLiveBinding.headerBinding.playerView.onPause();
        eSportLiveBinding.headerBinding.playerView.hideController();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Calls loadAll on the view model, resets the open championship and top image, then marks the
     * page visible, in that order.
     */
    protected void refreshData() {
        stopLiveUpdates();
        resetSelection();
        setVisibleState(true);
    }

    @Override
    public boolean onStakeLongPress(View view, Stake stake, boolean addToCheque) {
        return placeBet(stake, addToCheque);
    }

    @Override
    public void onDelete(@NonNull View view, int offset) {
        FavoriteListener.super.onDelete(view, offset);
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        FragmentActivity activity = getActivity();
        if (activity == null || match == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(match.getId());
        fragment.setListener(this);
        FragmentNavigator.addFragmentWithAnimation(fragment, fragmentManager, R.id.event_child_container, true, 2);
    }

    @Override
    public void onPositionChanged(@NonNull View view, int groupPosition, int childPosition) {
        openDetailsFor(groupPosition, childPosition, this);
    }

    @Override
    public void onStakeSelected(View view, Stake stake) {
        // Taps are ignored while a bet is loading.
        if (getBetViewModel().isBetLoading()) {
            return;
        }

        // Only stakes with a positive factor are toggled. A newly selected stake is tagged with
        // the page and the e-sports flag before it is added, and the stake is posted whether it
        // was added or removed.
        if (eSportLiveViewModel != null && stake != null && stake.getFactor() > 0.0) {
            StakeView button = (StakeView) view;
            boolean value = !button.isSelected();
            button.setOddSelected(value);
            if (value) {
                stake.setFromPage("E-SPORT_LIVE_PAGE");
                stake.setIsESports(true);
                eSportLiveViewModel.addStake(stake);
            } else {
                eSportLiveViewModel.removeStake(stake);
            }
            StakeLiveData.postStake(stake);
        }
    }

    @Override
    public void onStakeSelected(int index, String stakeId) {
        BaseMatchUpdateViewModel viewModel = eSportLiveViewModel;
        if (viewModel != null) {
            viewModel.updateStakeSelection(index, stakeId);
        }
    }

    @NonNull
    protected ChampionshipAdapter createAdapter(List<Championship> items) {
        // The fragment acts as all five listeners, and scrollToChildPosition is passed as the
        // scroll callback.
        return new ESportLiveAdapter(items, this, this, this, this, this::scrollToChildPosition);
    }

    protected void initAdapter(List<Championship> items) {
        adapter = createAdapter(items);
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int position) {
                // Example: after select-all sets the counter to 0, expanding three parents one by
                // one gives 1, 2, 3. At 3, which equals a parent count of 3, the top image is
                // cleared and allSelected becomes false.
                int size = adapter.getParentList().size();
                selectedCount++;
                boolean isAllExpanded = selectedCount == size;
                if (isAllExpanded) {
                    eSportLiveBinding.topImage.setSelected(false);
                    allSelected = false;
                }
            }

            @Override
            public void onParentCollapsed(int position) {
                // Any collapse marks the top image selected, so the next select-all tap collapses
                // the whole list.
                selectedCount--;
                eSportLiveBinding.topImage.setSelected(true);
                allSelected = true;
            }
        });


        // applyListHidden is the empty-state callback, which links the app bar and nested
        // scrolling to the adapter's contents.
        ViewHelper.observeEmptyState(adapter, this::applyListHidden);

        eSportLiveBinding.eventsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        eSportLiveBinding.eventsList.setAdapter(adapter);

        // Starts the counter at the number of parents.
        selectedCount = adapter.getParentList().size();
    }
}
