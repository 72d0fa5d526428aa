/*
 * Lists the matches of the selected tournament that belong to the chosen bonus sport, and opens
 * match details on tap. onViewCreated reads the tournament and the bonus sport from the shared
 * AccountStore, builds the filtered list and passes it to the view model's refreshEvents. The view
 * model's events LiveData then feeds onEventsLoaded, which creates or updates the MatchAdapter.
 * setupViewModel must run before any setMatches call, since setMatches uses the view model.
 */
package com.selvetia.totogaming.application.bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsEventResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

import app.dialog2.BaseListFragment;
import app.databinding.NewBonusEventsBinding;
import app.betting.SessionState;
import app.account.AccountStore;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public final class BonusEventsFragment extends BaseListFragment<NewBonusEventsBinding> {

    /**
     * Created for the first list and reused, so later lists are diffed in.
     */
    private MatchAdapter eventsAdapter;
    private NewBonusEventsViewModel viewModel;

    /**
     * @param list list of matches.
     */
    private void onEventsLoaded(@NonNull List<Match> list) {
        showMatches(list);
    }

    /**
     * @return An instance of {@link BonusEventsFragment}
     */
    @NonNull
    public static BonusEventsFragment newInstance() {
        return new BonusEventsFragment();
    }

    /**
     * Setup view model.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(NewBonusEventsViewModel.class);
        observeViewModel(viewModel);
        viewModel.getEvents().observe(getViewLifecycleOwner(), this::onEventsLoaded);
    }

    /**
     * @param events events to show
     */
    private void setMatches(List<Match> events) {
        // The list is not shown directly; it comes back through getEvents to onEventsLoaded.
        viewModel.refreshEvents(events);
    }

    /**
     * Shows matches list.
     *
     * @param eventsList Event list.
     */
    private void showMatches(@NonNull List<Match> eventsList) {
        if (eventsAdapter == null) {
            setupLinearList(binding.bonusList, false,
                    false);
            eventsAdapter = new MatchAdapter(eventsList, this::openEventDetails);
            setRecyclerAdapter(eventsAdapter);
        } else {
            eventsAdapter.updateMatches(eventsList);
        }
    }

    /**
     * Opens the specific event.
     *
     * @param eventId Represents a event item id.
     */
    private void openEventDetails(int eventId) {
        final FragmentManager mgr = getActivity().getSupportFragmentManager();
        final Fragment currentFragment = MatchDetailsFragment.newInstance(eventId);
        FragmentNavigator.addFragmentWithAnimation(currentFragment, mgr,
                R.id.content_holder_full, true, 2);
    }

    /**
     * Handles back click action.
     *
     * @param view View.
     */
    private void onBackClicked(@NonNull View view) {
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }
    }

    /**
     * Inflate incoming View.
     *
     * @param inflater           Inflater.
     * @param container          Container.
     * @param savedInstanceState Bundle.
     * @return The current layout.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NewBonusEventsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * On view created event handler.
     *
     * @param view               View.
     * @param savedInstanceState Bundle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final UserData userData = SessionState.getInstance().getUserData();
        binding.bonusItems.setUserData(userData);
        binding.bonusItems.setShowBackButton(true);
        binding.bonusItems.titleView.setText(R.string.title_bonus_details);
        binding.bonusItems.backButton.setOnClickListener(this::onBackClicked);
        // Both values must have been stored by earlier screens; a null tournament or bonus sport
        // throws here or below.
        final Tournament selectedTournament = AccountStore.getInstance().getTournament();

        final List<BonusSportsTournamentResponse> bonusSportsTournaments =
                AccountStore.getInstance().getBonusSports().getTournaments();
        // Must precede the setMatches calls below, which use the view model.
        setupViewModel();

        // With no bonus tournaments, every match of the selected tournament is shown.
        if (!CollectionUtils.isEmptyList(bonusSportsTournaments)) {
            List<BonusSportsEventResponse> allEvents = new ArrayList<>(); // all bonus events of the selected tournament
            for (BonusSportsTournamentResponse bonusSportsTournamentResponse : bonusSportsTournaments) {
                // Only bonus tournaments with the selected id contribute events, and only when the
                // tournament has matches and that entry has events.
                if (bonusSportsTournamentResponse.getTournamentId() == selectedTournament.getId() &&
                        !CollectionUtils.isEmptyList(selectedTournament.getMatches()) &&
                        !CollectionUtils.isEmptyList(bonusSportsTournamentResponse.getEvents())) {
                    allEvents.addAll(bonusSportsTournamentResponse.getEvents());
                }
            }
            List<Match> filteredEvents = new ArrayList<>(); // tournament matches that are bonus events
            // If the tournament has no matches, setMatches is never called and no list appears.
            if (!CollectionUtils.isEmptyList(selectedTournament.getMatches())) {
                if (!CollectionUtils.isEmptyList(allEvents)) {
                    // Keeps tournament order and adds each match at most once, however many bonus
                    // events share its id. Example: matches 10, 11 and 12 with bonus events 12 and
                    // 11 give [11, 12].
                    for (Match event : selectedTournament.getMatches()) {
                        boolean contains = false;
                        for (BonusSportsEventResponse bonusSportsEventResponse : allEvents) {
                            if (bonusSportsEventResponse.getEventId() == event.getId()) {
                                contains = true;
                            }
                        }
                        if (contains) {
                            filteredEvents.add(event);
                        }
                    }
                    // An empty filtered result is still passed on.
                    setMatches(filteredEvents);
                } else {
                    // With no matching bonus events, the full tournament match list is shown
                    // instead.
                    setMatches(selectedTournament.getMatches());
                }
            }
        } else {
            setMatches(selectedTournament.getMatches());
        }
    }
}
