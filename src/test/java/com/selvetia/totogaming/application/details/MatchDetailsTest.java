/*
 * Robolectric tests that sign in through a SportFeedSession, open the Premier League list and go
 * into MatchDetailsFragment by a row's menu button. They check what the details show and what an
 * odds tap leaves in SportFeedSession.slip(). Each test first assigns its own session to the
 * shared field, which tearDown stops. The second test taps odds only after the activity is
 * recreated, so it looks the fragment up on the rebuilt activity.
 */
package com.selvetia.totogaming.application.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.championships.SportsBrowsingTest;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;

/** A match row opens the match's details with its markets; an odds tap there fills the slip; back closes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchDetailsTest {

    /**
     * Assigned on each test's first line; tearDown calls stop on it with no null check, so a test
     * must set it before anything can fail.
     */
    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void matchRowOpensItsMarkets() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        RecyclerView list = SportsBrowsingTest.openPremierLeague(main).getView().findViewById(R.id.recycler_view);
        // The feed fills the list after the screen opens, so the Everton row is waited for before
        // any row is looked up.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Everton") != null));
        // Each entry is {team on the row, title the details show, odds shown}; both passes use the
        // same list, so back must return to it intact.
        for (String[] match : new String[][]{{"Everton", "Everton - Fulham", "2.05"}, {"Arsenal", "Arsenal - Chelsea", "1.75"}}) {
            SportFeedSession.rowWith(list, match[0]).findViewById(R.id.menu_button).performClick();
            // Lets the click's navigation run before the fragment is looked up.
            UserJourney.idle(1000);
            MatchDetailsFragment details = SportFeedSession.fragment(main, MatchDetailsFragment.class);
            assertNotNull("the row opens the match", details);
            View root = details.getView();
            // Texts are matched whole in brackets, so "[2.05]" cannot match a longer number such
            // as 12.05; the markets come after the view, so the odds are awaited before the title
            // and 1X2 checks.
            assertTrue(UserJourney.await(() -> UserJourney.texts(root).contains("[" + match[2] + "]")));
            // The message is the screen's whole text, so a failure shows what was on screen.
            assertTrue(UserJourney.texts(root), UserJourney.texts(root).contains("[" + match[1] + "]"));
            assertTrue(UserJourney.texts(root).contains("[1X2]"));
            // Only Arsenal's pass taps odds, so the slip's one entry can be checked against
            // session.arsenal's id.
            if (match[0].equals("Arsenal")) {
                UserJourney.screenshot(main, "job26_details");
                SportFeedSession.odds(root, match[2]).performClick();
                UserJourney.idle(300);
                assertEquals(1, SportFeedSession.slip().size());
                assertEquals(session.arsenal.id, SportFeedSession.slip().get(0).getMatchId());
            }
            root.findViewById(R.id.back_image).performClick();
            UserJourney.idle(500);
            // Back must remove the details fragment before the next pass opens another match.
            assertNull(SportFeedSession.fragment(main, MatchDetailsFragment.class));
        }
    }
    /** The screen turns on a match's details: an odds tap on the rebuilt markets still fills the slip. */
    @Test
    public void turnedDetailsStillTakeOdds() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        RecyclerView list = SportsBrowsingTest.openPremierLeague(main).getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Arsenal") != null));
        SportFeedSession.rowWith(list, "Arsenal").findViewById(R.id.menu_button).performClick();
        UserJourney.idle(1000);
        // Rebuilds the activity as a turn of the screen does; the old activity's views no longer
        // take taps.
        main.recreate();
        UserJourney.idle(1000);
        // The details are looked up on the new activity, whose rebuilt markets are the ones
        // tapped.
        MainActivity rebuilt = UserJourney.rebuilt(main);
        View root = SportFeedSession.fragment(rebuilt, MatchDetailsFragment.class).getView();
        // 1.75 is Arsenal's odds, the same value the first test taps.
        SportFeedSession.odds(root, "1.75").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        assertEquals(session.arsenal.id, SportFeedSession.slip().get(0).getMatchId());
    }
}
