package com.selvetia.totogaming.application.main;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ClientApiFactory;
import app.api.BackendSession;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared set-up of the betting tests: the back-end stand-in with one bettor and one match of two
 * stakes, the app pointed at it and signed in through its own login and token calls, RxJava
 * made synchronous. Call close() in @After.
 */
public final class BettorSession {

    public final BackendServer server;
    public final BackendState.Account account;
    public final BackendState.Match match;
    public final BackendState.Stake home;
    public final BackendState.Stake away;

    public BettorSession(double balance) throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = BackendServer.start();
        BackendState state = server.state();
        account = state.addAccount("bettor", "secret1", balance);
        long sport = state.addSport("Football").id;
        long tournament = state.addTournament(state.addChampionship(sport, "England").id, "Premier League").id;
        match = state.addMatch(tournament, "Arsenal", "Chelsea", System.currentTimeMillis() + 3_600_000, false);
        home = state.addStake(match.id, 1, "1X2", "W1", 2.0);
        away = state.addStake(match.id, 1, "1X2", "W2", 3.5);
        // Earlier tests in this JVM may have left the app pointed at their own stand-in.
        SessionState.getInstance().setGeneralConfig(new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(server.generalConfig(), GeneralConfig.class));
        BackendSession.dropClients();
        JalveDorManager.getInstance().clearStakes();
    }

    /** Signs in as the app does: Client/Login for the user data, then the game token for an access token. */
    public BettorSession signIn() {
        ResponseData<UserData> login = ClientApiFactory.create()
                .login(new UserDataPayloadPartner(account.login, account.password)).blockingFirst().body();
        SessionState.getInstance().setUserData(login.getData());
        AppLiveData.getInstance().getUserToken().setValue(new TokenProvider()
                .requestToken(login.getData().getGameToken()).blockingGet().body());
        return this;
    }

    /** The app's stake for a stand-in stake, as an odds tap hands it to the slip. */
    public static Stake appStake(BackendState.Stake s) {
        Stake stake = new Stake();
        stake.setId(s.id);
        stake.setMatchId((int) s.matchId);
        stake.setFactor(s.factor);
        stake.setName(s.name);
        stake.setActive(true);
        return stake;
    }

    /** Places a bet as the slip does (BetViewModel), returns the stand-in's record of it. */
    public BackendState.Bet placeBet(int betType, double amount, BackendState.Stake... stakes) {
        for (BackendState.Stake s : stakes) {
            JalveDorManager.getInstance().addStake(appStake(s));
        }
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(betType);
        slip.setStakeAmount(amount);
        new BetViewModel(RuntimeEnvironment.getApplication()).placeBet(slip);
        ShadowLooper.idleMainLooper();
        slip.reset();
        List<BackendState.Bet> bets = server.state().bets(account.id);
        return bets.get(bets.size() - 1);
    }

    public void close() throws Exception {
        JalveDorManager.getInstance().clearStakes();
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
