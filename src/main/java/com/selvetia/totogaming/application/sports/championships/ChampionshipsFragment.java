/*
 * Shows the championships of one sport, given by the fragment arguments, as an expandable list
 * above a horizontal strip of top tournaments. It loads data through SportChampionshipsViewModel
 * and redraws on LiveData emissions, on refresh toggles, and on pre-match update events from
 * SportTreeRepository. Tapping a tournament or a top tournament opens SportMatchesFragment in
 * child_content_holder. Favorite taps go to the view model. Arguments must be set by newInstance
 * and are read in onViewCreated before the view model is set up and the first load is requested.
 * Observers are removed in onDestroyView, and the matches fragment and callback are released in
 * onDestroy.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.os.Bundle;
import android.text.TextUtils;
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

import app.dialog2.BaseListFragment;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;

import app.callback.TripleStringCallback;

import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

import app.databinding.SportChampionshipsBinding;

import java.util.List;


import app.sports.SportsListActionListener;

import toptournaments.TopTournamentListener;
import toptournaments.TopTournamentsAdapter;

import app.util.FragmentNavigator;
import app.util.RecyclerViewHelper;
import app.util.ScrollHelper;
import app.util.ViewHelper;

public final class ChampionshipsFragment extends BaseListFragment<SportChampionshipsBinding> implements
        TripleStringCallback,
        ChampionshipAdapter.TournamentClickListener,
        TopTournamentListener {

    /**
     * Read from the arguments and passed unchanged to each SportMatchesFragment this fragment
     * opens.
     */
    private boolean isFromChequeRedact;

    private String sportGid;
    private String sportName;

    private SportChampionshipsViewModel viewModel;
    private ChampionshipAdapter championshipAdapter;
    private SportsListActionListener callback;
    private SportMatchesFragment matchesFragment;

    /**
     * Kept as a field, so the same instance can be registered and later removed in onDestroyView.
     */
    @NonNull
    private final Observer<Boolean> refreshObserver = this::onRefreshRequested;

    private void setProgressVisible(boolean isVisible) {
        // onLoadingChanged passes the negation of the empty-state flag, so the app bar is expanded
        // and nested scrolling is on only when that flag is false.
        ViewHelper.setAppBarExpanded(isVisible, binding.appBar);
        ViewCompat.setNestedScrollingEnabled(binding.championshipsList, isVisible);
    }

    private void reloadChampionships() {
        // The first check skips calls made before setupViewModel has run. The second skips a
        // missing or empty sport id, which happens when no arguments were set.
        if (viewModel != null && sportGid != null && !TextUtils.isEmpty(sportGid)) {
            viewModel.requestChampionships(sportGid);
        }
    }

    private void onTopTournamentsLoaded(List<TopTournament> topTournamentList) {
        // A null or empty list leaves the strip as it was. Each non-empty emission builds a fresh
        // TopTournamentsAdapter and re-centres the strip.
        if (topTournamentList != null && !topTournamentList.isEmpty()) {
            TopTournamentsAdapter adapter = new TopTournamentsAdapter(this);
            RecyclerViewHelper.setupCenteredAdapter(binding.sportsList, adapter);
            RecyclerViewHelper.applyCenteredPadding(requireActivity(), binding.sportsList);
            adapter.setItems(topTournamentList);
        }
    }

    private void onRefreshRequested(Boolean shouldRefresh) {
        // The emitted Boolean may be null, and only a true value triggers a reload.
        if (shouldRefresh != null && shouldRefresh) {
            reloadChampionships();
        }
    }

    private void updateEmptyState(List tournamentList) {
        // Hides the search container while the shared top tournaments list is empty.
        if (tournamentList.size() == 0) {
            binding.searchBinding.container.setVisibility(View.GONE);
        } else {
            binding.searchBinding.container.setVisibility(View.VISIBLE);
        }
    }

    private void onChampionshipsLoaded(List<Championship> championships) {
        // A null emission is ignored. After each non-null list is shown, any open matches fragment
        // reloads its tree references.
        if (championships != null) {
            showChampionships(championships);

            if (matchesFragment != null) {
                matchesFragment.loadTreeReferences(false);
            }
        }
    }

    private void onLoadingChangedInternal(List<TopTournament> topEvents) {
        onTopTournamentsLoaded(topEvents);
    }

    private void updateSelectedIndex(Integer currentIndex) {
        binding.filterGroup.setCurrent(currentIndex);
    }

    private void onLoadingChanged(boolean isEmptyResult) {
        // Receives the empty-state flag from ViewHelper.observeEmptyState, which is registered
        // when the adapter is first created.
        setProgressVisible(!isEmptyResult);
    }

    /**
     * Creates and initializes a new instance of {@link ChampionshipsFragment}.
     *
     * <p>This static factory method is used to construct a championships fragment
     * with the necessary arguments required for loading championships of a specific sport type.
     * </p>
     *
     * @return a new {@link ChampionshipsFragment} instance with arguments set
     */
    @NonNull
    public static ChampionshipsFragment newInstance(boolean isFromChequeRedactPage,
                                                    String sportGid,
                                                    String sportName) {
        // These bundle keys must match the ones read back in onViewCreated.
        final ChampionshipsFragment championshipsFragment = new ChampionshipsFragment();
        final Bundle bundle = new Bundle(3);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);
        bundle.putString("sport_gid_key", sportGid);
        bundle.putString("sport_name_key", sportName);
        championshipsFragment.setArguments(bundle);
        return championshipsFragment;
    }

    private void updateStickyHeader(int firstVisibleIndex, int position, int childCount, int spanCount) {
        // The parameters are filled by ChampionshipViewHolder.onExpansionToggled with the adapter
        // position, screen Y, row height and parent position. The method acts only when a tab is
        // selected, when the screen Y plus three row heights passes getSelectedTab(), and when the
        // parent position is within the list.
        if (getSelectedTab() != -1) {
            if (position + childCount * 3 > getSelectedTab() && championshipAdapter != null && spanCount < championshipAdapter.getParentList().size()) {
                // The scroll distance is the row height times the championship's child count, and
                // the target index is the adapter position plus half that count rounded up. For
                // example, a height of 100 with 5 children at position 10 passes 500 and 13.
                final int playerPosition = championshipAdapter.getParentList().get(spanCount).getChildList().size();
                ScrollHelper.scrollViewNested(binding.championshipsList,
                        childCount * playerPosition,
                        firstVisibleIndex +
                                (int) Math.ceil(
                                        (playerPosition / 2D)
                                ));
            }
        }
    }

    /**
     * Keeps a reference to the opened fragment so later championship loads can refresh it. onDestroy
     * clears it.
     */
    private void openMatches(String objType) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            // Uses the activity's fragment manager rather than the child manager, and does nothing
            // if the fragment is detached.
            matchesFragment = SportMatchesFragment.newInstance(isFromChequeRedact, objType, 2, false);
            FragmentNavigator.commitFragment(matchesFragment, manager, R.id.child_content_holder, true, false, 2);
        }
    }

    @Override
    public void onResult(String val1, String val2, String val3) {
        // Only the second value, the tournament GId sent by TournamentViewHolder, is used.
        openMatches(val2);
    }

    private void onUpdateEvent(UpdateEvent updateEvent) {
        // Only pre-match events for this fragment's sport are handled, and only once the adapter
        // and view model exist.
        if (championshipAdapter != null &&
                updateEvent.isPreMatch() &&
                updateEvent.getSportId().equals(sportGid) &&
                viewModel != null) {
            if (updateEvent.getUpdateType() == UpdateType.CHAMPIONSHIP || updateEvent.getUpdateType() == UpdateType.TOURNAMENT) {
                // Championship and tournament changes rebuild the data in the view model, which
                // posts a new list to onChampionshipsLoaded later. The adapter is then redrawn at
                // once with expansion state kept.
                viewModel.onSportUpdate(updateEvent);
                if (championshipAdapter != null) {
                    championshipAdapter.notifyParentDataSetChanged(true);
                }
            } else if (updateEvent.getUpdateType() == UpdateType.SPORT) {
                // Sport-level updates only redraw the current rows, without reloading.
                championshipAdapter.notifyParentDataSetChanged(true);
            }
        }
    }

    @Override
    public void onTournamentClick(View view, Tournament tournament) {
        if (viewModel != null) {
            // The view model reads the icon's selected state to decide whether to add or remove
            // the favorite.
            viewModel.toggleTournamentFavorite(view, tournament, sportName);
        }
    }

    public void setCallback(SportsListActionListener listener) {
        // The listener is told onRetry once, in onDestroy, and then dropped.
        callback = listener;
    }

    private void onPreMatchFilterSelected(int preMatchType) {
        // The filter choice is stored in the shared repository. The highlighted index is driven
        // separately by getSportTypeLiveData, observed in setupViewModel.
        SportTreeRepository.getInstance().setSportTypeId(preMatchType);
    }

    public void reload() {
        reloadChampionships();
    }

    private void setEmptyViewVisible(boolean isVisible) {
        final ViewStub viewStub = binding.placeholder.getViewStub();
        // getViewStub() returns null once the stub has been inflated, so inflation happens only on
        // the first call, even when the placeholder is being hidden.
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (binding.placeholder.isInflated()) {
            binding.placeholder.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Observers are bound to getViewLifecycleOwner(), so they end with the view and are not duplicated when the view
     * is recreated.
     */
    private void setupViewModel() {
        // Scoped to the fragment rather than its view, so the loaded championships outlive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(SportChampionshipsViewModel.class);
        viewModel.getLiveChampionships().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
        AppLiveData.getInstance()
                .observeLiveTopEvents()
                .observe(getViewLifecycleOwner(), topEvents -> onLoadingChangedInternal((List<TopTournament>) topEvents));
        observeViewModel(viewModel);
        viewModel.getSportTypeLiveData().observe(getViewLifecycleOwner(), this::updateSelectedIndex);
    }

    @Override
    public void onTopTournamentClick(@NonNull String objType) {
        openMatches(objType);
    }

    /**
     * Does nothing when isAdded() is false, so late results after the view is detached change nothing.
     * The first list creates the adapter; later lists reuse it.
     */
    private void showChampionships(List<Championship> championships) {
        if (isAdded()) {
            if (championships != null) {
                if (championshipAdapter == null) {
                    // The fragment serves as both the matches and favorite listener, and
                    // updateStickyHeader is the expand listener.
                    championshipAdapter = new ChampionshipAdapter(championships, this, this, this::updateStickyHeader);
                    ViewHelper.observeEmptyState(championshipAdapter, this::onLoadingChanged);
                    setRecyclerAdapter(championshipAdapter);
                } else {
                    championshipAdapter.replaceItems(championships);
                }
                // Runs for both new and reused adapters, so the placeholder follows every list,
                // including an empty one.
                setEmptyViewVisible(championships.isEmpty());
                setLoading(false);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // If binding is already set, its existing root is returned instead of inflating a new
        // layout.
        if (binding == null) {
            binding = SportChampionshipsBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before setupViewModel and reloadChampionships, because the reload
        // needs sportGid.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sportGid = bundle.getString("sport_gid_key");
            sportName = bundle.getString("sport_name_key");
            isFromChequeRedact = bundle.getBoolean("is_from_cheque_redact_page_key");
        }
        setupLinearList(binding.championshipsList, false, false);
        setupViewModel();
        binding.setFilterSubtitle(getString(R.string.title_top_leagues));
        if (sportName != null) {
            binding.setFilterTitle(sportName);
        }
        AppLiveData.getInstance()
                .getTopTournaments()
                .observe(getViewLifecycleOwner(), this::updateEmptyState);
        openFragment(2, this);
        // The observer stored in the field is registered so that onDestroyView can remove this
        // same instance.
        observeToggle(this, refreshObserver);
        SportTreeRepository.getInstance()
                .getUpdateEvents()
                .observe(getViewLifecycleOwner(), this::onUpdateEvent);
        binding.filterGroup.setPreMatchFilterClickListener(this::onPreMatchFilterSelected);
        // The first request. Its result arrives through postValue to the onChampionshipsLoaded
        // observer registered above.
        reloadChampionships();
    }

    /**
     * Observers are detached before super.onDestroyView so that no callback reaches the view after it is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // The view model's override also clears every championship's child list.
            viewModel.removeObservers(this);
        }
        removeToggleObserver(refreshObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops later championship loads from reaching a matches fragment that belonged to this
        // instance.
        matchesFragment = null;
        if (callback != null) {
            callback.onRetry();
            callback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTournamentFavoriteClick(@NonNull View view, @NonNull TopTournament topTournament) {
        // The view model takes a non-null sport name, so the call is skipped when none was passed
        // in the arguments.
        if (viewModel != null && sportName != null) {
            viewModel.toggleTopTournamentFavorite(view, topTournament, sportName);
        }
    }
}
