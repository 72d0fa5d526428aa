/*
 * Builds the home screen as one RecyclerView fed by a HomeAdapter, with this fragment passed in
 * for every listener the adapter takes. initViewModels wires six view models and several app-wide
 * singletons to observers, and each observer hands its list to the adapter and often starts the
 * next load, using an adapter counter to pick which sport to fetch. chequeRedactMode is read from
 * the arguments before the view models are set up; it is passed to each load and switches stake
 * clicks between cheque edits and jalvedor adds. Stake and top-sport callbacks route by adapter
 * position to the view model behind that section. A favorite hint scrolls to a list child and
 * shows an animation fragment until both animation flags are set.
 */
package app.home;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.match.MatchActionListener;

import app.animation.AnimationSettings;
import animation.AnimationFragment;

import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.home.banner.TopBannerViewModel;
import com.selvetia.totogaming.application.home.expert.HomeExpertSportsViewModel;
import com.selvetia.totogaming.application.home.lasttenminutebets.LastTenMinuteBetsViewModel;
import com.selvetia.totogaming.application.home.multibet.MultiBetViewModel;
import com.selvetia.totogaming.application.home.sport.HomeSportViewModel;
import com.selvetia.totogaming.application.home.viewmodel.HomeViewModel;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import db.FavoriteListener;

import matches.RefreshListener;
import matches.SportIdListener;

import app.betting.AppLiveData;
import app.betting.CalendarReminder;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;
import app.account.AccountStore;
import app.socket.JackpotClient;

import app.util.AccountHelper;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.UrlProvider;
import app.util.ViewHelper;

import app.util2.IndexBooleanCallback;

import app.championship.AnnounceListener;
import app.championship.IndexListener;
import app.championship.MatchClickListener;
import app.championship.TopSportPositionListener;

import app.dialog2.BaseMvvmFragment;

import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;

import jackpot.JackpotListFragment;

import pager.PageSelectionListener;

import app.databinding.FragmentHomeBinding;

import java.util.List;

/**
 * A fragment that represents the main screen of the application, presenting banners,
 * announces, top sports and match lists.
 * Implements interaction callbacks for several listeners to handle UI events and user interactions.
 * <p>
 * This fragment manages multiple ViewModels and adapts its UI based on user interactions and data updates.
 * It also handles dynamic updates like favorite animations, bet selections, and event notifications.
 */
public class HomeFragment extends BaseMvvmFragment<FragmentHomeBinding> implements MatchClickListener, HomeAdapter.OnStakeActionListener, OnStakeSelectedListener, OnPositionChangeListener, FavoriteListener, AnnounceListener, TopSportPositionListener, MatchActionListener, SportIdListener, HomeAdapter.OnStakesUpdateListener, IndexBooleanCallback, IndexListener, RefreshListener {
    protected HomeViewModel homeViewModel;
    /**
     * Filled from the is_from_cheque_redact_page_key argument in onViewCreated and false until
     * then; it goes into every section load and makes stake clicks edit the cheque instead of the
     * jalvedor.
     */
    protected boolean chequeRedactMode;
    /**
     * Created together with binding in onCreateView; every observer writes into it, so observers
     * must not be registered before the view exists.
     */
    private HomeAdapter adapter;
    private HomeSportViewModel homeSportViewModel;
    private LastTenMinuteBetsViewModel lastTenMinuteBetsViewModel;
    private HomeExpertSportsViewModel expertSportsViewModel;
    private MultiBetViewModel multiBetViewModel;
    private TopBannerViewModel topBannerViewModel;
    /**
     * Set through setListener and cleared in onDestroy; onRefresh does nothing while it is null.
     */
    private PageSelectionListener listener;

    // region Observers

    private void applyBanners(List jackpotList) {
        adapter.setJackpots(jackpotList);
    }

    private void applyAnnounces(List<Announce> announceList) {
        adapter.setAnnounces(announceList);
        // Each list observer ends by scheduling the hint, so it can start once the adapter reports
        // its data loaded, whichever section arrives last.
        scheduleFavoriteAnimation();
    }

