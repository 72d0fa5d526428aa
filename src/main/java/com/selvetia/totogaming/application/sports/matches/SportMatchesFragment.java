/*
 * Shows the matches of one tournament as a list and lets the user favorite matches, pick stakes
 * and open match details. onViewCreated reads the arguments written by newInstance and wires the
 * view model, toolbar, filter group and several LiveData sources. Tree references looked up for
 * the tournament drive refreshMatches, which asks the view model for data. Lists delivered to
 * onResult go to onMatchesLoaded, which builds the adapter once and afterwards only updates it,
 * while lists from the matches LiveData only request updates and toggle the empty view. When
 * isFromChequeRedact is set, stake taps edit the cheque through the view model instead of adding
 * stakes and posting them.
 */
package com.selvetia.totogaming.application.sports.matches;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.match.MatchActionListener;

import app.account.AccountStore;
import app.betting.CalendarReminder;
import app.betting.DelayedMatchUpdater;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;
import app.util2.IndexBooleanCallback;
import app.championship.MatchClickListener;
import app.databinding.FragmentSportMatchesBinding;
import app.dialog2.BaseListFragment;
import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;
import app.sports.SportsListActionListener;
import app.util.FragmentNavigator;

import db.FavoriteListener;

import java.util.Collections;
import java.util.List;

