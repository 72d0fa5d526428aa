/*
 * A shared fixture for the sport browsing tests. start resets the app's singletons and seeds the
 * test server with one account, two sports, four matches and eight odds; signIn logs in through
 * the form and waits for the feed; stop undoes both. The static helpers search the view and
 * fragment trees depth-first and poll the main looper, because the feed answers on other threads.
 * AppLiveData, SportTreeRepository, JalveDorState, JalveDorManager, SessionState and SocketClient
 * are all process-wide, so every test must pair start with stop.
 */
package app.betting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.FeedFallback;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.function.BooleanSupplier;

import app.api.BackendSession;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.socket.SocketClient;

import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import backend.BackendState;

/**
 * Shared set-up of the browsing tests: the stand-in's sport tree (two sports, live and upcoming matches with
 * two odds each), the sign-in through the login form with the sport feed open, and the Events tab's pages.
 */
public final class SportFeedSession {

    /** The browsing data: Football (England, Premier League) and Tennis (ATP, Vienna Open). */
    public BackendServer server;
    public BackendState.Account account;
    public BackendState.Match arsenal;
    public BackendState.Match everton;
    public BackendState.Match leeds;
    public BackendState.Match ruud;
    /** The odds, two a match in the order above (W1 1.75, W2 2.95 of Arsenal - Chelsea ... W2 3.85 of Ruud - Sinner). */
    public final java.util.List<BackendState.Stake> stakes = new java.util.ArrayList<>();

    /** The stand-in with an account and the tree: two upcoming and one live football match, one live tennis match. */
    public static SportFeedSession start() throws Exception {
        // The fields are filled one by one below, so they stay null until start returns.
        SportFeedSession s = new SportFeedSession();
        s.server = UserJourney.startBackend();
        // The singletons are cleared before seeding, so feed data or slip stakes left by an
        // earlier test cannot show up in this one.
        AppLiveData.getInstance().reset();
        SportTreeRepository.getInstance().getSportsLiveData().setValue(null);
        SportTreeRepository.getInstance().getLiveSportsLiveData().setValue(null);
        // Both the slip state and the manager's stake list are cleared, since the request mapper
        // reads stakes from either one.
        JalveDorState.getInstance().reset();
        JalveDorManager.getInstance().clearStakes();
        BackendState state = s.server.state();
        s.account = state.addAccount("kestrel", "Pass-4567", 250);
        // Each line chains sport, championship and tournament, using each new entry's id as the
        // parent of the next.
        BackendState.Tournament epl = state.addTournament(state.addChampionship(state.addSport("Football").id, "England").id, "Premier League");
        BackendState.Tournament vienna = state.addTournament(state.addChampionship(state.addSport("Tennis").id, "ATP").id, "Vienna Open");
        // Match times are relative to now: Arsenal starts in one hour and Everton in two, Leeds
        // began 20 minutes ago and Ruud 10 minutes ago, which agrees with their live flags.
        long now = System.currentTimeMillis();
        s.arsenal = state.addMatch(epl.id, "Arsenal", "Chelsea", now + 3_600_000L, false);
        s.everton = state.addMatch(epl.id, "Everton", "Fulham", now + 7_200_000L, false);
        s.leeds = state.addMatch(epl.id, "Leeds", "Burnley", now - 1_200_000L, true);
        s.ruud = state.addMatch(vienna.id, "Ruud", "Sinner", now - 600_000L, true);
        // factor rises by 0.3 before each W1, and W2 is W1 plus 1.2, giving nominally Arsenal
        // 1.75/2.95, Everton 2.05/3.25, Leeds 2.35/3.55 and Ruud 2.65/3.85.
        double factor = 1.45;
        for (BackendState.Match m : new BackendState.Match[]{s.arsenal, s.everton, s.leeds, s.ruud}) {
            // Stakes are added in match order, W1 before W2, so index 2k is match k's W1 and 2k+1
            // its W2.
            s.stakes.add(state.addStake(m.id, 1, "1X2", "W1", factor += 0.3));
            s.stakes.add(state.addStake(m.id, 1, "1X2", "W2", factor + 1.2));
        }
        return s;
    }

    /** Signs in through the login form and waits for the sport feed. */
    public MainActivity signIn() throws Exception {
        // Uses the account that start seeded, so start must have run first.
        MainActivity main = UserJourney.signIn("kestrel", "Pass-4567");
        openFeed();
        // A fixed extra wait once the feed is open, before the caller inspects the screens.
        UserJourney.idle(1500);
        return main;
    }

