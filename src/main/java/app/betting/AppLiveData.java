/*
 * A single process-wide holder for the observable state that network code and screens share:
 * connection flags, home feed lists, configuration, account data, payments and one-off UI events.
 * Callers get the MutableLiveData itself from getInstance, so any holder can both observe and
 * publish. Most holders are created on first access and kept for the life of the process; a few
 * are created eagerly and are final. setValue must be called on the main thread, while reset and
 * setLiveTopEvents use postValue, so they work from any thread.
 */
package app.betting;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;

/**
 * AppLiveData singleton class holds live data produced in app
 */
public final class AppLiveData {

  /**
   * Created in the static initializer, so getInstance never returns null and needs no locking.
   */
  @NonNull
  private static final AppLiveData instance = new AppLiveData();

  /**
   * Eager and final, so every distinctUntilChanged view from observeNetworkConnected wraps the
   * same instance that receivers and socket callbacks write to.
   */
  @NonNull
  private final MutableLiveData<Boolean> networkConnected = new MutableLiveData<>();
  /**
   * The lazy holders below stay null until their getter runs; read them only through the getters.
   */
  private MutableLiveData<Boolean> isLoading;
  private MutableLiveData<Boolean> connecting;
  private MutableLiveData<List<TopSport>> topSports;
  private MutableLiveData<List<HomeEvent>> homeEvents;
  private MutableLiveData<GeneralConfig> generalConfig;
  private MutableLiveData<List<Announce>> announces;
  private MutableLiveData<List<JackpotResponse>> jackpots;
  /**
   * Read side for live top events, exposed only as LiveData, so writers must go through
   * setLiveTopEvents.
   */
  private final MutableLiveData<List<? extends LiveTopEvent>> liveTopEvents = new MutableLiveData<>();
  private final MutableLiveData<List<LiveTopEvent>> liveTopEventsSource = new MutableLiveData<>();
  private MutableLiveData<List<MultiBetOfTheDayResponse>> multiBetOfTheDay;
  private MutableLiveData<Pair<String, Object>> notification;
  private MutableLiveData<Integer> counter;
  private MutableLiveData<UserData> userData;
  private MutableLiveData<UserToken> userToken;
  private MutableLiveData<Boolean> hasUpdate;
  private MutableLiveData<Boolean> pendingFlag;
  private MutableLiveData<List<DepositItem>> deposits;
  private MutableLiveData<GeneralConfig> settingsConfig;
  private MutableLiveData<List<WithdrawalItem>> withdrawals;
  private MutableLiveData<List<PeltaLixMatch>> peltaLixMatches;
  private MutableLiveData<Boolean> menuActionEvent;
  private MutableLiveData<Boolean> sessionEvent;
  private MutableLiveData<Boolean> betLimitReady;
  private final MutableLiveData<List<TopTournament>> topTournaments = new MutableLiveData<>();

  private AppLiveData() {
  }

  public static AppLiveData getInstance() {
    return instance;
  }

  /**
   * Uses postValue, so the cleared values reach observers on a later main-thread pass, not before
   * this returns; homeEvents, jackpots and the other holders keep their values.
   */
  public void reset() {
    getConnecting().postValue(false);
    getTopSports().postValue(null);
    getAnnounces().postValue(null);
  }

  /**
   * Starts at false, unlike holders such as getGeneralConfig, whose value stays null until
   * something is published.
   */
  public MutableLiveData<Boolean> getIsLoading() {
    if (isLoading == null) {
      isLoading = new MutableLiveData<>(false);
    }

    return isLoading;
  }

  @NonNull
  public MutableLiveData<Boolean> getConnecting() {
    if (connecting == null) {
      connecting = new MutableLiveData<>(false);
    }

    return connecting;
  }

  @NonNull
  public MutableLiveData<GeneralConfig> getGeneralConfig() {
    if (generalConfig == null) {
      generalConfig = new MutableLiveData<>();
    }

    return generalConfig;
  }

  @NonNull
  public MutableLiveData<List<Announce>> getAnnounces() {
    if (announces == null) {
      announces = new MutableLiveData<>();
    }

    return announces;
  }

  @NonNull
  public MutableLiveData<List<JackpotResponse>> getJackpots() {
    if (jackpots == null) {
      jackpots = new MutableLiveData<>();
    }

    return jackpots;
  }

  public LiveData<List<? extends LiveTopEvent>> observeLiveTopEvents() {
    return liveTopEvents;
  }

  public MutableLiveData<List<MultiBetOfTheDayResponse>> getMultiBetOfTheDay() {
    if (multiBetOfTheDay == null) {
      multiBetOfTheDay = new MutableLiveData<>();
    }

    return multiBetOfTheDay;
  }

