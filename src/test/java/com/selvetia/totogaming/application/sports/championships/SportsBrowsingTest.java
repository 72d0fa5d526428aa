/*
 * Walks a signed-in player from the pre-match sports list through Football's championships to the
 * Premier League's matches, and checks the rows' teams and odds and a bet reaching the slip.
 * openPremierLeague is the shared path, tapping each level in order with idles between the taps.
 * The second test seeds a running sport contest the player joins, picks the tournament filter,
 * signs out, and opens Football's championships as a guest. It then recreates the activity and
 * looks through the resumed activities for the rebuilt page's filter group.
 */
package com.selvetia.totogaming.application.sports.championships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.SportsFragment;
import com.selvetia.totogaming.application.sports.filter.CustomFab;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.betting.SportFeedSession;
import backend.BackendState;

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
        // Shows the page holding SportsFragment, whose recycler lists the sports.
        SportFeedSession.eventsPage(main, 2);
        RecyclerView sports = SportFeedSession.fragment(main, SportsFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(sports, "Football") != null));
        // Football's count is its upcoming matches' (its live one is the Live page's).
        assertTrue(UserJourney.texts(sports), UserJourney.texts(sports).startsWith("[Football][2]"));
        SportFeedSession.rowWith(sports, "Football").performClick();
        UserJourney.idle(1000);
        // Each level is looked up only after the idle that follows the tap on the level above it.
        ChampionshipsFragment championships = SportFeedSession.fragment(main, ChampionshipsFragment.class);
        assertNotNull("a tap on Football opens its championships", championships);
        RecyclerView list = championships.getView().findViewById(R.id.championships_list);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "England") != null));
        SportFeedSession.rowWith(list, "England").performClick();
        UserJourney.idle(500);
        // Premier League is sought in the same list only after England's tap and half a second's
        // idle, so the England row must be tapped first.
        SportFeedSession.rowWith(list, "Premier League").performClick();
        UserJourney.idle(1000);
        // Returns whatever SportMatchesFragment is showing, which may be none; callers assert it
        // is not null.
        return SportFeedSession.fragment(main, SportMatchesFragment.class);
    }

    @Test
    public void tournamentShowsItsUpcomingMatchesWithTheirOdds() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        SportMatchesFragment matches = openPremierLeague(main);
        assertNotNull("a tap on Premier League opens its matches", matches);
        RecyclerView list = matches.getView().findViewById(R.id.recycler_view);
        // The Everton row is awaited as the sign that the matches have loaded before the Arsenal
        // row is read.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Everton") != null));
        View arsenal = SportFeedSession.rowWith(list, "Arsenal");
        assertTrue(UserJourney.texts(arsenal), UserJourney.texts(arsenal).contains("[Arsenal][Chelsea]"));
        // W1 and W2 appear in this order with their odds, 1.75 and 2.95, in the row's text.
        assertTrue(UserJourney.texts(arsenal).contains("[W1][1.75][W2][2.95]"));
        // The live match is no pre-match row.
        assertNull(SportFeedSession.rowWith(list, "Leeds"));
        UserJourney.screenshot(main, "job24_matches");

        // 3.25 is an odds value on the Everton row; its tap must leave one slip entry carrying
        // Everton's match id.
        SportFeedSession.odds(SportFeedSession.rowWith(list, "Everton"), "3.25").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());
        assertEquals(session.everton.id, SportFeedSession.slip().get(0).getMatchId());
    }

    /**
     * A sport tournament's player picks its filter, signs out and opens Football's championships as a guest; the
     * phone turns. The rebuilt page's filter group, which has no tournament button, still holds the eight time filters.
     */
    @Test
    public void guestPageRebuiltAfterTheTournamentFilterKeepsTheTimeFilters() throws Exception {
        session = SportFeedSession.start();
        // The contest dates are ISO local date-times with no zone, so the format is pinned to UTC
        // to keep them in step with the epoch millis they come from.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        BackendState.SportContest cup = session.server.state().addSportContest("Spring Cup",
                iso.format(new Date(now - 86_400_000L)), iso.format(new Date(now + 86_400_000L)), 60, 600);
        // Joining makes the signed-in account a player of the contest, which is what the ninth
        // filter button expected below depends on.
        session.server.state().joinSportContest(cup.id, session.account.id, 1000);
        MainActivity main = session.signIn();
        SportFeedSession.eventsPage(main, 2);
        FilterFabGroup filters = SportFeedSession.fragment(main, SportsFragment.class).getView().findViewById(R.id.filter_layout);
        assertEquals("eight time filters and the tournament's", 9, filters.getChildCount());
        // Index 8 is the ninth and last child, the tournament's button by the message above; after
        // that click, each CustomFab in the group whose tag is 8 is clicked too.
        filters.getChildAt(8).performClick();
        for (CustomFab fab : SportFeedSession.find(filters, CustomFab.class, new ArrayList<>())) {
            if (fab.getMyTag() == 8) fab.performClick();
        }
        UserJourney.idle(500);
        // Logs out through the drawer and answers the dialog that shows with its negative button;
        // the next activity is then taken up as a guest.
        UserJourney.drawerItem(main, R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        UserJourney.nextActivity(main);
        MainActivity guest = UserJourney.guest();
        SportFeedSession.eventsPage(guest, 2);
        RecyclerView sports = SportFeedSession.fragment(guest, SportsFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(sports, "Football") != null));
        // As a guest, Football's championships open on a page whose filter group has no tournament
        // button.
        SportFeedSession.rowWith(sports, "Football").performClick();
        UserJourney.idle(1000);
        // recreate stands for the phone turning; it builds a new MainActivity instance, so guest
        // still points at the old one.
        guest.recreate();
        UserJourney.idle(500);
        // The rebuilt activity is found among the resumed ones, skipping anything that is not a
        // MainActivity and the old guest instance.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (!(a instanceof MainActivity) || a == guest) continue;
            for (Fragment f : ((MainActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof ChampionshipsFragment) {
                    // Takes the first FilterFabGroup under the rebuilt championships view; eight
                    // children means the time filters came back without the tournament's button.
                    FilterFabGroup rebuilt = SportFeedSession.find(f.requireView(), FilterFabGroup.class, new ArrayList<>()).get(0);
                    assertEquals("the eight time filters", 8, rebuilt.getChildCount());
                    return;
                }
            }
        }
        // Reached only if no resumed, rebuilt MainActivity holds a ChampionshipsFragment.
        throw new AssertionError("the championships page was not rebuilt");
    }
}
