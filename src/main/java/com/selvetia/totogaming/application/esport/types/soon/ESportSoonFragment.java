/*
 * Shows e-sport championships for other days in a recycler list and keeps it current from sports,
 * network and update events. setupViewModel wires the LiveData chain: the repository's live sports
 * list reaches checkESportSports, which asks the view model to load championships when a sport
 * passes isFromESportIds. The view model posts the championships back to showChampionships, which
 * creates the ChampionshipAdapter once and afterwards only replaces its items. Pre-match update
 * events for the fixed sport id re-sort the view model's data and redraw the adapter. Filter
 * clicks update the repository and reload an open TournamentFragment, and onDestroyView drops the
 * adapter so the next view builds a new one.
 */
package com.selvetia.totogaming.application.esport.types.soon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.callback.TripleStringCallback;
import app.dialog2.BaseListFragment;
import app.databinding.EsportSoonBinding;
import app.sports.SportsListActionListener;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;
import app.util.ViewHelper;

import com.selvetia.totogaming.application.sports.championships.ChampionshipAdapter;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

import tournament.TournamentFragment;

import java.util.List;

/**
 * Fragment's Class for ESport Soon screen.
 */
public final class ESportSoonFragment extends BaseListFragment<EsportSoonBinding> implements TripleStringCallback, ChampionshipAdapter.TournamentClickListener {

    /**
     * Kept in a field so the same instance can be passed to removeNetworkObserver in onDestroyView.
     */
    @NonNull
    private final Observer<Boolean> loadingObserver = this::onNetworkConnected;

    /**
     * Stays null until the first championship list arrives, and is reset to null in onDestroyView.
     */
    private ChampionshipAdapter adapter;
    private ESportSoonViewModel viewModel;
    /**
     * Set by openTournament, reloaded by selectFilter and cleared in onDestroy.
     */
    private TournamentFragment tournamentFragment;
    private SportsListActionListener sportsListener;

    public ESportSoonFragment() {
    }

    /**
     * A null or empty list shows the empty view and loads nothing. Otherwise it loads once at the
     * first sport that passes isFromESportIds; for [football, esport] it loads at the second item
     * and returns. If no sport matches, nothing is loaded and the empty view is left as it was.
     */
    private void checkESportSports(List<Sport> list) {
        if (list == null || list.isEmpty()) {
            setEmptyVisible(true);
            return;
        }

        for (Sport sport : list) {
            if (sport != null && sport.isFromESportIds()) {
                loadChampionships();
                return;
            }
        }
    }

