/*
 * Checks the search page opened from the main screen's search icon. Typing into its SearchView
 * fills a live tab and a pre-match tab, each a SearchResultsFragment inside a ViewPager, and a
 * live result's odds button puts that match on the bet slip. SportFeedSession supplies the
 * signed-in account and the seeded events, including the ruud match whose id the slip must carry.
 */
package com.selvetia.totogaming.application.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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

/** The Events tab's search finds the live and the pre-match events by a team's name; too short a text finds nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchEventsTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    /**
     * Selects the tab first, then reaches the page's list through the adapter's getItem; the test
     * uses index 0 for live and 1 for pre-match.
     */
    private static RecyclerView results(SearchFragment search, int tab) {
        ViewPager pager = search.getView().findViewById(R.id.view_pager_search);
        ((TabLayout) search.getView().findViewById(R.id.tab_layout_search)).getTabAt(tab).select();
        return ((SearchResultsFragment) ((SearchPagerAdapter) pager.getAdapter()).getItem(tab)).getView().findViewById(R.id.results_list);
    }

    @Test
    public void teamNameFindsItsLiveAndPreMatchEvents() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        main.findViewById(R.id.search_icon).performClick();
        UserJourney.idle(500);
        SearchFragment search = SportFeedSession.fragment(main, SearchFragment.class);
        assertNotNull("the search opens", search);
        SearchView box = search.getView().findViewById(R.id.search_view);
        // The user types into the search box, shown open on the search page.
        TextView field = box.findViewById(R.id.search_src_text);
        // Over 400 px at xhdpi means over 200 dp of the 360 dp screen, and focus on the field
        // shows the box opened ready for typing.
        assertTrue(box.isShown() && field.isShown() && box.getWidth() > 400 && field.hasFocus());

        // Two letters are too few: nothing is asked.
        field.setText("ch");
        UserJourney.idle(800);
        // The 800 ms idle leaves time for any answer, so an absent row means two letters were not
        // searched.
        assertNull(SportFeedSession.rowWith(results(search, 1), "Chelsea"));

        // Four letters are enough: the matching pre-match team appears while a team not matching
        // the text does not.
        field.setText("chel");
        RecyclerView preMatch = results(search, 1);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(preMatch, "Chelsea") != null));
        assertNull(SportFeedSession.rowWith(preMatch, "Everton"));

        // The live tab is read after a new text; the row found by team name must show both teams,
        // the ruud side first.
        field.setText("sinn");
        RecyclerView live = results(search, 0);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(live, "Sinner") != null));
        View ruud = SportFeedSession.rowWith(live, "Sinner");
        assertTrue(UserJourney.texts(ruud), UserJourney.texts(ruud).contains("[Ruud][Sinner]"));
        UserJourney.screenshot(main, "job31_search");

        // Tapping the 2.65 odds of that row puts exactly one selection on the slip, and its match
        // id must equal session.ruud's.
        SportFeedSession.odds(ruud, "2.65").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        assertEquals(session.ruud.id, SportFeedSession.slip().get(0).getMatchId());
    }
}
