/*
 * Shows the user's favorite matches and tournaments as expandable sport groups, plus a strip of
 * top tournaments, and a placeholder header when nothing is favorited. onViewCreated sets up the
 * toolbar and then creates the view model. The view model's sports and top-tournament lists feed
 * onSportsLoaded and onTopTournamentsLoaded, which build or update the adapters and the empty
 * state. The fragment is handed to the adapter as its listener for stakes, favorites, details,
 * head-to-head, sport groups and reminders, and it forwards each callback to the view model or to
 * fragment navigation. Reloads come from onResume and from the toggle observer, and both go
 * through refreshFavorites, which needs the view model to exist.
 */
package com.selvetia.totogaming.application.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.google.android.material.snackbar.Snackbar;
import com.xlivebet.sport.R;

import app.betting.CalendarReminder;
import app.betting.SessionState;
import app.betting.StakeLiveData;

import app.util.AccountHelper;
import app.util.FragmentNavigator;
import app.util.RecyclerViewHelper;
import app.util.FavoriteManager;

import app.championship.MatchClickListener;
import app.dialog2.BaseListFragment;
import app.databinding.CalendarHeaderBinding;
import app.databinding.FavoritesBinding;
import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;
import app.listeners.OnSelectionChangeListener;
import livechat.LiveChatManager;
import toptournaments.TopTournamentListener;
import toptournaments.TopTournamentsAdapter;
import app.match.MatchActionListener;
import db.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is handed to FavoritesSportAdapter for every listener role, so createAdapter passes
 * this six times.
 */