    protected void applyTopSportsBanner(final List<TopSport> topSports) {
        adapter.setTopSports(topSports);
        // The adapter's counter 3 gives the index of the sport to load: with index 1 and sports
        // [A, B, C], B's id is loaded; with index 4 and three sports nothing is loaded.
        final int position = adapter.getCounter(3);
        if (!CollectionUtils.isEmptyList(topSports) && position < topSports.size()) {
            homeSportViewModel.loadTopPrematches(topSports.get(position).getId(), chequeRedactMode);
        }
        scheduleFavoriteAnimation();
    }

    /**
     * Favorite changes from AccountStore arrive as (isFavorite, match id) and are applied to all
     * five of the adapter's match lists.
     */
    private void applyFavoriteChange(final Pair<Boolean, Integer> favoriteEvent) {
        updateFavoriteStatus(adapter.getTodayMatches(), favoriteEvent);
        updateFavoriteStatus(adapter.getHighlightMatches(), favoriteEvent);
        updateFavoriteStatus(adapter.getMultiBetMatches(), favoriteEvent);
        updateFavoriteStatus(adapter.getOutrightMatches(), favoriteEvent);
        updateFavoriteStatus(adapter.getFeaturedMatches(), favoriteEvent);
    }

    /**
     * Updates the favorite status of a list of matches based on the favorite event.
     *
     * @param matchList     the list of matches to be updated
     * @param favoriteEvent the event containing the favorite status and the match ID
     */
    private void updateFavoriteStatus(final List<BaseData> matchList, final Pair<Boolean, Integer> favoriteEvent) {
        if (matchList != null) {
            for (final BaseData event : matchList) {
                // Non-Match items are skipped; the flag is set on the object in place, and each
                // list is walked on its own, so a match present in several lists is updated in
                // each.
                if (event instanceof Match && event.getId() == favoriteEvent.second) {
                    ((Match) event).setFavorite(favoriteEvent.first);
                }
            }
        }
    }

    private void applyHomeMatches(List<BaseData> results) {
        // Receiving home sport matches starts the top sports request before the list is shown.
        homeViewModel.loadTopSports();
        adapter.setTodayMatches(results);
        scheduleFavoriteAnimation();
    }

    /**
     * @param results {@link List< BaseData >}
     */
    private void applyMatches(List<BaseData> results) {
        adapter.setFeaturedMatches(results);
        scheduleFavoriteAnimation();
    }

    private void applyMultiBetOfTheDay(final List<BaseData> matches) {
        // The header is read from the view model when the matches arrive, so it reflects whichever
        // multi-bet is current at that moment.
        final MultiBetOfTheDayResponse header = multiBetViewModel.getCurrentMultiBet();
        adapter.setMultiBet(header, matches);
    }

    private void applyMultiBetCount(final int sportId) {
        adapter.setSelectedPosition(sportId);
        // The observed value comes from getMultiBetCount and counter 9 is the stored index; a
        // selection is made only when the value is positive and the index is below it, e.g. index
        // 2 with value 3 selects 2, index 3 with value 3 selects nothing.
        int position = adapter.getCounter(9);
        if (sportId > 0 && position < sportId) {
            multiBetViewModel.selectMultiBet(position);
        }

    }

    /**
     * @param results {@link List< BaseData >}
     */
    private void applyExpertMatches(List<BaseData> results) {
        adapter.setOutrightMatches(results);
    }

    private void applyExpertTopSports(final List<TopSport> topSports) {
        adapter.setSportFilters(topSports);
        // As with the other sport lists, counter 7 picks the sport to load only when it lies
        // within the list.
        final int position = adapter.getCounter(7);
        if (!CollectionUtils.isEmptyList(topSports) && position < topSports.size()) {
            expertSportsViewModel.loadExpertMatches(topSports.get(position).getId(), chequeRedactMode);
        }
        // Multi-bets are reloaded on every delivery, even when the list is empty or the index is
        // out of range.
        multiBetViewModel.loadMultiBets();
    }

