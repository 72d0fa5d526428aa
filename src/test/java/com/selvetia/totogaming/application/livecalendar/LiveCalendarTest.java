/*
 * Exercises the calendar screen opened from the drawer, using its own back-end server instead of a
 * BettorSession. The test seeds three matches of three different sports: one starting now with a
 * stream provider, one a minute later without one, and one a day later. So the first day page
 * should hold two rows and the second page the third match. The test narrows the first page with
 * the TV filter and the sport filter through their picker dialogs, checks the second page, widens
 * the sport filter again and opens the remaining match. After each filter change the adapter's
 * item count is polled rather than read once.
 */
package com.selvetia.totogaming.application.livecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;

import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

/** The calendar's day pages list their matches, the TV and sport filters narrow them, a tap opens the match. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveCalendarTest {

    /**
     * Started in the test and stopped in tearDown after the feed is disconnected.
     */
    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        UserJourney.stop(server);
    }

    @Test
    public void calendarListsTheDayFiltersByTvAndOpensTheMatch() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("oskar", "Secret-30", 100);
        // One clock reading is shared by all three start times, so their offsets are exact: 60_000
        // ms is one minute and 86_400_000 ms one day.
        long now = System.currentTimeMillis();
        BackendState.Match onTv = state.addMatch(tournament(state, "Tennis"), "Swiatek", "Gauff", now, true);
        onTv.streamProvider = "Live365";
        // The stream URL points at the server's own stream page for this match id.
        onTv.streamUrl = server.url() + "pages/stream?match=" + onTv.id;
        state.addMatch(tournament(state, "Darts"), "Price", "Smith", now + 60_000L, false);
        state.addMatch(tournament(state, "Golf"), "Rahm", "Scheffler", now + 86_400_000L, false);

        MainActivity main = UserJourney.signIn("oskar", "Secret-30");
        UserJourney.drawerItem(main, R.id.action_calendar_new);
        FeedFallback.open();
        ViewPager pager = main.findViewById(R.id.pager);
        RecyclerView today = pager.getChildAt(0).findViewById(R.id.calendar_recycler_view);
        // Only the matches starting now and a minute later belong to today's page; the match a day
        // ahead does not.
        assertTrue("no calendar rows", UserJourney.await(() -> today.getAdapter().getItemCount() == 2));
        UserJourney.idle(300);
        String texts = UserJourney.texts(today);
        // Each row: the teams, the start time, the TV channel where there is one.
        assertTrue(texts, texts.matches("(?s).*\\[Swiatek]\\[Gauff]\\[\\d\\d:\\d\\d]\\[Live365].*") && texts.matches("(?s).*\\[Price]\\[Smith]\\[\\d\\d:\\d\\d].*"));
        assertFalse(texts, texts.contains("Rahm"));
        UserJourney.screenshot(main, "job30_calendar");

        // The TV filter keeps the match shown on Live365; with Darts as the sport nothing is left.
        TextView tv = pager.getChildAt(0).findViewById(R.id.tv_edit_text);
        tv.performClick();
        // Item 1 of the TV picker is chosen; afterwards only the streamed match remains and the
        // field shows its provider's name.
        choose(1);
        assertTrue(UserJourney.await(() -> today.getAdapter().getItemCount() == 1));
        assertEquals("Live365", tv.getText().toString());
        pager.getChildAt(0).findViewById(R.id.sport_edit_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(UserJourney.await(() -> today.getAdapter().getItemCount() == 0));

        // Tomorrow's tab lists tomorrow's match.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        UserJourney.idle(300);
        // The pager's second child holds the next day's page that the tab selection brought into
        // view.
        RecyclerView tomorrow = pager.getChildAt(1).findViewById(R.id.calendar_recycler_view);
        assertTrue(UserJourney.await(() -> UserJourney.texts(tomorrow).contains("[Rahm][Scheffler]")));

        // A tap on a match opens its details.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // Item 0 of the sport picker is chosen and confirmed, which must leave one row: the match
        // whose details are opened below.
        pager.getChildAt(0).findViewById(R.id.sport_edit_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(UserJourney.await(() -> today.getAdapter().getItemCount() == 1));
        UserJourney.row(today, 0).itemView.findViewById(R.id.card).performClick();
        UserJourney.idle(500);
        // The details open in the left child content holder, whose title joins the two teams with
        // " - ".
        TextView title = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView().findViewById(R.id.title_text);
        assertEquals("Swiatek - Gauff", title.getText().toString());
    }

    /**
     * Picks a row of the latest dialog's list, passing the row's own view as a real tap does, then
     * lets the dialog's handling run.
     */
    private static void choose(int item) throws InterruptedException {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(item), item, item);
        UserJourney.idle(200);
    }

    /**
     * Creates a new sport with the given name, a championship "<sport> tour" in it and a
     * tournament "Main", then returns the tournament id; each call adds a fresh sport, so every
     * match in this test is in a sport of its own.
     */
    private static long tournament(BackendState state, String sport) {
        return state.addTournament(state.addChampionship(state.addSport(sport).id, sport + " tour").id, "Main").id;
    }
}
