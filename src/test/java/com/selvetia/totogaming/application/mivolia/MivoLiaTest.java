/*
 * Seeds the backend with two accounts, a bet race that started a day ago and ends in a day, a
 * second race starting in two days, and one football match with a bet from each account. It then
 * signs in, opens the drawer's bet race list and taps the running race. The assertions compare the
 * rows, the header's countdown and the details page's settings and leaderboard with the seeded
 * values. setUp and tearDown start and stop a new backend around each test, so no test sees
 * another's accounts.
 */
package com.selvetia.totogaming.application.mivolia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import app.tournament.details.TournamentDetailsFragment;
import backend.BackendServer;
import backend.BackendState;

/**
 * As a player runs it: the drawer's bet race lists the running and the coming race, and the
 * running one opens its details with the leaderboard, where a bet under the race's odds scores nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MivoLiaTest {

    /**
     * Set in setUp and stopped in tearDown; the test reads and seeds its state through it.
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
    public void racesAndLeaderboard() throws Exception {
        BackendState state = server.state();
        // One day in milliseconds; the L on 1000L makes the whole product a long, which every
        // offset below builds on.
        long day = 24 * 3600 * 1000L;
        BackendState.Account me = state.addAccount("rita", "Secret-1", 100);
        BackendState.Account rival = state.addAccount("oleg", "Secret-2", 100);
        me.firstName = "Rita";
        // Running from one day ago to one day ahead, so it is the current race; the 1.5 set next
        // is the lowest odds a bet may have to count for it.
        BackendState.BetRace race = state.addBetRace("Autumn race", iso(-day), iso(day), 60, 600);
        race.minCoefficient = 1.5;
        // Starts two days after the moment of seeding, so on screen it counts down just under two
        // days: 1 day, 23 hours, 59 minutes once the elapsed seconds are dropped.
        state.addBetRace("Winter race", iso(2 * day), iso(3 * day), 80, 800);
        BackendState.Sport football = state.addSport("Football");
        long tournament = state.addTournament(state.addChampionship(football.id, "England").id, "Premier").id;
        BackendState.Match match = state.addMatch(tournament, "Home", "Away", System.currentTimeMillis() + day, false);
        // Odds 1.2 are below the race's 1.5, so this bet must stay off the leaderboard; the
        // player's bet at 2.5 on the next line clears it.
        state.placeBet(rival.id, 50, state.addStake(match.id, 1, "1X2", "1", 1.2).id);
        state.placeBet(me.id, 20, state.addStake(match.id, 1, "1X2", "2", 2.5).id);

        MainActivity main = UserJourney.signIn("rita", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_bet_race);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("leftDrawer");
        RecyclerView games = page.getView().findViewById(R.id.games_list);
        // await polls until all four rows are bound; the race names are searched across every row,
        // so row order is not fixed by the test.
        assertTrue(UserJourney.await(() -> games.getAdapter().getItemCount() == 4));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 4; i++) rows.append(UserJourney.texts(UserJourney.row(games, i).itemView));
        assertTrue(rows.toString(), rows.toString().contains("[Autumn race]") && rows.toString().contains("[Winter race]"));
        // The header names the player; the upcoming race counts down 1 day, 23 hours, 59 minutes.
        String list = UserJourney.texts(page.getView());
        // The header texts come first in the page's text dump, so startsWith checks that the
        // player's first name and the currency lead the list.
        assertTrue(list, list.startsWith("[Rita][EUR]") && list.contains("[01][Day][23][Hours][59][Min]"));
        UserJourney.screenshot(main, "job56_races");

        // Stays null if no row names the running race; the click below would then throw and fail
        // the test.
        View target = null;
        for (int i = 0; i < 4; i++) {
            View row = UserJourney.row(games, i).itemView;
            if (UserJourney.texts(row).contains("[Autumn race]")) target = row.findViewById(R.id.click_target);
        }
        target.performClick();
        // Gives the click's fragment transaction time to finish before the fragments are searched.
        UserJourney.idle(1500);
        TournamentDetailsFragment details = null;
        // Every fragment is scanned, and the last TournamentDetailsFragment found is the one
        // checked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TournamentDetailsFragment) details = (TournamentDetailsFragment) f;
        }
        assertNotNull("race details open", details);
        String shown = UserJourney.texts(details.getView());
        assertTrue(shown, shown.contains("[Autumn race]"));
        assertTrue(shown, shown.contains("[Bet for one point][1][EUR]") && shown.contains("[Minimum odds][1.5]"));
        // The leaderboard: the player's 20 EUR bet scores 20 points; the rival's bet under the race's odds nothing.
        assertTrue(shown, shown.contains("[" + me.id + "][20.0]"));
        // Rows are written as the account id followed by points, so the rival's id appearing
        // anywhere would mean the low-odds bet was counted.
        assertTrue(shown, !shown.contains("[" + rival.id + "]"));
        UserJourney.screenshot(main, "job56_details");
    }

    /**
     * Returns now plus fromNow, formatted in UTC to the second with no zone suffix; fixing UTC
     * keeps the string the same whatever time zone the host has, e.g. fromNow = -day gives the
     * same clock time yesterday, in UTC.
     */
    private static String iso(long fromNow) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }
}