    /**
     * Nested scrolling is on only while the list has items, because onEmptyStateChanged passes the
     * inverse of the empty flag.
     */
    private void setRefreshing(boolean availability) {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, availability);
    }

    private void loadChampionships() {
        if (viewModel != null) {
            viewModel.loadChampionships();
        }
    }

    /**
     * Marks the filter button, has the repository filter championships by this id, and reloads an
     * open tournament's tree references. It then observes the connecting state, so championships
     * reload once a connection is reported.
     */
    private void selectFilter(int id) {
        binding.filterFabGroup.setCurrent(id);
        SportTreeRepository.getInstance().updateFilteredChampionships(id);
        if (tournamentFragment != null) {
            tournamentFragment.loadTreeReferences(true);
        }
        AppLiveData.getInstance().getConnecting().observe(getViewLifecycleOwner(), this::onConnectingChanged);
    }

    private void onConnectingChanged(Boolean connected) {
        if (connected) loadChampionships();

    }

    /**
     * A null value is treated as no network.
     */
    private void onNetworkConnected(Boolean networkAvailable) {
        if (networkAvailable != null && networkAvailable) {
            loadChampionships();
        }
    }

    /**
     * Results arriving after the fragment stops being added (isAdded() false) only end loading.
     */
    private void onSportsLoaded(List sports) {
        setLoading(false);
        if (isAdded()) {
            checkESportSports(sports);
        }
    }

    private void onEmptyStateChanged(boolean isEmpty) {
        setRefreshing(!isEmpty);
    }

    @NonNull
    public static ESportSoonFragment newInstance() {
        return new ESportSoonFragment();
    }

    /**
     * Returns when no tab is selected (-1) or when currentX + 3·dx does not pass the selected tab
     * value; with tab 100, currentX 90 and dx 5, the value 105 passes. The target position is
     * parentItemPosition + ceil(childCount / 2), and the scroll distance is dx · childCount. With
     * parent 4, five children and dx 5, it scrolls 25 toward position 7.
     */
    private void onChildScrolled(int parentItemPosition, int currentX, int dx, int childItemPosition) {
        if (getSelectedTab() == -1 || currentX + dx * 3 <= getSelectedTab()) {
            return;
        }
        // childItemPosition indexes the parent list, so an out-of-range value returns instead of
        // throwing.
        if (adapter == null || childItemPosition >= adapter.getParentList().size()) {
            return;
        }
        final int childListSize = adapter.getParentList().get(childItemPosition).getChildList().size();
        final int x = parentItemPosition + (int) Math.ceil(childListSize / 2d);
        ScrollHelper.scrollViewNested(binding.recyclerView, dx * childListSize, x);
    }

    /**
     * Commits a new TournamentFragment into child_content_holder and registers it with
     * openFragment at index 2, beside this fragment at index 0. It does nothing when the fragment
     * has no activity.
     */
    private void openTournament(String tournamentName) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            tournamentFragment = TournamentFragment.newInstance(tournamentName, 2);
            FragmentNavigator.commitFragment(tournamentFragment, fragmentManager, R.id.child_content_holder, true, false, 2);
            openFragment(2, tournamentFragment);
        }
    }

    /**
     * Only pre-match CHAMPIONSHIP or TOURNAMENT updates for the fixed sport id reach the view
     * model. The whole adapter is redrawn because onSportUpdated re-sorts the entire list in place
     * without posting a new value.
     */
    private void onUpdateEvent(UpdateEvent updateEvent) {
        if (adapter != null && updateEvent != null && updateEvent.isPreMatch()
                && "ba80e3e7-817c-4d2c-9248-10faf87ba3e0".equals(updateEvent.getSportId())
                && viewModel != null) {

            if (updateEvent.getUpdateType() == UpdateType.CHAMPIONSHIP
                    || updateEvent.getUpdateType() == UpdateType.TOURNAMENT) {

                viewModel.onSportUpdated(updateEvent);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void setEmptyVisible(boolean emptyVisibility) {
        View noDataView;
        // The stub is inflated on first use; after that getViewStub() gives no stub and only the inflated
        // view's visibility changes.
        ViewStub stubView = binding.stubView.getViewStub();
        if (stubView != null) {
            stubView.inflate();
        }
        if (binding.stubView.isInflated()) {
            noDataView = binding.stubView.getRoot();
            noDataView.setVisibility(emptyVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The repository's sport type id is stored before selectFilter filters by the same id.
     */
    private void onPreMatchFilterChanged(int filterId) {
        SportTreeRepository.getInstance().setSportTypeId(filterId);
        selectFilter(filterId);
    }

    /**
     * Lists that arrive after detach, and null lists, are ignored. The first list creates the
     * adapter, with this fragment as both listeners and onChildScrolled as the scroll handler, and
     * hooks up the empty-state observer. Later lists reuse that adapter, and the empty view
     * follows the list's emptiness.
     */
    private void showChampionships(List<Championship> championships) {
        if (!isAdded() || championships == null) return;

        if (adapter == null) {
            ViewHelper.observeEmptyState(adapter = new ChampionshipAdapter(championships, this, this, this::onChildScrolled), this::onEmptyStateChanged);
            setRecyclerAdapter(adapter);
        } else {
            adapter.replaceItems(championships);
        }
        setEmptyVisible(championships.isEmpty());
    }

    @Override
    public void onResult(String result, String sportName, String tag) {
        openTournament(sportName);
    }

    @Override
    public void onTournamentClick(View view, Tournament tournament) {
        if (viewModel != null) {
            BaseData sport = SportTreeRepository.getInstance().getSport("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", true);
            String sportName = sport != null ? sport.getName() : null;
            viewModel.toggleFavorite(view, tournament, sportName);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only when none exists, so a binding kept across view recreation
        // is reused.
        super.onCreateView(inflater, container, savedInstanceState);

        if (binding == null) {
            binding = EsportSoonBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // If a sports listener is set, it is sent one onRetry before being cleared.
        tournamentFragment = null;
        viewModel = null;
        if (sportsListener != null) {
            sportsListener.onRetry();
            sportsListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Removing observers also clears the view model's championships, so the next view
            // starts from a fresh load.
            viewModel.removeObservers(this);
        }
        adapter = null;
        removeToggleObserver(loadingObserver);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLinearList(binding.recyclerView, false, false);
        setupViewModel();
        binding.includedLayout.setTitle(getString(R.string.title_games).toUpperCase());

        // Registers this fragment at index 0; openTournament uses index 2.
        openFragment(0, this);

        observeToggle(this, loadingObserver);
        // Repository update events drive onUpdateEvent for as long as the view lives.
        SportTreeRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);
        binding.filterFabGroup.setPreMatchFilterClickListener(this::onPreMatchFilterChanged);
    }

    private void setupViewModel() {
        // Scoped to the fragment rather than the view, so the same view model survives view
        // recreation; it must be assigned before the observers below use it.
        viewModel = new ViewModelProvider(this).get(ESportSoonViewModel.class);
        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::showChampionships);
        observeViewModel(viewModel);
        // The sport type id drives the filter selection.
        viewModel.getSportTypeLiveData().observe(getViewLifecycleOwner(), this::selectFilter);
        // Each live sports list passes through onSportsLoaded, which decides whether championships
        // are loaded.
        SportTreeRepository.getInstance().getLiveSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsLoaded);
    }

}
