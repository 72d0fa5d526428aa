/*
 * Shows sport tournament results in a RecyclerView and opens a details screen for a tapped row.
 * Setup happens in onViewCreated, and only for a guest session. It gets the view model, registers
 * it with the base fragment and observes the tournaments LiveData from AccountStore. It then asks
 * the view model to load results for the user's partner id. Each non-empty list received loses its
 * first entry before it replaces the shown adapter. onDestroyView calls the view model's observe,
 * which removes observers registered with this fragment as owner.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountStore;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.betting.SessionState;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseMvvmFragment;

import details.SportTournamentResultsDetailsFragment;

import app.databinding.SportTournamentResultBinding;

import app.tournament.ItemClickListener;

import app.util.FragmentNavigator;

import com.xlivebet.sport.R;

public class SportTournamentResultsFragment extends BaseMvvmFragment<SportTournamentResultBinding> {

    private SportTournamentResultsViewModel viewModel;

    private void loadResults(int tournamentId, int timeLimit, int partnerId) {
        // Null until setupViewModel has run.
        if (viewModel != null) {
            viewModel.loadResults(tournamentId, timeLimit, partnerId);
        }
    }

    private void openResultDetails(int resultId) {
        // The first entry is dropped before display, so row 0 shows entry 1 of the received list.
        // The value passed, 0 + 1 = 1, is therefore that entry's index in the received list.
        final SportTournamentResultsDetailsFragment fragment =
                SportTournamentResultsDetailsFragment.newInstance(resultId + 1);

        // getActivity() is non-null while the fragment is added, which holds when a row can be
        // tapped.
        FragmentNavigator.addFragment(
                fragment,
                getActivity().getSupportFragmentManager(),
                R.id.content_holder_full,
                true
        );
    }

    private void onResultsReceived(List<SportTournamentInfo> results) {
        // Null or empty lists are ignored, so the rows already shown stay.
        if (results == null || results.isEmpty()) {
            return;
        }

        // the first entry is not listed
        final List<SportTournamentInfo> copy = new ArrayList<>(results);
        copy.remove(0);

        showResults(copy);
    }

    @NonNull
    public static SportTournamentResultsFragment newInstance() {
        return new SportTournamentResultsFragment();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(SportTournamentResultsViewModel.class);
        super.observeViewModel(viewModel);

        // Tied to the view lifecycle, so this observer stops at onDestroyView and a new one is
        // added when the view is recreated.
        AccountStore.getInstance().getTournamentsLiveData()
                .observe(getViewLifecycleOwner(), this::onResultsReceived);
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base class's return value is not used; this binding becomes the view.
        binding = SportTournamentResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Uses binding, so it only works while the view exists.
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Passes the fragment as owner, so observers registered on the view model with this
            // fragment are removed.
            viewModel.observe(this);
        }
        super.onDestroyView();
    }

    protected void showResults(List<SportTournamentInfo> results) {
        // The list is rebuilt only when isAdded() holds; otherwise new results are dropped.
        if (isAdded()) {
            final ItemClickListener listener = this::openResultDetails;
            SportTournamentResultsAdapter adapter =
                    new SportTournamentResultsAdapter(results, listener);

            // A new layout manager and adapter are set on each delivery, which replaces the old
            // rows instead of updating them.
            binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.resultsList.setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nothing is set up for other sessions, so the list stays empty.
        if (SessionState.getInstance().isGuestLoggedIn()) {
            setupViewModel();

            final UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                // In the view model, 4 becomes tournamentTypeId and 14 becomes timeLimit. No
                // request is made when there is no user data.
                loadResults(4, 14, userData.getPartnerUserId());
            }
        }
    }
}
