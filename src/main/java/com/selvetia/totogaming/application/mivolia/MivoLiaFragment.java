/*
 * Shows the tournament screen: a vertical list of grouped tournaments and a horizontal list of
 * winnings, both fed by MivoLiaViewModel LiveData. The fragment passes itself to the tournament
 * adapter as both the click listener and the countdown listener. A selection opens the tournament
 * details screen, and a finished countdown reloads the tournaments. The header shows the session
 * user and the currency code, and its avatar acts as a back button.
 */
package com.selvetia.totogaming.application.mivolia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.SessionState;
import app.mivolia.MivoLiaAdapter;
import app.databinding.MivoLiaBinding;
import app.dialog2.BaseMvvmFragment;
import app.tournament.details.TournamentDetailsFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.xlivebet.sport.R;

import java.util.List;

public class MivoLiaFragment extends BaseMvvmFragment<MivoLiaBinding>
        implements OnTournamentClickListener, CountDownListener {

  private MivoLiaViewModel viewModel;

  private void setupTournamentList(List<MivoLiaTournamentResponse> list) {
    // A new adapter is built for each list the view model posts, replacing the previous one.
    MivoLiaTournamentAdapter adapter = new MivoLiaTournamentAdapter(list, this, this);
    binding.gamesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    binding.gamesList.setAdapter(adapter);
    binding.gamesList.setHasFixedSize(true);
  }

  private void setupWinningList(List<MivoLiaTournamentWinningResponse> list) {
    // Each posted winnings list also replaces the adapter.
    MivoLiaAdapter adapter = new MivoLiaAdapter(list);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    binding.racesList.setLayoutManager(layoutManager);
    binding.racesList.setAdapter(adapter);
    binding.racesList.setHasFixedSize(true);
  }

  @NonNull
  public static MivoLiaFragment newInstance() {
    return new MivoLiaFragment();
  }

  private void onBackClick(View view) {
    requireActivity().onBackPressed();
  }

  private void setupViewModel() {
    // The view model starts both loads when it is created, so the fragment only observes.
    viewModel = new ViewModelProvider(this).get(MivoLiaViewModel.class);
    super.observeViewModel(viewModel);

    // Observed with the view lifecycle, so list updates stop once the view is destroyed.
    viewModel.getTournaments().observe(getViewLifecycleOwner(), this::setupTournamentList);
    viewModel.getWinnings().observe(getViewLifecycleOwner(), this::setupWinningList);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = MivoLiaBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onCountDownFinished() {
    // Refetches the whole list when a tournament's countdown ends; the result arrives through the
    // tournaments observer.
    viewModel.loadTournaments();
  }

  @Override
  public void onDestroyView() {
    viewModel.removeObservers(this);
    super.onDestroyView();
  }

  @Override
  public void onTournamentSelected(int tournamentId, String tournamentName, String startingDate, String endingDate, boolean isTerm, int baseId) {
    // Details are added through the activity's fragment manager into content_holder_full.
    FragmentNavigator.addFragment(TournamentDetailsFragment.newInstance(tournamentId, tournamentName, startingDate, endingDate, isTerm, baseId),
            getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViewModel();
    binding.header.avatarImage.setOnClickListener(this::onBackClick);
    binding.header.setUser(SessionState.getInstance().getUserData());
    binding.header.balanceText.setText(SessionState.getCurrencyCode());
  }
}
