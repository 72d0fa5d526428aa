/*
 * Keeps the leaderboard's tournament list, which the fragment reads by index when a filter
 * changes.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentLeaderboard;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

public final class SportTournamentLeaderBoardViewModel extends BaseViewModel {

   private List<SportTournamentInfo> tournaments;

   public SportTournamentLeaderBoardViewModel(@NonNull Application application) {
      super(application);
   }

   @NonNull
   List<SportTournamentInfo> getTournaments() {
      if (tournaments == null) {
         tournaments = new ArrayList<>();
      }
      return tournaments;
   }
}
