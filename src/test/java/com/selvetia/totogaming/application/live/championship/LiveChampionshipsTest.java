/*
 * Drives the Live page through a SportFeedSession: a test feed with football and tennis matches, a
 * signed-in bettor and the events page opened on the Live championships fragment. The fragment's
 * two lists work together, because picking a row in the sports list reloads the matches list with
 * that sport's live matches. The test checks each sport's count and that a closed odd shows
 * nothing and adds nothing to the slip. It also checks that an open odd adds its match, and that a
 * score pushed by the server updates the row in place.
 */
package com.selvetia.totogaming.application.live.championship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;

/** The Live page's sport picker shows each sport's live tree; an odds tap fills the slip, a closed odd does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveChampionshipsTest {

    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void pickedSportShowsItsLiveMatchesWithTheirOdds() throws Exception {
        session = SportFeedSession.start();
        // Ruud - Sinner's second odd is closed (no factor).
        session.server.state().setFactor(session.stakes.get(7).id, 0);
        // The factor is changed before the sign-in, so the closed odd is already part of the first
        // feed the app receives.
        MainActivity main = session.signIn();
        SportFeedSession.eventsPage(main, 1);
        LiveChampionshipsFragment live = SportFeedSession.fragment(main, LiveChampionshipsFragment.class);
        RecyclerView sports = live.getView().findViewById(R.id.live_list);
        RecyclerView matches = live.getView().findViewById(R.id.matches_list);
        // A football row showing means the lists have data before the texts below are read.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(matches, "Leeds") != null));
        assertTrue(UserJourney.texts(live.getView()).contains("[Countries]"));
        // Each sport's count is its live matches' (Football has two upcoming ones besides).
        assertEquals("[Football][1][Tennis][1]", UserJourney.texts(sports));

        // Tapping the tennis row reloads the matches list, so the next await waits for the tennis
        // match to appear in it.
        SportFeedSession.rowWith(sports, "Tennis").performClick();
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(matches, "Ruud") != null));
        View ruud = SportFeedSession.rowWith(matches, "Ruud");
        assertTrue(UserJourney.texts(ruud), UserJourney.texts(ruud).contains("[Ruud][Sinner][0:0]"));

        // The closed odd shows no factor; a tap on its place picks nothing.
        View closed = ruud.findViewById(R.id.odds_second).findViewById(R.id.stake_view);
        assertTrue(UserJourney.texts(closed).isEmpty());
        closed.performClick();
        UserJourney.idle(300);
        assertTrue(SportFeedSession.slip().isEmpty());
        // odds() finds the odd in the row by its shown factor; the null check makes a missing
        // factor fail here rather than at the click.
        View odds = SportFeedSession.odds(ruud, "2.65");
        assertNotNull(odds);
        odds.performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        // The slip's only stake belongs to the tennis match whose odd was tapped.
        assertEquals(session.ruud.id, SportFeedSession.slip().get(0).getMatchId());

        // A pushed score: the row shows it and keeps its odds.
        assertTrue(UserJourney.await(() -> {
            // The same score is pushed on every poll, so a push sent before the row was listening
            // is sent again until the row shows it.
            session.server.state().setScore(session.ruud.id, 2, 0);
            return UserJourney.texts(SportFeedSession.rowWith(matches, "Ruud")).contains("[Ruud][Sinner][2:0][W1][2.65]");
        }));
        UserJourney.screenshot(main, "job23_live");
    }
}