  @NonNull
  public MutableLiveData<Pair<String, Object>> getNotification() {
    if (notification == null) {
      notification = new MutableLiveData<>();
    }
    return notification;
  }

  /**
   * No initial value, so getValue returns null until something publishes.
   */
  public MutableLiveData<Boolean> getHasUpdate() {
    if (hasUpdate == null) {
      hasUpdate = new MutableLiveData<>();
    }
    return hasUpdate;
  }

  @NonNull
  public MutableLiveData<List<DepositItem>> getDeposits() {
    if (deposits == null) {
      deposits = new MutableLiveData<>();
    }
    return deposits;
  }

  @NonNull
  public MutableLiveData<Boolean> getNetworkConnected() {
    return networkConnected;
  }

  @NonNull
  public LiveData<Boolean> observeNetworkConnected() {
    // Each call returns a new distinctUntilChanged wrapper, so a true that follows a true is not
    // delivered again; keep the returned instance rather than calling this on every observe.
    return Transformations.distinctUntilChanged(networkConnected);
  }

  public MutableLiveData<Boolean> getPendingFlag() {
    if (pendingFlag == null) {
      pendingFlag = new MutableLiveData<>(false);
    }
    return pendingFlag;
  }

  @NonNull
  public MutableLiveData<GeneralConfig> getSettingsConfig() {
    if (settingsConfig == null) {
      settingsConfig = new MutableLiveData<>();
    }

    return settingsConfig;
  }

  @NonNull
  public MutableLiveData<List<PeltaLixMatch>> getPeltaLixMatches() {
    if (peltaLixMatches == null) {
      peltaLixMatches = new MutableLiveData<>();
    }

    return peltaLixMatches;
  }

  @NonNull
  public MutableLiveData<List<HomeEvent>> getHomeEvents() {
    if (homeEvents == null) {
      homeEvents = new MutableLiveData<>();
    }

    return homeEvents;
  }

  @NonNull
  public MutableLiveData<List<TopSport>> getTopSports() {
    if (topSports == null) {
      topSports = new MutableLiveData<>();
    }

    return topSports;
  }

  /**
   * Created eagerly, so unlike the lazy getters this never allocates.
   */
  public MutableLiveData<List<TopTournament>> getTopTournaments() {
    return topTournaments;
  }

  public MutableLiveData<Integer> getCounter() {
    if (counter == null) {
      counter = new MutableLiveData<>();
    }

    return counter;
  }


  @NonNull
  public MutableLiveData<UserData> getUserData() {
    if (userData == null) {
      userData = new MutableLiveData<>();
    }

    return userData;
  }

  /**
   * Raised when a drawer menu action (call us, chat) was handled.
   */
  public MutableLiveData<Boolean> getMenuActionEvent() {
    if (menuActionEvent == null) {
      menuActionEvent = new MutableLiveData<>();
    }

    return menuActionEvent;
  }

  /**
   * True when the user's session ended on the server (another device, a rejected token): the
   * main screen asks to sign in again.
   */
  public MutableLiveData<Boolean> getSessionEvent() {
    if (sessionEvent == null) {
      sessionEvent = new MutableLiveData<>();
    }

    return sessionEvent;
  }

  /**
   * True once the sport tree is loaded, with the stakes the bet slip and a tapped push need.
   */
  public MutableLiveData<Boolean> getBetLimitReady() {
    if (betLimitReady == null) {
      betLimitReady = new MutableLiveData<>();
    }

    return betLimitReady;
  }

  /**
   * The session event under the name the re-login dialog resets it by: one event, raised when
   * the account was logged in on another device or the server rejected the session.
   */
  public MutableLiveData<Boolean> getDeviceLoggedIn() {
    return getSessionEvent();
  }

  public MutableLiveData<UserToken> getUserToken() {
    if (userToken == null) {
      userToken = new MutableLiveData<>();
    }

    return userToken;
  }

  @NonNull
  public MutableLiveData<List<WithdrawalItem>> getWithdrawals() {
    if (withdrawals == null) {
      withdrawals = new MutableLiveData<>();
    }

    return withdrawals;
  }

  /**
   * Drops the holder, so the next getIsLoading creates a new one that starts at false; observers
   * still attached to the old instance get no later updates from it.
   */
  public void resetIsLoading() {
    isLoading = null;
  }

  /**
   * The bounded type parameter lets a List of any LiveTopEvent subtype go into the wildcard holder
   * without a cast; postValue delivers it later, and if it is called twice before delivery, only
   * the latest list is sent.
   */
  public <T extends LiveTopEvent> void setLiveTopEvents(List<T> events) {
    liveTopEvents.postValue(events);
  }

}
