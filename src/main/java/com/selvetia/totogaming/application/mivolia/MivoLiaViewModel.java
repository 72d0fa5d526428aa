/*
 * Loads tournaments and winnings as soon as it is created and exposes them as LiveData.
 * Tournaments from the current, upcoming and last groups are flattened into one list, with a
 * header item before each non-empty group. Loading is shown only for tournaments; winnings are
 * posted as they arrive, and their errors are dropped. loadTournaments is public so the screen can
 * refetch when a countdown ends.
 */
package com.selvetia.totogaming.application.mivolia;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import app.betting.AppPreferences;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;

import java.util.ArrayList;
import java.util.List;

public class MivoLiaViewModel extends BaseViewModel {

  private MutableLiveData<List<MivoLiaTournamentResponse>> tournaments;
  private MutableLiveData<List<MivoLiaTournamentWinningResponse>> winnings;

  public MivoLiaViewModel(@NonNull Application application) {
    super(application);

    loadTournaments();
    loadWinnings();
  }

  /**
   * Example: 2 current, no upcoming and 1 last give [header 1, current, current, header 5, last],
   * five items; view types 1, 3 and 5 mark headers, and 2, 4 and 6 mark their items.
   */
  private void buildTournamentList(MivoLiaTournamentsMainResponse response) {

    List<MivoLiaTournamentResponse> userTournamentList = new ArrayList<>();

    if (!response.getCurrent().isEmpty()) {

      userTournamentList.add(new MivoLiaTournamentResponse(1));

      for (MivoLiaTournamentResponse item : response.getCurrent()) {
        // The response items are changed in place to carry their row type.
        item.setViewType(2);
        userTournamentList.add(item);
      }
    }

    if (!response.getUpcoming().isEmpty()) {

      userTournamentList.add(new MivoLiaTournamentResponse(3));

      for (MivoLiaTournamentResponse item : response.getUpcoming()) {
        item.setViewType(4);
        userTournamentList.add(item);
      }
    }

    if (!response.getLast().isEmpty()) {

      userTournamentList.add(new MivoLiaTournamentResponse(5));

      for (MivoLiaTournamentResponse item : response.getLast()) {
        item.setViewType(6);
        userTournamentList.add(item);
      }
    }

    // A response with all groups empty still posts an empty list.
    tournaments.postValue(userTournamentList);
  }

  private void onTournamentsLoaded(ResponseData<MivoLiaTournamentsMainResponse> response) {
    buildTournamentList(response.getData());
    setLoading(false);
  }

  private void onTournamentsError(Throwable throwable) {
    // Only loading is reset; the last posted list stays on screen.
    setLoading(false);
  }

  private void onWinningsLoaded(ResponseData<List<MivoLiaTournamentWinningResponse>> response) {
    // Posted without touching the loading flag.
    winnings.postValue(response.getData());
  }

  private static void ignoreError(Throwable throwable) {

  }

  public void loadTournaments() {

    setLoading(true);

    subscribeWithError(ApiProvider
            .getInstance()
            .getMivoLiaTournaments(14, AppPreferences.getLanguageId()),
            this::onTournamentsLoaded, this::onTournamentsError);

  }

  public void loadWinnings() {
    subscribeWithError(ApiProvider
            .getInstance()
            .getMivoLiaWinnings(14, AppPreferences.getLanguageId()),
            this::onWinningsLoaded, MivoLiaViewModel::ignoreError);
  }

  /**
   * Created on first request, so every observer gets the same instance.
   */
  @NonNull
  MutableLiveData<List<MivoLiaTournamentResponse>> getTournaments() {
    if (tournaments == null) {
      this.tournaments = new MutableLiveData<>();
    }
    return tournaments;
  }

  @NonNull
  MutableLiveData<List<MivoLiaTournamentWinningResponse>> getWinnings() {
    if (winnings == null) {
      this.winnings = new MutableLiveData<>();
    }
    return winnings;
  }
}
