/*
 * Starts a SportFeedSession with two banners and signs in, so the Events tab opens on
 * HomeFragment. The test then walks its content list from the top. It checks the banner block's
 * image, tabs and date text, and the live rows with their scores and odds. It checks that odds
 * taps toggle a stake in the shared slip, and that the top sports' section keeps its rows after
 * scrolling. The last step drops and restores the feed connection, and checks that score and odds
 * changes pushed afterwards reach the live row. Row lookups go by text, and most checks poll,
 * because rows bind and images load asynchronously.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.FeedFallback;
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
import app.home.HomeFragment;

/** The Events tab opens on Home, its live list shows the live matches with their odds, an odds tap fills the slip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {

    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void homeShowsTheLiveMatchesAndTheirOddsGoToTheSlip() throws Exception {
        session = SportFeedSession.start();
        // Two banners head the page: the upcoming match's and a link's.
        session.server.state().addBanner(session.arsenal.id, session.server.url() + "images/banner_match.png", "");
        // This banner has match id 0 and a link to follow, unlike the match banner.
        session.server.state().addBanner(0, session.server.url() + "images/banner_link.png", "https://example.org/");
        MainActivity main = session.signIn();
        HomeFragment home = SportFeedSession.fragment(main, HomeFragment.class);
        assertNotNull("the Events tab opens on Home", home);
        RecyclerView list = home.getView().findViewById(R.id.content_list);
        // The row of the tennis match shows that the live list has loaded.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Sinner") != null));
        View leeds = SportFeedSession.rowWith(list, "Leeds");
        // A live row shows both teams and the current score, 0:0 here, before the odds.
        assertTrue(UserJourney.texts(leeds), UserJourney.texts(leeds).contains("[Leeds][Burnley][0:0]"));
        assertTrue(UserJourney.texts(leeds).contains("[W1][2.35][W2][3.55]"));
        // The banner block shows the stand-in's picture on its page, with a tab for each banner.
        View banner = list.getLayoutManager().findViewByPosition(0);
        // The picture loads asynchronously, so the test polls until the image view has a drawable.
        assertTrue(UserJourney.await(() -> ((ImageView) banner.findViewById(R.id.image_view)).getDrawable() != null));
        // A height above 100 px shows the picture is laid out at size, not collapsed.
        assertTrue(banner.findViewById(R.id.image_view).getHeight() > 100);
        // One tab per banner: the match banner and the link banner make 2.
        assertEquals(2, ((TabLayout) banner.findViewById(R.id.tab_layout)).getTabCount());
        // Over the match's picture: its start's date and time.
        assertTrue(UserJourney.await(() -> UserJourney.texts(banner).matches("(?s).*\\[\\d\\d\\.\\d\\d\\.\\d{4}\\s\\d\\d:\\d\\d].*")));
        UserJourney.screenshot(main, "job22_home");

        // A second tap on the same odds takes it out of the slip again; a third puts it back.
        View odds = SportFeedSession.odds(leeds, "2.35");
        odds.performClick();
        UserJourney.idle(300);
        odds.performClick();
        UserJourney.idle(300);
        // Two taps on the same odds leave the slip empty.
        assertTrue(SportFeedSession.slip().isEmpty());
        odds.performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        // After the third tap, the slip's stake carries the tapped odds and the Leeds match's id.
        assertEquals(2.35, SportFeedSession.slip().get(0).getFactor(), 1e-9);
        assertEquals(session.leeds.id, SportFeedSession.slip().get(0).getMatchId());

        // Below the live matches: the top sports' section with its upcoming events.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Top upcoming events") != null));
        // Its row of Arsenal - Chelsea shows the match's odds (the banner above names the match too, without them).
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Arsenal][Chelsea][W1][1.75][W2][2.95") != null));
        // Up to the top and down to it again: the section still shows its rows.
        list.scrollToPosition(0);
        UserJourney.idle(300);
        assertNotNull(SportFeedSession.rowWith(list, "Arsenal][Chelsea][W1][1.75][W2][2.95"));
        // After the connection drops and comes back, pushed changes show on the live row: a goal and an odd.
        FeedFallback.reconnect();
        assertTrue(UserJourney.await(() -> {
            // The score and odds are set inside the polled condition, so they are applied again on
            // each poll until the row shows them.
            session.server.state().setScore(session.leeds.id, 1, 0);
            session.server.state().setFactor(session.stakes.get(4).id, 2.4);
            // The odds of 2.4 are shown with two decimals, as 2.40, next to the new 1:0 score.
            return UserJourney.texts(SportFeedSession.rowWith(list, "Leeds")).contains("[Burnley][1:0][W1][2.40]");
        }));
        UserJourney.screenshot(main, "job22_home_upcoming");
    }
}
