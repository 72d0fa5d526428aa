package com.selvetia.totogaming.application.main;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.selvetia.totogaming.FeedFallback;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.jalvedor.JalveDorFragment;
import com.xlivebet.sport.R;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import animation.AnimationFragment;
import app.betting.MessageHelper;
import app.betting.SportTreeRepository;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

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

    /** The screen path's second and third matches (onScreen): Leeds - Everton, Fulham - Brentford. */
    public BackendState.Match second;
    public BackendState.Match third;
    public BackendState.Stake secondAway;
    public BackendState.Stake thirdHome;
    public MainActivity main;
    private ActivityController<MainActivity> screen;

    public BettorSession(double balance) throws Exception {
        this(balance, false);
    }

    private BettorSession(double balance, boolean fresh) throws Exception {
        // The view-model tests run RxJava on the calling thread; the screens keep the app's own threads.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        if (!fresh) {
            RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        }
        server = fresh ? UserJourney.startBackend() : BackendServer.start();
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

    /**
     * A job as a user runs it: the stand-in with the bettor and three matches of two odds, the app from its
     * launcher, signed in through the login form, the sport feed open. extra fills more of the stand-in first.
     */
    public static BettorSession onScreen(double balance, Consumer<BettorSession> extra) throws Exception {
        return onScreen(balance, extra, false);
    }

    /** As above; with guest, "Guest" is tapped on the login screen instead of its login button. */
    public static BettorSession onScreen(double balance, Consumer<BettorSession> extra, boolean guest) throws Exception {
        JalveDorManager.getInstance().clearStakes();
        JalveDorState.getInstance().reset();
        BettorSession session = new BettorSession(balance, true);
        BackendState state = session.server.state();
        long tournament = session.match.tournamentId;
        long now = System.currentTimeMillis();
        session.second = state.addMatch(tournament, "Leeds", "Everton", now + 7_200_000, false);
        state.addStake(session.second.id, 1, "1X2", "W1", 1.5);
        session.secondAway = state.addStake(session.second.id, 1, "1X2", "W2", 2.6);
        session.third = state.addMatch(tournament, "Fulham", "Brentford", now + 9_000_000, false);
        session.thirdHome = state.addStake(session.third.id, 1, "1X2", "W1", 1.8);
        state.addStake(session.third.id, 1, "1X2", "W2", 4.0);
        if (extra != null) {
            extra.accept(session);
        }
        AuthenticationActivity auth = UserJourney.openLogin();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText(session.account.login);
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText(session.account.password);
        ShadowLooper.idleMainLooper();
        auth.findViewById(guest ? R.id.guest_button : R.id.button_login).performClick();
        // Kept, so close() ends the screen and its observers don't reach the next test's.
        session.screen = Robolectric.buildActivity(MainActivity.class, UserJourney.nextActivity(auth)).setup().visible();
        session.main = session.screen.get();
        UserJourney.idle(200);
        FeedFallback.reconnect();
        // A tree that has not come within the wait comes with one more drop and return of the connection.
        if (!UserJourney.await(() -> SportTreeRepository.getInstance().getMatch((int) session.match.id) != null)) {
            FeedFallback.reconnect();
        }
        return session;
    }

    /** An odd's tap: the feed's own stake of the match goes into the slip, as the odd's click hands it on. */
    public void odd(BackendState.Match m, BackendState.Stake s) throws InterruptedException {
        assertTrue("match " + m.id + " not in the feed", UserJourney.await(() -> SportTreeRepository.getInstance().getMatch((int) m.id) != null));
        for (Stake stake : SportTreeRepository.getInstance().getMatch((int) m.id).getOriginalStakes()) {
            if (stake.getId() == s.id) {
                JalveDorManager.getInstance().addStake(stake);
            }
        }
        UserJourney.idle(200);
    }

    /** The Bet slip tab; the hint shown over it on opening is closed with a tap, as a user does. */
    public JalveDorFragment slip() throws InterruptedException {
        // A message bar the start showed runs out first: MessageHelper drops a message while one shows.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        UserJourney.tab(main, R.id.action_jalvedor);
        Fragment hint = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        if (hint instanceof AnimationFragment) {
            hint.requireView().performClick();
            UserJourney.idle(200);
        }
        return (JalveDorFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
    }

    /** The slip's page of that type (single, multi, system), as shown. */
    public View page(Class<? extends Fragment> type) {
        for (Fragment f : slipFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private JalveDorFragment slipFragment() {
        return (JalveDorFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
    }

    /** A dialog's own window drawn into target/screenshots/name.png (UserJourney.screenshot draws the activity's). */
    public static void screenshot(DialogFragment dialog, String name) throws Exception {
        View root = dialog.requireDialog().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        new java.io.File("target/screenshots").mkdirs();
        try (OutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Types into the field as a user does: a tap gives it the focus, then the keys. */
    public static void type(View field, String text) throws InterruptedException {
        field.requestFocus();
        ((TextView) field).setText(text);
        UserJourney.idle(100);
    }

    /** Waits until the stand-in holds that many bets of the bettor; then the slip shows its "Bet placed" view. */
    public void placed(int bets) throws InterruptedException {
        assertTrue("bets placed", UserJourney.await(() -> server.state().bets(account.id).size() == bets));
        assertTrue(UserJourney.await(() -> UserJourney.texts(main.findViewById(R.id.content_holder)).contains("[Bet placed]")));
    }

    /** The message bar's texts, then the bar is let go (its time runs out) so the next one can show. */
    public String message() throws InterruptedException {
        StringBuilder shown = new StringBuilder();
        UserJourney.await(() -> {
            shown.setLength(0);
            collect(main.getWindow().getDecorView(), shown, false);
            return shown.length() > 0;
        });
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shown.toString();
    }

    /** The texts inside the message bars (Snackbar layouts) under the view. */
    private static void collect(View v, StringBuilder out, boolean inBar) {
        boolean bar = inBar || v instanceof Snackbar.SnackbarLayout;
        if (bar && v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, bar);
            }
        }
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

    /**
     * A placed bet for the history tests, recorded by the stand-in (one stake a single, more an
     * accumulator); placing through the slip is PlaceBetTest's. betType is the callers' and unused.
     */
    public BackendState.Bet placeBet(int betType, double amount, BackendState.Stake... stakes) {
        long[] ids = new long[stakes.length];
        for (int i = 0; i < stakes.length; i++) {
            ids[i] = stakes[i].id;
        }
        return server.state().placeBet(account.id, amount, ids);
    }

    public void close() throws Exception {
        if (main != null) {
            // The last message bar runs out (MessageHelper shows one at a time), then the screen ends.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            screen.pause().stop().destroy();
            SportTreeRepository.getInstance().disconnectSocket();
            JalveDorManager.getInstance().clearStakes();
            JalveDorState.getInstance().reset();
            // stop idles the main looper: the slip's posted value lands (a LiveData whose posted value
            // never ran takes no later post, in the next test either).
            UserJourney.stop(server);
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            return;
        }
        JalveDorManager.getInstance().clearStakes();
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        ShadowLooper.idleMainLooper();
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
