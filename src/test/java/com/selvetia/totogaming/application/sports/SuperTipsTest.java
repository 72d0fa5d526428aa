/*
 * Drives the pre-match page through a SportFeedSession to check the super-tips card. Two feed
 * matches are flagged as tips before sign-in. The card must show their count, and a tap on it must
 * open PeltaLixFragment listing just those matches. The first test then follows one tip's odds
 * into the slip and toggles its favourite star. The second removes a tipped match from the backend
 * before the list opens and expects that match left out.
 */
package com.selvetia.totogaming.application.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import peltalix.PeltaLixFragment;

/** The pre-match page's super-tips card counts the tips and opens their list; a tip's odds go to the slip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SuperTipsTest {

    /**
     * Assigned as the first step of each test and stopped in tearDown, so no feed session carries
     * into the next test.
     */
    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void superTipsCardOpensTheTipsWithTheirOdds() throws Exception {
        session = SportFeedSession.start();
        // The flags are set before signIn so the feed the app loads already carries both tips; the
        // card's count of 2 comes from these two.
        session.arsenal.superTip = true;
        session.everton.superTip = true;
        MainActivity main = session.signIn();
        // Brings up the page holding SportsFragment, whose view holds the super-tips card.
        SportFeedSession.eventsPage(main, 2);
        SportsFragment sports = SportFeedSession.fragment(main, SportsFragment.class);
        View card = sports.getView().findViewById(R.id.peltaLix);
        // The card is checked through await rather than at once, since the feed may still be
        // arriving when the page opens.
        assertTrue(UserJourney.await(() -> card.isShown()));
        assertTrue(UserJourney.texts(card), UserJourney.texts(card).contains("[Super tips][2]"));
        card.performClick();
        // The idle lets the tips fragment attach and load before it is looked up.
        UserJourney.idle(1000);

        PeltaLixFragment tips = SportFeedSession.fragment(main, PeltaLixFragment.class);
        assertNotNull("the super tips open", tips);
        RecyclerView list = tips.getView().findViewById(R.id.recycler_view);
        // Everton's row is awaited as the sign that the list is filled; Arsenal's row is then read
        // at once.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Everton") != null));
        View arsenal = SportFeedSession.rowWith(list, "Arsenal");
        assertTrue(UserJourney.texts(arsenal), UserJourney.texts(arsenal).contains("[Arsenal][Chelsea]"));
        // The live match is no tip.
        assertNull(SportFeedSession.rowWith(list, "Leeds"));
        UserJourney.screenshot(main, "job25_super_tips");

        // 1.75 is an odds value on the Arsenal row; one tap must add exactly one slip entry, tied
        // to Arsenal by its match id.
        SportFeedSession.odds(arsenal, "1.75").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        assertEquals(session.arsenal.id, SportFeedSession.slip().get(0).getMatchId());

        // The star makes the tip a favourite; tapped again, it takes it out.
        List<Integer> ids = session.account.favoriteMatchIds;
        SportFeedSession.rowWith(list, "Arsenal").findViewById(R.id.favorite_button).performClick();
        // The id is cast to int because ids holds Integer values, and contains with a boxed long
        // would never equal one of them.
        assertTrue(UserJourney.await(() -> ids.contains((int) session.arsenal.id)));
        SportFeedSession.rowWith(list, "Arsenal").findViewById(R.id.favorite_button).performClick();
        assertTrue(UserJourney.await(() -> !ids.contains((int) session.arsenal.id)));
    }

    @Test
    public void tipWhoseMatchLeftTheFeedIsLeftOutOfTheList() throws Exception {
        session = SportFeedSession.start();
        session.arsenal.superTip = true;
        session.everton.superTip = true;
        MainActivity main = session.signIn();
        SportFeedSession.eventsPage(main, 2);
        View card = SportFeedSession.fragment(main, SportsFragment.class).getView().findViewById(R.id.peltaLix);
        assertTrue(UserJourney.await(() -> UserJourney.texts(card).contains("[Super tips][2]")));
        // The tipped Everton match leaves the feed before the tips are opened.
        session.server.state().removeMatch(session.everton.id);
        assertTrue(UserJourney.await(() -> SportTreeRepository.getInstance().getSportOfMatch((int) session.everton.id) == null));
        card.performClick();
        UserJourney.idle(1000);

        RecyclerView list = SportFeedSession.fragment(main, PeltaLixFragment.class).getView().findViewById(R.id.recycler_view);
        // Arsenal's row appearing shows the list has loaded, so Everton's absence is not just a
        // list still filling.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Arsenal") != null));
        assertNull(SportFeedSession.rowWith(list, "Everton"));
    }
}