public class SportMatchesFragment extends BaseListFragment<FragmentSportMatchesBinding>
        implements FavoriteListener,
        StakeView.StakeClickListener,
        MatchClickListener,
        OnPositionChangeListener,
        OnStakeSelectedListener,
        DelayedMatchUpdater.ResultListener,
        IndexBooleanCallback,
        MatchActionListener {

    /**
     * Kept as a field so the same Observer instance handed to observeToggle in onViewCreated can
     * be removed in onDestroyView; a fresh method reference there would not match.
     */
    @NonNull
    private final Observer<Boolean> favoriteObserver = this::onRefreshRequested;

    /**
     * Read from the "tournament_gid_key" argument; used for tree reference lookups and to filter
     * update events.
     */
    protected String tournamentGid;
    /**
     * Null when the repository has no references for the tournament, in which case onResume and
     * favorite refreshes do nothing.
     */
    protected TreeReferences treeReferences;
    /**
     * Created by the first onMatchesLoaded while the fragment is added, kept across view
     * recreation and cleared only in onDestroy.
     */
    private MatchesAdapter adapter;
    /**
     * Last market pushed by the view model; passed to an adapter when it is built.
     */
    private Market market;
    private SportsListActionListener listener;
    private SportMatchesViewModel viewModel;
    /**
     * Chooses cheque-editing behaviour for the detail container and stake taps.
     */
    private boolean isFromChequeRedact;
    private boolean isToolbar;

    /**
     * Ignored before setupViewModel has run or after onDestroy, since viewModel is null then.
     */
    private void refreshMatches(@NonNull TreeReferences refs) {
        if (viewModel != null) {
            viewModel.updateReferences(refs, isFromChequeRedact);
        }
    }

    private void initAdapter(List<Match> matches) {
        adapter = new MatchesAdapter(matches,
                                     market,
                                     this,
                                     this,
                                     this,
                                     this,
                                     this);
        adapter = new MatchesAdapter(matches, market, this,
                this, this, this, this);
        setRecyclerAdapter(adapter);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    public void refreshData() {
        if (viewModel != null) {
            viewModel.refreshLists();
        }
    }

    private void onRefreshRequested(Boolean requested) {
        // A null or false emission is ignored, as is any emission before references are known.
        if (requested != null && requested && treeReferences != null) {
            refreshMatches(treeReferences);
        }
    }

    @Override
    public void onResult(androidx.core.util.Pair<Long, List<Match>> result) {
        // A pair with either half null is dropped; result.first is passed on as the Long argument
        // of requestUpdates.
        if (result.first != null && result.second != null && viewModel != null) {
            onMatchesLoaded(result.second);
            viewModel.requestUpdates(result.second, result.first);
        }
    }

    public void setListener(SportsListActionListener listener) {
        this.listener = listener;
    }

    public void resetMatches() {
        if (viewModel != null) {
            viewModel.reloadMatches();
        }
    }

    /**
     * The view model's current subscription is cleared before the new lookup. The lookup method
     * depends on fromChequeRedact, which is not stored in isFromChequeRedact. A null result loads
     * an empty list, so the empty view shows and loading stops.
     */
    public void loadTreeReferences(boolean fromChequeRedact) {
        if (viewModel != null) {
            viewModel.clearSubscription();
        }
        treeReferences = fromChequeRedact ? SportTreeRepository.getInstance().getTournamentReferences(tournamentGid)
                                          : SportTreeRepository.getInstance().getTournamentRefsByGId(tournamentGid);
        if (treeReferences != null) {
            refreshMatches(treeReferences);
        } else {
            onMatchesLoaded(Collections.emptyList());
        }
    }

    /**
     * pair.first is the favorite flag and pair.second the match id; every adapter match with that
     * id gets the flag.
     */
    private void updateFavorite(Pair pair) {
        if (adapter != null && adapter.getMatches() != null) {
            for (Match match : adapter.getMatches()) {
                if (match.getId() == (int) pair.second) {
                    match.setFavorite((boolean) pair.first);
                }
            }
        }
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * Null emissions change nothing; otherwise updates are requested with 0L as the Long argument
     * and the empty view follows the list size.
     */
    private void onMatchListReceived(List matches) {
        if (matches != null) {
            viewModel.requestUpdates(matches, 0L);
            showEmptyView(matches.isEmpty());
        }
    }

    /**
     * executePendingBindings applies the state view's new market at once instead of on the next
     * frame.
     */
    private void onMarketChanged(Market market) {
        this.market = market;
        binding.stateView.setMarket(market);
        binding.executePendingBindings();
    }

    @NonNull
    public static SportMatchesFragment newInstance(boolean isFromChequeRedactPage, String tournamentId,
                                                   int selectedTab, boolean isToolbar) {
        // The keys must match those read back in onViewCreated.
        Bundle bundle = new Bundle(4);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);
        bundle.putString("tournament_gid_key", tournamentId);
        bundle.putInt("selectedTab", selectedTab);
        bundle.putBoolean("isToolbar", isToolbar);
        SportMatchesFragment fragment = new SportMatchesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onUpdateEvent(UpdateEvent event) {
        // Only pre-match events for this fragment's tournament are forwarded, and only once an
        // adapter exists.
        if (adapter != null && viewModel != null
                && event.getTournamentId().equals(tournamentGid)
                && event.isPreMatch()) {
            viewModel.onMatchUpdate(event);
        }
    }

    /**
     * Toggles the favorite state of matchId through the view model; does nothing before setup or
     * after onDestroy.
     */
    public void onStakeClick(@NonNull View view, int matchId) {
        if (viewModel != null) {
            viewModel.toggleFavorite(view, matchId);
        }
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            boolean fromChequeRedact = isFromChequeRedact;
            // Opened from the cheque-redact page, details go into that page's child container;
            // otherwise into the event child container.
            int containerId = fromChequeRedact ? com.xlivebet.sport.R.id.child_container_cheque_redact
                    : com.xlivebet.sport.R.id.event_child_container;
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(fromChequeRedact,
                    match.getId());
            // This fragment is the details fragment's listener, so callbacks from details return
            // here.
            fragment.setListener(this);
            FragmentNavigator.addFragmentWithAnimation(fragment, manager, containerId, true, 2);
        }
    }

    @Override
    public void onReminderClick(@NonNull View sender, Match match) {
        CalendarReminder.onReminderToggled(sender, this, match);
    }

    private void showEmptyView(boolean empty) {
        if (binding == null) {
            return;
        }
        // A non-null stub means the empty layout has not been inflated yet; it is inflated once,
        // and later calls only switch the inflated root between VISIBLE and GONE.
        final ViewStub viewStub = this.binding.refreshLayout.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (this.binding.refreshLayout.isInflated()) {
            this.binding.refreshLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the same view model instance survives view recreation while
        // the fragment lives.
        viewModel = new ViewModelProvider(this).get(SportMatchesViewModel.class);
        // Observers use the view lifecycle owner, so they stop with the view and are added again
        // by the next onViewCreated.
        viewModel.getMatchesLiveData().observe(getViewLifecycleOwner(), this::onMatchListReceived);
        viewModel.getMarketLiveData().observe(getViewLifecycleOwner(), this::onMarketChanged);
        // Removed again in onDestroy.
        viewModel.addUpdateListener(this);
        observeViewModel(viewModel);
        // The pre-match filter chosen (the shared sport type) feeds the filter group's current value
        // and is tied to the view lifecycle.
        viewModel.getSportTypeLiveData().observe(getViewLifecycleOwner(),
                binding.filterGroup::setCurrent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CalendarReminder.onPermissionsResult(this, requestCode, grantResults);
    }

    private void onMatchesLoaded(@NonNull List<Match> matches) {
        // When detached, no adapter is created or updated, but the empty view and loading
        // indicator are still refreshed.
        if (isAdded()) {
            if (adapter == null) {
                initAdapter(matches);
            } else {
                adapter.updateMatches(matches);
            }
        }
        showEmptyView(matches.isEmpty());
        setLoading(false);
    }

    private void onPreMatchFilterChanged(int selection) {
        // The filter selection is stored in the shared repository rather than in this fragment.
        SportTreeRepository.getInstance().setSportTypeId(selection);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume once references are known, so returning from another screen
        // reloads the list.
        if (treeReferences != null) {
            refreshMatches(treeReferences);
        }
    }

    @Override
    public void onPositionChanged(@NonNull View sender, int groupPosition, int childPosition) {
        openDetailsFor(groupPosition, childPosition, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tournamentGid = arguments.getString("tournament_gid_key");
            // The initial lookup always uses getTournamentRefsByGId, whatever the cheque flag;
            // loadTreeReferences may later use the other lookup.
            treeReferences = SportTreeRepository.getInstance().getTournamentRefsByGId(tournamentGid);
            isFromChequeRedact = arguments.getBoolean("is_from_cheque_redact_page_key", false);
            isToolbar = arguments.getBoolean("isToolbar");
        }
        if (treeReferences != null) {
            BaseData tournament = treeReferences.getTournament();
            binding.setTitle(tournament.getName());
        }
        setupLinearList(binding.matchList, false, false);
        // An adapter retained from an earlier view is attached to the new RecyclerView.
        if (adapter != null) {
            setRecyclerAdapter(adapter);
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Must run after binding exists, since it observes into binding.filterGroup.
        setupViewModel();
        if (isToolbar) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
            openFragment(2, this);
        }
        // Paired with removeToggleObserver in onDestroyView.
        observeToggle(this, favoriteObserver);
        SportTreeRepository.getInstance()
                           .getUpdateEvents()
                           .observe(getViewLifecycleOwner(),
                                    event -> this.onUpdateEvent(event));
        binding.filterGroup.setPreMatchFilterClickListener(this::onPreMatchFilterChanged);
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // An existing binding is reused, so a recreated view keeps the earlier layout instance.
        if (binding == null) {
            binding = FragmentSportMatchesBinding.inflate(inflater, container, false);
        }
        // Account status pairs update favorite flags on the matches the adapter holds.
        AccountStore.getInstance()
                           .getStatusLiveData()
                           .observe(getViewLifecycleOwner(),
                                    (pair) -> this.updateFavorite(pair));
        return binding.getRoot();
    }

    @Override
    public void onStakeSelected(View view, Stake stake) {
        // Taps are ignored while a bet is loading, and stakes without a positive factor are never
        // selected.
        if (getBetViewModel().isBetLoading()) {
            return;
        }
        if (viewModel != null && stake != null && stake.getFactor() > 0d) {
            StakeView layout = (StakeView) view;
            // The intended state is the opposite of the view's current selection.
            boolean isSelected = !layout.isSelected();
            if (isFromChequeRedact) {
                if (isSelected) {
                    // In cheque-redact mode the view shows the outcome: if addToCheque returns
                    // false the stake stays unselected, and if removeFromCheque returns false it
                    // stays selected.
                    isSelected = viewModel.addToCheque(stake);
                    layout.setOddSelected(isSelected);
                } else {
                    layout.setOddSelected(!viewModel.removeFromCheque(stake));
                }
            } else {
                // Otherwise the view toggles first; a selected stake is tagged "SPORT_PAGE" before
                // being added, and each change is posted to StakeLiveData.
                layout.setOddSelected(isSelected);
                if (isSelected) {
                    stake.setFromPage("SPORT_PAGE");
                    viewModel.addStake(stake);
                } else {
                    viewModel.removeStake(stake);
                }
                StakeLiveData.postStake(stake);
            }
        }
    }

    @Override
    public boolean onStakeLongPress(View view, Stake stake, boolean isItemSelected) {
        // Long press never places a bet in cheque-redact mode; otherwise placeBet's result is
        // returned.
        if (isFromChequeRedact) {
            return false;
        }
        return placeBet(stake, isItemSelected);
    }

    @Override
    public void onItemChanged(int position, boolean isFavorite) {
        if (viewModel != null) {
            viewModel.setFavorite(isFavorite, position);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Delegates to onStakeClick, with the position as its matchId argument.
        onStakeClick(view, position);
    }

    @Override
    public void onDestroy() {
        // The view model reference is released only here, after unregistering and clearing its
        // subscription; the listener gets one onRefreshList call before being dropped.
        if (viewModel != null) {
            viewModel.removeUpdateListener(this);
            viewModel.clearSubscription();
            viewModel = null;
        }
        adapter = null;
        if (listener != null) {
            listener.onRefreshList();
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        if (binding != null) {
            binding.loadingView.setLoading(isLoading);
        }
    }

    @Override
    public void onStakeSelected(int id, String value) {
        if (viewModel != null) {
            viewModel.updateStakeSelection(id, value);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the observer added by observeToggle before the base class tears the view down.
        removeToggleObserver(favoriteObserver);
        super.onDestroyView();
    }
}
