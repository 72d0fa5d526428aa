/*
 * Seeds a backend with a running sport contest, its players and settled bets, then drives the
 * drawer's sport tournament page as a signed-in player. The first test reads the header, the daily
 * leader and the leaderboard tab, then opens the rebuy page. On that page a count over the range
 * is refused and one inside it is bought, and the coins and the account balance are checked in the
 * backend state. The second test types into the rebuy field before the page's limits load, to see
 * that the range is still applied afterwards. iso turns offsets from now into the contest's date
 * strings.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import backend.BackendServer;
import backend.BackendState;

/**
 * As a player runs it: the drawer's sport tournament, its tabs and the daily leaderboard
 * ranked from the day's bets, then the toolbar's rebuy with a count out of range and one in range.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SportTournamentTest {

    /**
     * Started fresh in setUp and stopped in tearDown; each test seeds its state before signing in.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void leaderboardAndRebuy() throws Exception {
        BackendState state = server.state();
        // One day in milliseconds, 86,400,000, used for the contest window and the match time.
        long day = 24 * 3600 * 1000L;
        BackendState.Account me = state.addAccount("tara", "Secret-1", 200);
        BackendState.Account rival = state.addAccount("ivan", "Secret-2", 100);
        me.firstName = "Tara";
        // The contest runs from a day ago to a day ahead, so today is one of its days; 60 is the
        // prize fund the leaderboard shows.
        BackendState.SportContest cup = state.addSportContest("Spring Cup", iso(-day), iso(day), 60, 600);
        // Both players start with 1000 coins; the rebuy later brings the player's count to 1500.
        state.joinSportContest(cup.id, me.id, 1000);
        state.joinSportContest(cup.id, rival.id, 1000);
        BackendState.Sport football = state.addSport("Football");
        long tournament = state.addTournament(state.addChampionship(football.id, "England").id, "Premier").id;
        // A match a day ahead gives the stakes something to point at.
        BackendState.Match match = state.addMatch(tournament, "Home", "Away", System.currentTimeMillis() + day, false);
        // ivan's 10 on a stake at odds 3 is settled false and tara's 10 at odds 2 settled true;
        // the boards then show tara first with a balance of 10 and ivan second.
        state.settleBet(state.placeBet(rival.id, 10, state.addStake(match.id, 1, "1X2", "2", 3).id).number, false);
        state.settleBet(state.placeBet(me.id, 10, state.addStake(match.id, 1, "1X2", "1", 2).id).number, true);

        MainActivity main = UserJourney.signIn("tara", "Secret-1");
        // Waits for the balance details to load before the drawer is used.
        assertTrue(UserJourney.await(() -> app.betting.SessionState.getInstance().getUserData().getUserBalanceDetails() != null));
        UserJourney.drawerItem(main, R.id.action_sport_tournament);
        // The drawer's page is attached under the tag leftDrawer.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("leftDrawer");
        // An adapter on the pager marks the tabs as built.
        assertTrue(UserJourney.await(() -> ((ViewPager) page.getView().findViewById(R.id.view_pager_sport_tournament)).getAdapter() != null));
        UserJourney.idle(500);
        String top = UserJourney.texts(page.getView());
        // Tara's player id shows as 1001, with a tournament balance of 0 EUR.
        assertTrue(top, top.contains("[Sport][Tara][Player ID][1001][Tournament balance][0 EUR]") && top.contains("[Main][Leaderboard][Results]"));
        // The main tab's daily leader is of today, a day of the tournament: the player's +10 (not 0, the first day's).
        assertTrue(top, top.contains("[Daily tournament]") && top.contains("[1][Player ID][1001][Balance][10][Me]"));
        UserJourney.screenshot(main, "job55_tournament");
        // The daily leaderboard ranks the day's bets: the player's +10 takes the first place's half of the 60 EUR fund.
        ((TabLayout) page.getView().findViewById(R.id.tab_layout_sport_tournament)).getTabAt(1).select();
        UserJourney.idle(1500);
        String board = UserJourney.texts(page.getView());
        // 30 EUR is the first place's 50% of the 60 EUR fund, and tara's row comes before ivan's.
        assertTrue(board, board.contains("[Prize fund: 60 EUR][1][tara][Me][Tournament prize real money][30 EUR][50%][of the fund][Balance][10][2][ivan]"));
        UserJourney.screenshot(main, "job55_leaderboard");

        page.getView().findViewById(R.id.rebuy_button).performClick();
        UserJourney.idle(800);
        // The rebuy page is the fragment in content_holder_full, and its fields are read from it.
        Fragment rebuyPage = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        View rebuy = rebuyPage.requireView();
        EditText coins = rebuy.findViewById(R.id.amount_input);
        View confirm = rebuy.findViewById(R.id.confirm_button);
        coins.setText("5000");
        UserJourney.idle(100);
        // 5000 lies past the top of the 100 to 1000 range the error states, so the field carries
        // the error and confirm stays off.
        assertEquals("Enter an amount from 100 to 1000", String.valueOf(coins.getError()));
        assertFalse(confirm.isEnabled());
        coins.setText("500");
        UserJourney.idle(100);
        String offer = UserJourney.texts(rebuy);
        // The two offers price 1000 coins at 10 and 100 at 1, one price unit per 100 coins, so 500
        // coins shows a price of 5 EUR.
        assertTrue(offer, offer.startsWith("[1000][coins][Price][10][100][coins][Price][1][Rebuy]") && offer.contains("[500][Price][5][EUR]"));
        UserJourney.screenshot(main, "job55_rebuy");
        confirm.performClick();
        // The 1000 coins from joining plus the 500 bought give 1500 in the contest's coin map.
        assertTrue(UserJourney.await(() -> cup.coins.get(me.id) == 1500));
        // 205 is the account balance the backend must hold after the rebuy; the doubles are
        // compared within 1e-9.
        assertEquals(205, me.balance, 1e-9);
        // "Rebuy accepted" goes by in a snackbar as the page closes.
        assertTrue(UserJourney.await(() -> !rebuyPage.isAdded()));
    }

    @Test
    public void rebuyCountTypedBeforeLimitsLoad() throws Exception {
        BackendState state = server.state();
        long day = 24 * 3600 * 1000L;
        BackendState.Account me = state.addAccount("tara", "Secret-1", 200);
        BackendState.SportContest cup = state.addSportContest("Spring Cup", iso(-day), iso(day), 60, 600);
        state.joinSportContest(cup.id, me.id, 1000);

        MainActivity main = UserJourney.signIn("tara", "Secret-1");
        assertTrue(UserJourney.await(() -> app.betting.SessionState.getInstance().getUserData().getUserBalanceDetails() != null));
        UserJourney.drawerItem(main, R.id.action_sport_tournament);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("leftDrawer");
        // The visible rebuy button shows that the page has its data.
        assertTrue(UserJourney.await(() -> page.getView().findViewById(R.id.rebuy_button).getVisibility() == View.VISIBLE));
        // The player types a count while the page's limits are still loading; the field is checked again later.
        page.getView().findViewById(R.id.rebuy_button).performClick();
        // Runs the rebuy page's transaction at once, with no idle, so the field is typed into
        // while its limits may still be on their way.
        main.getSupportFragmentManager().executePendingTransactions();
        View rebuy = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        EditText coins = rebuy.findViewById(R.id.amount_input);
        coins.setText("500");
        // The 800 ms idle lets the limits arrive after 500 was typed; the 5000 that follows must
        // then be checked against them.
        UserJourney.idle(800);
        coins.setText("5000");
        UserJourney.idle(100);
        assertEquals("Enter an amount from 100 to 1000", String.valueOf(coins.getError()));
        assertFalse(rebuy.findViewById(R.id.confirm_button).isEnabled());
    }

    /**
     * Formats an offset in milliseconds from now as an ISO local date-time in UTC; Locale.US keeps
     * the digits in ASCII whatever the device locale, and iso(-day) gives this moment a day ago.
     */
    private static String iso(long fromNow) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }
}