    public void stop() throws Exception {
        // The socket is disconnected first, so its late failure report lands before the slip is
        // cleared and the server stops.
        disconnect();
        JalveDorManager.getInstance().clearStakes();
        JalveDorState.getInstance().reset();
        UserJourney.stop(server);
    }

    /**
     * Waits for the sport feed socket the start opens after sign-in. Fallback while the start does not open it
     * (the START part mends that): the device's connection drops and comes back, broadcast as the system does, which
     * makes the app open the feed (MainApplication's network receiver).
     */
    @SuppressWarnings("deprecation")
    public static void openFeed() throws InterruptedException {
        FeedFallback.open();
    }

    /** The stakes on the bet slip. */
    public static java.util.List<com.selvetia.totogaming.model.websocket.data.response.Stake> slip() {
        // Reads the shared slip manager, so the result reflects the slip at call time, including
        // the clears in start and stop.
        return JalveDorManager.getInstance().getStakes();
    }

    /** Taps the Events tab's page (0 home, 1 live, 2 pre-match). */
    public static void eventsPage(MainActivity main, int page) throws InterruptedException {
        TabLayout tabs = null;
        // When several visible three-tab layouts exist, the last one found depth-first wins;
        // hidden layouts and those with another tab count are skipped.
        for (TabLayout t : find(main.getWindow().getDecorView(), TabLayout.class, new java.util.ArrayList<>())) {
            if (t.isShown() && t.getTabCount() == 3) tabs = t;
        }
        assertNotNull("the Events tabs", tabs);
        // Clicks the tab's view instead of selecting the tab, so the tab layout's own click path
        // runs; a page outside 0 to 2 gives a null tab and throws.
        tabs.getTabAt(page).view.performClick();
        UserJourney.idle(1500);
    }

    /** The shown fragment of the type, at any depth. */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Starts at the activity's fragment manager, so fragments at every depth under it are
        // searched.
        return fragment(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Each fragment is checked before its children, so a visible match higher up wins over a
        // deeper one; invisible fragments are still searched for visible children.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The shown row of the list that holds the text (after a layout pass), or null. */
    public static View rowWith(RecyclerView list, String text) {
        // The adapter is checked on every pass; with no adapter the loop never runs and the result
        // is null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = UserJourney.row(list, i);
            // A null row from UserJourney.row is skipped rather than failing the search.
            if (row != null && UserJourney.texts(row.itemView).contains("[" + text + "]")) return row.itemView;
        }
        return null;
    }

    /** The views of the type under the root. */
    public static <T extends View> java.util.List<T> find(View root, Class<T> type, java.util.List<T> out) {
        // The root itself counts when it matches; matches are appended to the caller's list in
        // depth-first order, and the same list is returned.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /** The odds button showing the text under the row. */
    public static View odds(View row, String factor) {
        for (TextView t : find(row, TextView.class, new java.util.ArrayList<>())) {
            // The first text that matches depth-first wins, and its parent is returned as the odds
            // button around the label; null when no text matches.
            if (factor.contentEquals(t.getText())) return (View) t.getParent();
        }
        return null;
    }

    public static void connect(BackendServer server) throws ReflectiveOperationException {
        // The same conversion as BackendSession.loadConfig: unknown properties are ignored while
        // the server's config is copied into the session.
        GeneralConfig config = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(server.generalConfig(), GeneralConfig.class);
        SessionState.getInstance().setGeneralConfig(config);
        // A fresh start as MainActivity makes it: nothing of an earlier feed is replayed.
        AppLiveData.getInstance().reset();
        SportTreeRepository.getInstance().getSportsLiveData().setValue(null);
        SportTreeRepository.getInstance().getLiveSportsLiveData().setValue(null);
        // Runs any main-thread work the resets posted before the clients are dropped.
        ShadowLooper.idleMainLooper();
        // The clients are kept for the process; an earlier test's server had another port.
        BackendSession.dropClients();
        SportTreeRepository.getInstance().notifySocketTick();
    }

    public static void disconnect() throws InterruptedException {
        SportTreeRepository.getInstance().disconnectSocket();
        // The cancelled socket reports its failure later on its own thread, to the one SocketClient;
        // let it land now, not on the next test's socket (which would then drop its requests).
        for (int i = 0; i < 40 && !SocketClient.getInstance().isFailed(); i++) {
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (the feed answers on its own threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The same 200 by 50 ms loop as BackendSession.await, but a timeout fails the test with
        // the given label instead of returning false.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // One last check after the final sleep, so a condition that came true during that sleep
        // still passes.
        assertTrue("timed out: " + what, condition.getAsBoolean());
    }
}