    /**
     * @param results {@link List< BaseData >}
     */
    private void applyLastTenMinuteBets(List<BaseData> results) {
        // Last-minute results start loadSports before they are shown.
        homeViewModel.loadSports();
        adapter.setHighlightMatches(results);
    }


    /**
     * @param results {@link List < TopSport >}
     */
    private void applyTopSports(List<TopSport> results) {
        adapter.setUpcomingTopSports(results);
        // Counter 5 picks the sport whose last-minute events are loaded, under the same range
        // check as the other lists.
        final int position = adapter.getCounter(5);
        if (!CollectionUtils.isEmptyList(results) && position < results.size()) {
            lastTenMinuteBetsViewModel.loadLastMinuteEvents(results.get(position).getId(), chequeRedactMode);
        }

    }

    /**
     * @param updateEvent {@link UpdateEvent}
     */
    private void onUpdateEvent(UpdateEvent updateEvent) {
        // Update events from SportTreeRepository are passed to homeViewModel unchanged.
        homeViewModel.onUpdateEvent(updateEvent);

    }

    /**
     * Schedule favorite scroll and animation.
     */
    private void scheduleFavoriteAnimation() {
        final AnimationSettings settings = SessionState.getInstance().getHiddenFeaturesAnimation();
        // Nothing is scheduled once both animation flags are set.
        if (settings.isFirstAnimationShown() && settings.isSecondAnimationShown()) {
            return;
        }
        if (adapter.isDataLoaded()) {
            // The child at index 3 is captured now, before the one-second delay, while its screen
            // position is measured only when the delayed call runs.
            final View favoriteItem = binding.contentList.getChildAt(3);
            binding.getRoot().postDelayed(() -> animateFavoriteScroll(favoriteItem, settings), 1000);
        }
    }

    /**
     * Animates the scrolling and display of a favorite item based on the provided settings.
     *
     * @param favoriteItem the view item to be animated
     * @param settings     the animation settings
     */
    private void animateFavoriteScroll(View favoriteItem, final AnimationSettings settings) {
        // binding is checked because this runs a second after posting, when the view may already
        // be gone.
        if (binding != null) {
            // Scrolls by the item's distance below the list top: an item at screen y 1500 under a
            // list at y 300 scrolls the scroll view to 1200.
            final int offset = ViewHelper.getScreenY(favoriteItem) - ViewHelper.getScreenY(binding.contentList);
            binding.scrollView.smoothScrollTo(0, offset);
            showFavoriteAnimation(settings.isFirstAnimationShown());
        }
    }

