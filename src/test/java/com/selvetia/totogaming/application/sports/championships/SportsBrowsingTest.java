/*
 * Walks the pre-match navigation from the sports list, through a sport's championships, to one
 * tournament's matches against a SportFeedSession, then puts a match's price on the bet slip. The
 * static openPremierLeague performs the whole walk with assertions at each step and returns the
 * matches fragment, so other tests can start from that page. The test checks the rows, their
 * prices and the slip. It assigns the session field first, because tearDown stops it.
 */
package com.selvetia.totogaming.application.sports.championships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.SportsFragment;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;

/** Pre-match sports -> a sport's championships -> a tournament's matches with their odds, which go to the slip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SportsBrowsingTest {

    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    /** Events -> Prematches -> Football -> England -> Premier League. */
    public static SportMatchesFragment openPremierLeague(MainActivity main) throws Exception {
        SportFeedSession.eventsPage(main, 2);
        RecyclerView sports = SportFeedSession.fragment(main, SportsFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(sports, "Football") != null));
        // Football's count is its upcoming matches' (its live one is the Live page's).
        assertTrue(UserJourney.texts(sports), UserJourney.texts(sports).startsWith("[Football][2]"));
        SportFeedSession.rowWith(sports, "Football").performClick();
        UserJourney.idle(1000);
        ChampionshipsFragment championships = SportFeedSession.fragment(main, ChampionshipsFragment.class);
        assertNotNull("a tap on Football opens its championships", championships);
        RecyclerView list = championships.getView().findViewById(R.id.championships_list);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "England") != null));
        SportFeedSession.rowWith(list, "England").performClick();
        UserJourney.idle(500);
        // Found without await, relying on the half-second idle after tapping England.
        SportFeedSession.rowWith(list, "Premier League").performClick();
        UserJourney.idle(1000);
        return SportFeedSession.fragment(main, SportMatchesFragment.class);
    }

    @Test
    public void tournamentShowsItsUpcomingMatchesWithTheirOdds() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        SportMatchesFragment matches = openPremierLeague(main);
        assertNotNull("a tap on Premier League opens its matches", matches);
        RecyclerView list = matches.getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Everton") != null));
        View arsenal = SportFeedSession.rowWith(list, "Arsenal");
        assertTrue(UserJourney.texts(arsenal), UserJourney.texts(arsenal).contains("[Arsenal][Chelsea]"));
        // Arsenal's row shows W1 at 1.75 and W2 at 2.95, each as a label followed by its price.
        assertTrue(UserJourney.texts(arsenal).contains("[W1][1.75][W2][2.95]"));
        // The live match is no pre-match row.
        assertNull(SportFeedSession.rowWith(list, "Leeds"));
        UserJourney.screenshot(main, "job24_matches");

        // Everton's 3.25 price is tapped; the slip then holds one pick carrying Everton's match
        // id.
        SportFeedSession.odds(SportFeedSession.rowWith(list, "Everton"), "3.25").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        assertEquals(session.everton.id, SportFeedSession.slip().get(0).getMatchId());
    }
}
