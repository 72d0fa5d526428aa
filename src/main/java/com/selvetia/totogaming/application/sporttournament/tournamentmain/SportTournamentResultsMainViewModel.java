/*
 * Loads data for the main tournament screen and exposes it as three LiveData holders that are
 * created on first access. loadDailyData and loadMonthlyData each switch loading on and subscribe
 * to an ApiProvider call; each response switches loading off and posts the list only when the
 * response succeeded and has data. loadTournamentInfo posts the upcoming-tournament list without
 * touching the loading state. The fragment observes the getters and starts the detail loads after
 * the shared tournament list arrives.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import app.betting.AppPreferences;
import app.betting.SessionState;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;

public final class SportTournamentResultsMainViewModel extends BaseViewModel {

   /**
    * Each holder is created by its getter on first use, so the getters never return null.
    */
   private MutableLiveData<List<SportTournamentDetail>> dailyData;
   private MutableLiveData<List<SportTournamentDetail>> monthlyData;
   private MutableLiveData<List<SportTournamentInfo>> tournamentInfos;

   public SportTournamentResultsMainViewModel(@NonNull Application application) {
      super(application);
   }

   private void onDailyResponse(ResponseData responseData) {
      // Loading is switched off on failure too; with both detail requests running, the first
      // response to arrive clears the loading state while the other is still pending.
      setLoading(false);
      if (responseData.isSuccess() && responseData.getData() != null) {
         // The cast to List is checked at runtime, but the element type is not, so a list of other
         // elements fails only where its entries are read.
         getDailyData().postValue((List<SportTournamentDetail>) (responseData.getData()));
      }
   }

   private void onMonthlyResponse(ResponseData responseData) {
      setLoading(false);
      if (responseData.isSuccess() && responseData.getData() != null) {
         getMonthlyData().postValue((List<SportTournamentDetail>) (responseData.getData()));

      }
   }

   /**
    * The list is posted as it arrives, with none of the success or null checks used for the detail
    * responses.
    */
   private void onTournamentInfoLoaded(List<SportTournamentInfo> sportTournamentInfos) {
      getTournamentInfos().postValue(sportTournamentInfos);
   }


   public void loadDailyData(int tournamentId, String date) {
      setLoading(true);
      // The daily and monthly requests send the same arguments and differ only in the endpoint and
      // the response handler.
      subscribe(ApiProvider.getInstance().getTournamentDetailDaily(tournamentId,  14, date, AppPreferences.getLanguageId()),
              this::onDailyResponse);
   }

   public void loadMonthlyData(int tournamentId, String date) {
      setLoading(true);
      subscribe(ApiProvider.getInstance().getTournamentDetailMonthly(tournamentId,  14, date, AppPreferences.getLanguageId()),
              this::onMonthlyResponse);
   }

   @NonNull
   MutableLiveData<List<SportTournamentDetail>> getDailyData() {
      if (dailyData == null) {
         dailyData = new MutableLiveData<>();
      }
      return dailyData;
   }

   @NonNull
   MutableLiveData<List<SportTournamentDetail>> getMonthlyData() {
      if (monthlyData == null) {
         monthlyData = new MutableLiveData<>();
      }
      return monthlyData;
   }

   @NonNull
   MutableLiveData<List<SportTournamentInfo>> getTournamentInfos() {
      if (tournamentInfos == null) {
         tournamentInfos = new MutableLiveData<>();
      }
      return tournamentInfos;
   }

   public void loadTournamentInfo() {
      // The user id falls back to 0 when the session has no user data.
      int  id = (SessionState.getInstance().getUserData() != null) ? SessionState.getInstance().getUserData().getId():
              0;
      subscribe(ApiProvider.getInstance().getUpcomingTournamentInfo(14, "4", id),
              this::onTournamentInfoLoaded);
   }

   @Override
   public void removeObservers(@NonNull LifecycleOwner owner) {
      // The base class detaches the owner first, then the owner's observers on tournamentInfos are
      // removed as well.
      super.removeObservers(owner);
      getTournamentInfos().removeObservers(owner);
   }
}