    /**
     * Shows the favorite animation over the activity content.
     */
    private void showFavoriteAnimation(final boolean isLastAnimation) {
        // The delayed call may land after the fragment is detached, so nothing is shown unless it
        // is still added and has an activity.
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Replaces any fragment under the shared animation tag in the full-screen holder;
                // the step argument is 3 when the first animation was already shown and 2
                // otherwise.
                FragmentNavigator.replaceFragmentByTag(
                        AnimationFragment.newInstance(R.layout.layout_favorite_animation_new, isLastAnimation ? 3 : 2),
                        activity.getSupportFragmentManager(),
                        AppConstants.animationFragmentInstanceKey,
                        R.id.content_holder_full,
                        true);
            }
        }
    }

    // endregion

    private void refreshOnNetworkAvailable() {
        // Runs through the handler registered with JackpotClient in initViewModels;
        // recommendations reload only when jackpots are shown.
        if (AccountHelper.isShowJackpot()) {
            homeViewModel.loadUserRecommendations();
        }
    }

    @Override
    public void onStakeSelected(int type, String oddValue) {
        // homeViewModel is null until initViewModels has run.
        if (homeViewModel != null) {
            homeViewModel.updateStakeSelection(type, oddValue);
        }
    }

    public void openUrl(String url) {
        // Opens the link in a Custom Tab with the status bar colour on its toolbar and the page
        // title shown.
        final androidx.browser.customtabs.CustomTabsIntent.Builder tabs = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        tabs.setToolbarColor(getResources().getColor(R.color.status_bar_color));
        tabs.setShowTitle(true);
        tabs.build().launchUrl(getContext(), Uri.parse(url));
    }

    /**
     * Creates and returns an instance of HomeFragment.
     *
     * @return A new instance of HomeFragment.
     */
    @NonNull
    public static HomeFragment newInstance(final boolean isLiveMode) {
        // The flag is stored under is_from_cheque_redact_page_key and read back into
        // chequeRedactMode in onViewCreated.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("is_from_cheque_redact_page_key", isLiveMode);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // region Overrides

    @Override
    public void onStop() {
        homeViewModel.observe(this);
        // Updates are stopped while the fragment is paused and resume through onResume.
        homeViewModel.unsubscribeUpdates();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Each view model is null-checked because they are assigned only in initViewModels, which
        // does not run if the view was never created.
        if (homeViewModel != null) {
            homeViewModel.unsubscribe();
            homeViewModel.observe(this);
        }
        if (homeSportViewModel != null) {
            homeSportViewModel.unsubscribe();
            homeSportViewModel.observe(this);
        }
        if (expertSportsViewModel != null) {
            expertSportsViewModel.unsubscribe();
            expertSportsViewModel.observe(this);
        }
        if (multiBetViewModel != null) {
            multiBetViewModel.unsubscribe();
            multiBetViewModel.observe(this);
        }
        if (lastTenMinuteBetsViewModel != null) {
            lastTenMinuteBetsViewModel.unsubscribe();
            lastTenMinuteBetsViewModel.observe(this);
        }
        // With the page listener dropped, a late onRefresh does nothing.
        this.listener = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation and adapter setup run only while binding is null, so an existing binding is
        // returned as is, with its adapter already attached.
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
            // The fragment fills all eleven listener slots of HomeAdapter.
            this.adapter = new HomeAdapter(this, this,
                    this, this, this, this, this,
                    this, this, this, this);
            binding.contentList.setAdapter(adapter);
            binding.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The list does not scroll by itself; scrolling goes through binding.scrollView, which
            // animateFavoriteScroll drives.
            binding.contentList.setNestedScrollingEnabled(false);
        }
        return binding.getRoot();
    }

    protected void initViewModels() {
        // ViewModelProvider(this) scopes each view model to this fragment, so they outlive the
        // fragment's view but not the fragment.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeSportViewModel = new ViewModelProvider(this).get(HomeSportViewModel.class);
        lastTenMinuteBetsViewModel = new ViewModelProvider(this).get(LastTenMinuteBetsViewModel.class);
        expertSportsViewModel = new ViewModelProvider(this).get(HomeExpertSportsViewModel.class);
        multiBetViewModel = new ViewModelProvider(this).get(MultiBetViewModel.class);
        topBannerViewModel = new ViewModelProvider(this).get(TopBannerViewModel.class);
        // chequeRedactMode must already be read here; onViewCreated does that before calling this
        // method.
        homeViewModel.setLiveMode(chequeRedactMode);
        topBannerViewModel.loadAnnounces();
        observeViewModel(homeViewModel);
        if (AccountHelper.isShowJackpot()) {
            homeViewModel.loadUserRecommendations();
        }

        // Registers refreshOnNetworkAvailable as the JackpotClient message handler.
        JackpotClient.getInstance().setMessageHandler(this::refreshOnNetworkAvailable);
        // Observers use the view lifecycle owner, which exists only after onCreateView, so this
        // method must run from onViewCreated or later; they stop when the view is destroyed.
        topBannerViewModel.getAnnouncesData().observe(getViewLifecycleOwner(), this::applyAnnounces);
        homeViewModel.getTopSportList().observe(getViewLifecycleOwner(), this::applyTopSportsBanner);
        homeViewModel.getBaseDataList().observe(getViewLifecycleOwner(), this::applyMatches);
        homeSportViewModel.getItems().observe(getViewLifecycleOwner(), this::applyHomeMatches);
        homeViewModel.getTopSportsData().observe(getViewLifecycleOwner(), this::applyTopSports);
        lastTenMinuteBetsViewModel.getItems().observe(getViewLifecycleOwner(), this::applyLastTenMinuteBets);
        homeViewModel.getTopSportsResult().observe(getViewLifecycleOwner(), this::applyExpertTopSports);
        expertSportsViewModel.getItems().observe(getViewLifecycleOwner(), this::applyExpertMatches);
        multiBetViewModel.getMultiBetCount().observe(getViewLifecycleOwner(), this::applyMultiBetCount);
        multiBetViewModel.getItems().observe(getViewLifecycleOwner(), this::applyMultiBetOfTheDay);

        // App-wide singletons feed jackpot banners, sport tree update events and favorite status
        // changes.
        AppLiveData.getInstance().getJackpots().observe(getViewLifecycleOwner(), this::applyBanners);
        SportTreeRepository.getInstance().getUpdateEvents().observe(getViewLifecycleOwner(), this::onUpdateEvent);
        AccountStore.getInstance().getStatusLiveData().observe(getViewLifecycleOwner(), this::applyFavoriteChange);
        // Called only after all observers are registered.
        SportTreeRepository.getInstance().refreshIfEmpty();
    }

    @Override
    public void onStakesUpdated(List<Stake> stakes) {
        // Null or empty lists are ignored; each stake is passed to the adapter one at a time.
        if (!CollectionUtils.isEmptyList(stakes)) {
            for (final Stake stake : stakes) {
                adapter.updateStakeSelection(stake);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave chequeRedactMode false.
            chequeRedactMode = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }
        // Must follow the read above, since setLiveMode and the loads use chequeRedactMode.
        initViewModels();
    }

    public void onViewClick(View view, int position) {
        // Calls FavoriteListener's default onItemClick, not this class's override, so
        // homeViewModel.onFavoriteClick is not reached from here.
        FavoriteListener.super.onItemClick(view, position);
    }

    /**
     * Asks the page listener to switch to page 2.
     */
    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.selectPage(2);
        }
    }

    protected void refreshHomeData() {
        homeViewModel.initSubscriptions();
    }


    @Override
    public void onRetry() {
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHomeData();
        // Subscriptions are restored before prematches load, undoing stopUpdates from onStop.
        homeViewModel.loadPrematches(chequeRedactMode);
    }

    // endregion

    @Override
    public void onItemChanged(int categoryIndex, boolean isFavorite) {
        // Favorite changes go to four view models; multiBetViewModel and topBannerViewModel are
        // not told.
        homeSportViewModel.setFavorite(isFavorite, categoryIndex);
        lastTenMinuteBetsViewModel.setFavorite(isFavorite, categoryIndex);
        expertSportsViewModel.setFavorite(isFavorite, categoryIndex);
        homeViewModel.setFavorite(isFavorite, categoryIndex);
    }

    /**
     * Opens the details for the item at the given parent and child positions.
     */
    @Override
    public void onPositionChanged(@NonNull View view,
                                  int parentPosition,
                                  int childPosition) {
        openDetailsFor(parentPosition, childPosition, this);
    }

    /**
     * Handles item clicks for the specified view and position.
     *
     * @param view     the view that was clicked
     * @param position the position of the item in the adapter
     */
    @Override
    public void onItemClick(@NonNull View view,
                            int position) {
        if (homeViewModel != null) {
            // Ignored until initViewModels has created homeViewModel.
            homeViewModel.onFavoriteClick(view, position);
        }
    }

    /**
     * Handles the long click action on a match item.
     *
     * @param view  The view that was long-clicked.
     * @param match The match associated with the view.
     */
    @Override
    public void onReminderClick(@NonNull View view,
                                 Match match) {
        // The toggle is handed to CalendarReminder with the view, this fragment and the match.
        CalendarReminder.onReminderToggled(view, this, match);
    }

    /**
     * Handles the functionality of onStakeChecked.
     *
     * @param view    The root view of the event that was clicked.
     * @param stake   The stake data associated with the clicked item.
     * @param checked The current checked state of the stake.
     * @return {@code false} in cheque redact mode, otherwise the result of placing the bet.
     */
    @Override
    public boolean onStakeChecked(View view,
                                  Stake stake,
                                  boolean checked) {
        if (chequeRedactMode) {
            return false;
        }
        return placeBet(stake, checked);
    }

    /**
     * Handles click events on a stake item.
     *
     * @param view     The view that was clicked.
     * @param stake    The stake data associated with the clicked item.
     * @param position The position of the clicked item in the adapter.
     */

    @Override
    public void onStakeClicked(final View view,
                               final Stake stake,
                               final int position) {
        // Clicks are dropped while a bet is loading, for a null stake, or when the factor is not
        // positive; the negated comparison also rejects NaN, since NaN > 0.0 is false.
        if (getBetViewModel().isBetLoading() || stake == null || !(stake.getFactor() > 0.0)) {
            return;
        }

        // The clicked view is either the StakeView itself or a row holding one under view_stake;
        // if neither is found the click is ignored.
        final StakeView stakeView = view instanceof StakeView ? ((StakeView) view) : view.findViewById(R.id.view_stake);

        if (stakeView == null) {
            return;
        }

        // The new state is the opposite of what the view shows now.
        final boolean isSelectedNow = !stakeView.isSelected();

        // In cheque mode only the view model's answer sets the view, and nothing is posted to
        // StakeLiveData or the adapter.
        if (chequeRedactMode) {
            final boolean selected;
            if (isSelectedNow) {
                // Selecting shows the odd as selected only if addToCheque accepted the stake for
                // this position.
                selected = canAddStake(stake, position);
                stakeView.setOddSelected(selected);
            } else {
                // Deselecting calls removeFromCheque through isStakeSelected; the view stays
                // selected when that returns false, e.g. for an unmapped position.
                selected = isStakeSelected(stake, position);
                stakeView.setOddSelected(!selected);
            }

        } else {
            // Outside cheque mode the view toggles at once, and a newly selected stake is tagged
            // as coming from the home page before it is added.
            stakeView.setOddSelected(isSelectedNow);
            if (isSelectedNow) {
                stake.setFromPage("HOME_PAGE");
                stake.setFromHome(true);
                addStake(stake, position);
            } else {
                removeStake(stake, position);
            }

            // Posted after the add or remove so observers see the updated jalvedor.
            StakeLiveData.postStake(stake);

            // The adapter then updates its rows for this stake.
            adapter.updateStakeSelection(stake);
        }
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            boolean isChequeRedact = chequeRedactMode;
            // Details open in the cheque redact container in that mode and in the event child
            // container otherwise; nothing happens when there is no activity.
            int containerId = isChequeRedact ? R.id.child_container_cheque_redact
                    : R.id.event_child_container;
            MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(isChequeRedact, match.getId());
            // This fragment becomes the details screen's listener.
            fragment.setListener(this);
            FragmentNavigator.addFragmentWithAnimation(fragment, manager, containerId, true, 2);
        }
    }

    @Override
    public void onIndexSelected(int id) {
        // requireActivity throws if the fragment is detached when this callback arrives.
        FragmentNavigator.addFragmentWithAnimation(JackpotListFragment.newInstance(id), requireActivity().getSupportFragmentManager(),
                R.id.event_child_container, true, 2);
    }

    @Override
    public void onSportIdChanged(int sportId) {
        // The multi-bet section is shown before the selection is made.
        adapter.showMultiBet();
        multiBetViewModel.selectMultiBet(sportId);
    }

    /**
     * Selects the top sport tab at the given position.
     * This adjusts the active tab and loads the matches corresponding to the selected sport.
     *
     * @param sport    The TopSportBanner instance representing the selected sport.
     * @param position The position of the selected sport tab.
     */
    @Override
    public void onTopSportPositioned(final TopSport sport, final int position) {
        // Uses the same positions as the stake handlers, 6 last ten minute, 4 home sport and 8
        // expert; any other position is ignored and no section is shown.
        switch (position) {
            case 6:
                adapter.showSection(position);
                lastTenMinuteBetsViewModel.loadLastMinuteEvents(sport.getId(), chequeRedactMode);
                break;
            case 4:
                adapter.showSection(position);
                homeSportViewModel.loadTopPrematches(sport.getId(), chequeRedactMode);
                break;
            case 8:
                adapter.showSection(position);
                expertSportsViewModel.loadExpertMatches(sport.getId(), chequeRedactMode);
                break;
        }
    }


    public void setListener(final PageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnnounceSelected(final Announce announce) {
        // An event id of 0 marks a link announce; any other id opens the announce's match, if it
        // has one.
        if (announce.getEventId() == 0) {
            // Invalid URLs and a missing activity lead to no action.
            if (getActivity() != null && URLUtil.isValidUrl(announce.getActionParam())) {
                final String lastPath = UrlProvider.getLastPathSegment(announce.getActionParam());
                // A link whose last path segment is registration opens authentication section 2
                // only for a user without session data, after clearing guest mode; a signed-in
                // user gets no action.
                if ("registration".equals(lastPath)) {
                    final boolean isSignedIn = SessionState.getInstance().getUserData() != null;
                    if (!isSignedIn) {
                        SessionState.clearGuestMode(requireContext());
                        AuthenticationActivity.startAuthSection(requireContext(), 2);
                    }
                } else {
                    // Any other valid URL opens in a Custom Tab.
                    openUrl(announce.getActionParam());
                }
            }
        } else if (announce.getMatch() != null) {
            onMatchClicked(announce.getMatch());
        }
    }

    //region Stake handlers

    boolean isStakeSelected(@NonNull final Stake stake, final int position) {
        // Returns the removeFromCheque result of the view model behind the position; 0 and 2 share
        // homeViewModel, and any other position returns false without a call.
        switch (position) {
            case 4:
                return homeSportViewModel.removeFromCheque(stake);
            case 6:
                return lastTenMinuteBetsViewModel.removeFromCheque(stake);
            case 8:
                return expertSportsViewModel.removeFromCheque(stake);
            case 0:
            case 2:
                return homeViewModel.removeFromCheque(stake);
            default:
                return false;
        }
    }

    void addStake(@NonNull final Stake stake, final int position) {
        // The position picks the view model that receives the stake: 0 goes to topBannerViewModel
        // and 2 to homeViewModel; unlisted positions add nothing.
        switch (position) {
            case 4:
                homeSportViewModel.addToJalvedor(stake);
                break;
            case 6:
                lastTenMinuteBetsViewModel.addToJalvedor(stake);
                break;
            case 8:
                expertSportsViewModel.addToJalvedor(stake);
                break;
            case 0:
                topBannerViewModel.addToJalvedor(stake);
                break;
            case 2:
                homeViewModel.addToJalvedor(stake);
                break;
        }
    }

    boolean canAddStake(@NonNull final Stake stake, final int position) {
        // Returns the addToCheque answer of the view model behind the position, which decides
        // whether the odd shows as selected; unlisted positions return false.
        switch (position) {
            case 4:
                return homeSportViewModel.addToCheque(stake);
            case 6:
                return lastTenMinuteBetsViewModel.addToCheque(stake);
            case 8:
                return expertSportsViewModel.addToCheque(stake);
            case 0:
            case 2:
                return homeViewModel.addToCheque(stake);
            default:
                return false;
        }
    }

    void removeStake(@NonNull final Stake stake, final int position) {
        // Same routing as canAddStake, with 0 and 2 both removed through homeViewModel; unlisted
        // positions do nothing.
        switch (position) {
            case 4:
                homeSportViewModel.removeFromJalvedor(stake);
                break;
            case 6:
                lastTenMinuteBetsViewModel.removeFromJalvedor(stake);
                break;
            case 8:
                expertSportsViewModel.removeFromJalvedor(stake);
                break;
            case 0:
            case 2:
                homeViewModel.removeFromJalvedor(stake);
        }
    }

    //endregion
}