public final class FavoritesFragment extends BaseListFragment<FavoritesBinding> implements
        FavoriteListener,
        StakeView.StakeClickListener,
        MatchClickListener,
        OnSelectionChangeListener,
        TopTournamentListener,
        OnStakeSelectedListener,
        OnPositionChangeListener,
        MatchActionListener {

    /**
     * The sport matches screen opened last from a top tournament, kept so onViewCreated can
     * refresh it and onDestroyView can reset and drop it.
     */
    private com.selvetia.totogaming.application.sports.matches.SportMatchesFragment matchesFragment;
    /**
     * Created on the first sports list and cleared in onDestroyView, so the next view builds a new
     * adapter instead of updating the old one.
     */
    private FavoritesSportAdapter favoritesAdapter;
    /**
     * Created on the first non-null top-tournament list and reused after that; setItems replaces
     * its contents.
     */
    private TopTournamentsAdapter topTournamentsAdapter;

    /**
     * Held in a field so the same instance can be given to observeToggle and later to
     * removeToggleObserver.
     */
    @NonNull
    private final Observer<Boolean> reloadObserver = reload -> onReloadRequested(reload);
    /**
     * Null until setupViewModel runs in onViewCreated; the null checks in the callbacks make calls
     * that arrive earlier do nothing.
     */
    private FavoritesMatchesViewModel viewModel;
    /**
     * Receives the live chat unread count, and is kept as a field so onDestroyView can unregister
     * this exact instance.
     */
    @NonNull
    private final Observer<Integer> balanceObserver = this::onCountChanged;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the placeholder header only when both the favorite tournament ids and the favorite
     * match ids are empty. getViewStub is non-null only before inflation, so the first empty state
     * inflates the stub and later empty states make the inflated root visible again. When any
     * favorite exists, an inflated header is hidden and a stub that was never inflated is left
     * alone.
     */
    private void updateEmptyState() {
        if (FavoriteManager.getFavoriteTournamentIds().isEmpty()
                && FavoriteManager.getFavoriteMatchIds().isEmpty() ) {

            ViewStub viewStub = binding.includedHeader.getViewStub();
            if (viewStub != null) { // The ViewStub has not yet been inflated
                if (!binding.includedHeader.isInflated()) {
                    viewStub.inflate();
                }
            } else {
                // The ViewStub was already inflated. Get the inflated ViewStub instead and set its visibility
                if (binding.includedHeader.isInflated()) {
                    binding.includedHeader.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (binding.includedHeader.isInflated()) {
                binding.includedHeader.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void refreshFavorites() {
        // Only reloads while the fragment is in the state isAdded() reports and after setupViewModel has
        // created the view model.
        if (isAdded() && viewModel != null) {
            viewModel.loadFavorites();
        }
    }

    /**
     * Wraps the list in a new FavoritesSportAdapter with this fragment as every listener and
     * installs it through the base class; the adapter keeps this list object and refills it on
     * later updates.
     */
    private void createAdapter(List<Sport> sports) {
        favoritesAdapter = new FavoritesSportAdapter
                (sports,
                        this,
                        this,
                        this,
                        this,
                        this,
                        this);
        setRecyclerAdapter(favoritesAdapter);
    }

    /**
     * Sets the toolbar badge from the current unread value first, then registers balanceObserver,
     * tied to this fragment's lifecycle, for later changes.
     */
    private void observeBalance() {
        binding.includedToolbar.setUnreadCount(LiveChatManager.getInstance().getUnreadCount());
            LiveChatManager.getInstance()
                    .observeUnreadCount(this, balanceObserver);
    }


    /**
     * A null list is ignored. The first non-null list creates the top-tournaments adapter and
     * installs it on matchesList with centered layout and padding, and later lists only replace
     * its items. The empty-state header is checked again after each update.
     */
    private void showTopTournaments(List<TopTournament> tournamentList) {
        if (tournamentList == null) return;
        if (topTournamentsAdapter == null) {
            topTournamentsAdapter = new TopTournamentsAdapter(this);
            RecyclerViewHelper.setupCenteredAdapter(binding.matchesList, topTournamentsAdapter);
            RecyclerViewHelper.applyCenteredPadding(requireActivity(), binding.matchesList);
        }
        topTournamentsAdapter.setItems(tournamentList);
        updateEmptyState();
    }

    /**
     * Fills the toolbar binding with the unread count, the verify prompt flag and the session user
     * data, sends the back button to back navigation, and sets eventsList up as a linear list. The
     * toggle observer registered here is removed again in onDestroyView.
     */
    private void setupViews() {
        final CalendarHeaderBinding toolbarBinding = this.binding.includedToolbar;
        toolbarBinding.setUnreadCount(LiveChatManager.getInstance().getUnreadCount());
        toolbarBinding.setShowVerifyPrompt(AccountHelper.shouldShowVerifyPrompt(getContext()));
        toolbarBinding.backButton.setOnClickListener(this::onFindMatchesClick);
        toolbarBinding.setUserData(SessionState.getInstance().getUserData());
        setupLinearList(binding.eventsList, false, false);

        observeToggle(this, reloadObserver);
    }

    private void onFindMatchesClick(View v) {
        onBackClick();
    }

    /**
     * Only a non-null true value triggers a reload; false and null do nothing.
     */
    private void onReloadRequested(Boolean reload) {
        if (reload != null && reload) {
            refreshFavorites();
        }
    }

    /**
     * Ignores null counts and calls that arrive after the binding is gone. Otherwise it updates
     * the toolbar badge and, when the host is MainActivity, that activity's live chat badge too.
     */
    private void onCountChanged(Integer count) {
        if (binding != null && count != null) {
            binding.includedToolbar.setUnreadCount(count);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateLiveChatBadge(count);
            }
        }
    }

    /**
     * Undo action of the tournament removal snackbar: adds the tournament back through the view
     * model, then reloads the favorites.
     */
    private void onTournamentFavoriteRemoved(TopTournament topTournament, View view) {
        viewModel.addTopTournament(topTournament);
        refreshFavorites();
    }

    /**
     * Undo action of the match removal snackbar: gives the match id back to the view model, then
     * reloads.
     */
    private void onMatchFavoriteRemoved(int matchId, View view) {
        viewModel.selectSport(view, matchId);
        refreshFavorites();
    }

    /**
     * Loading is switched off even when the list is null and showTopTournaments skips it.
     */
    private void onTopTournamentsLoaded(List list) {
        showTopTournaments(list);
        setLoading(false);
    }

    @NonNull
    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    /**
     * A null list becomes an empty one, so the adapter is still created or emptied, and the
     * empty-state header is checked again afterwards.
     */
    private void onSportsLoaded(List<Sport> list) {
        updateSports(list == null ? new ArrayList<>() : list);
        updateEmptyState();
    }

    private void onBackClick() {
        onBackNavigation();
    }

    /**
     * Shows a long snackbar in the activity's layout_message container with an upper-cased undo
     * action that runs the given listener. Colors are resolved against the clicked view's theme,
     * and requireActivity throws if the fragment is detached.
     */
    private void showRemovedSnackbar(@NonNull View view,
                                     View.OnClickListener listener) {
        final ViewGroup containerView = requireActivity().findViewById(R.id.layout_message);
        final Context context = view.getContext();
        final Snackbar snackbar = Snackbar.make(containerView, R.string.message_text_removed_from_favorites, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, context.getTheme()));
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorError));
        snackbar.setTextColor(ResourcesCompat.getColor(containerView.getResources(), R.color.colorSecondary, context.getTheme()));
        snackbar.setAction(getString(R.string.undo_button_text).toUpperCase(), listener);
        snackbar.show();
    }

    /**
     * The view model is scoped to this fragment, while both lists are observed with the view
     * lifecycle owner, so delivery stops when the view is destroyed. This must run before any
     * refreshFavorites call, because refreshFavorites skips while viewModel is null.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(FavoritesMatchesViewModel.class);
        viewModel.getSportsList()
                .observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getTopTournamentsList()
                .observe(getViewLifecycleOwner(), this::onTopTournamentsLoaded);

        observeViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Lets each sport rebuild its child list before the list is handed on, then updates the
     * existing adapter in place or creates one on first use.
     */
    private void updateSports(List<Sport> list) {
        if (isAdded()) {
            if (list != null) {
                for (Sport sport : list) {
                    sport.updateChildList();
                }
            }
            if (favoritesAdapter != null) {
                favoritesAdapter.updateSports(list);
            } else {
                createAdapter(list);
            }
        }
        // Loading stops even if isAdded() is false and the list is skipped.
        setLoading(false);
    }

    /**
     * A long press is passed to the base class placeBet with the requested select flag, and its
     * result goes back to the stake view.
     */
    @Override
    public boolean onStakeLongPress(View v, Stake stake, boolean select) {
        return placeBet(stake, select);
    }

    /**
     * Forwards the stake id and title to the view model; ignored before setupViewModel.
     */
    @Override
    public void onStakeSelected(int stakeId, String stakeTitle) {
        if (viewModel != null) {
            viewModel.updateStakeSelection(stakeId, stakeTitle);
        }
    }

    /**
     * Records the flag for the sport id in the view model; the adapter's header click sends the
     * value of isExpanded read after the toggle.
     */
    @Override
    public void onSelectionChanged(int sportId, boolean isCollapsed) {
            if (viewModel != null) {
                viewModel.setExpanded(sportId, isCollapsed);
            }
        }

        /**
         * Opens the sport matches screen for the tapped top tournament in event_child_container
         * and keeps it in matchesFragment; nothing happens while the fragment has no activity.
         */
        @Override
        public void onTopTournamentClick(@NonNull String sportId) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                matchesFragment = com.selvetia.totogaming.application.sports.matches.SportMatchesFragment.newInstance(false,
                        sportId, 3, true);
                FragmentNavigator.commitFragment(matchesFragment,
                        fragmentManager, R.id.event_child_container, true, true, 2);
            }
        }

        /**
         * Toggles a stake's selection. Taps are dropped while a bet is loading, and for a null
         * stake or a factor that is not above zero. The view must be a StakeView, and the new
         * state is the inverse of its current selected flag. A selected stake is tagged with the
         * favorites page origin, added to the view model and posted to StakeLiveData, while an
         * unselected one is removed. The tracker is notified in both cases, even before the view
         * model exists.
         */
        @Override
        public void onStakeSelected(View view, Stake stake) {
            if (getBetViewModel().isBetLoading()) return;
            if (stake == null || !(stake.getFactor() > 0)) {
                return;
            }
            StakeView su = (StakeView) view;
            boolean select = !su.isSelected();

            su.setOddSelected(select);

            if (viewModel != null) {
                if (select) {
                    stake.setFromPage("FAVORITES_PAGE");
                    viewModel.addStake(stake);
                    StakeLiveData.postStake(stake);

                } else {
                    viewModel.removeStake(stake);
                }
            }
            FavoriteStakeTracker.notifyStake(stake);
        }

        /**
         * A selected view means the match is currently a favorite, so the removal snackbar is
         * shown with an undo that adds it back. The view model then does the toggle in both cases.
         * Ignored before setupViewModel.
         */
        public void onFavoriteClick(@NonNull View v, int matchId) {
            if (viewModel != null) {
                if (v.isSelected()) {
                    showRemovedSnackbar(v, v12 -> onMatchFavoriteRemoved(matchId, v12));
                }
                viewModel.toggleSport(v, matchId);
            }
        }

        /**
         * Adds the details screen for the match id to event_child_container with animation;
         * skipped while the fragment has no activity.
         */
        @Override
        public void onMatchClicked(@NonNull Match match) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                FragmentNavigator.addFragmentWithAnimation(
                        MatchDetailsFragment.newInstance(match.getId()),
                        manager,
                        R.id.event_child_container,
                        true,
                        2);
            }
        }

        /**
         * Reached from the match row's remove button and handled the same way as a favorite click.
         */
        @Override
        public void onItemClick(View view, int value) {
            onFavoriteClick(view, value);
        }

        /**
         * Same flow as onFavoriteClick, but for tournaments: a selected view gets the removal
         * snackbar, whose undo adds the tournament back, and then the view model toggles it.
         */
        @Override
        public void onTournamentFavoriteClick(@NonNull View view, @NonNull TopTournament topTournament) {
            if (viewModel != null) {
                if (view.isSelected()) {
                    showRemovedSnackbar(view, v -> onTournamentFavoriteRemoved(topTournament, v));
                }
                viewModel.toggleTopTournament(view, topTournament);
            }
        }

        /**
         * Reuses a binding that already exists, otherwise inflates one without attaching it to the
         * container; the base class result is discarded.
         */
        @NonNull
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            if (binding == null) {
                binding = FavoritesBinding.inflate(inflater, container, false);
            }
            return binding.getRoot();
        }

        /**
         * Needs the binding to exist; updateSports and onTopTournamentsLoaded call it from the
         * view model observers.
         */
        @Override
        protected void setLoading(boolean isLoading) {
            binding.loadingContainer.setLoading(isLoading);
        }

        /**
         * Undoes what onViewCreated set up: the view model observers, the toggle observer and the
         * unread count observer. It also resets and forgets the opened matches screen. Clearing
         * favoritesAdapter makes the next view create a fresh adapter.
         */
        @Override
        public void onDestroyView() {
            if (viewModel != null) {
                viewModel.removeObservers(this);
            }
            favoritesAdapter = null;
            removeToggleObserver(reloadObserver);
            if (matchesFragment != null) {
                matchesFragment.resetMatches();
                matchesFragment = null;
            }
            LiveChatManager.getInstance()
                    .removeUnreadCountObserver(balanceObserver);
            super.onDestroyView();
        }

        /**
         * Both the reminder toggle and the later permission result are handled by
         * CalendarReminder, which receives this fragment.
         */
        @Override
        public void onReminderClick(@NonNull View view, Match match) {
            CalendarReminder.onReminderToggled(view, this, match);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            CalendarReminder.onPermissionsResult(this, requestCode, grantResults);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reloads on every resume; on the first resume the view model already exists, because
            // onViewCreated runs before onResume.
            refreshFavorites();
        }

        /**
         * Opens head-to-head details through the base class with the match id and the head-to-head
         * id.
         */
        @Override
        public void onPositionChanged(@NonNull View view, int matchId, int headToHeadId) {
            openDetailsFor(matchId, headToHeadId, this);
        }

        /**
         * The order matters. setupViews registers the reload observer, setupViewModel creates the
         * view model that refreshFavorites and the callbacks need, and observeBalance syncs the
         * unread badge. A matches screen kept from an earlier view is refreshed first.
         */
        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (matchesFragment != null) {
                matchesFragment.refreshData();
            }
            setupViews();
            setupViewModel();
            observeBalance();
            LiveChatManager.getInstance()
                    .observeUnreadCount(this, balanceObserver);
        }
    }
