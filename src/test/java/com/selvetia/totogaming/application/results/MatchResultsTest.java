/*
 * Drives the results page in a signed-in session against a seeded back-end. Each test builds
 * sports, championships, tournaments and finished matches in BackendState, signs in, opens the
 * results item from the drawer and reads the list's rendered text. The first test checks which
 * finished matches show by default and how the filter page's sport and keyword narrow them. The
 * second checks that changing the sport resets a country picked for the former sport. Views inside
 * content_holder_full are looked up again after each navigation because the fragment there is
 * replaced, while the results list reference taken at the start is read again once the filter
 * returns to it.
 */
package com.selvetia.totogaming.application.results;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import backend.BackendServer;
import backend.BackendState;

/** The results page lists the matches of sport 1 finished since yesterday; the filter's sport and keyword narrow them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchResultsTest {

    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void resultsOfYesterdayAndTodayNarrowedByKeyword() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("greta", "Secret-33", 100);
        // Sport 1 gets a championship named Germany and sport 2 one named DEL, each with a single
        // tournament whose id routes the matches below.
        long bbl = tournament(state, state.addSport(1, "basketball", "Basketball"), "Germany");
        long del = tournament(state, state.addSport(2, "icehockey", "Ice Hockey"), "DEL");
        // Three hours back keeps these starts within today or yesterday at any time of day; e.g.
        // at 01:00 the start falls at 22:00 of the day before.
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3_600_000L;
        finished(state, bbl, "Bayern", "Alba Berlin", threeHoursAgo, 88, 79);
        finished(state, bbl, "Ulm", "Bonn", threeHoursAgo, 91, 95);
        // Seven days before the others, so it falls outside the default window and must stay
        // absent.
        finished(state, bbl, "Vechta", "Oldenburg", threeHoursAgo - 7 * 86_400_000L, 70, 64);
        // Finished and recent, but of sport 2, which the default results do not show.
        finished(state, del, "Eisbaren Berlin", "Mannheim", threeHoursAgo, 3, 2);
        // Not passed through finished(), so it has no score and no finished flag; it must stay
        // absent although it started three hours ago.
        state.addMatch(bbl, "Hamburg", "Rostock", threeHoursAgo, true);

        MainActivity main = UserJourney.signIn("greta", "Secret-33");
        UserJourney.drawerItem(main, R.id.action_results);
        // requireView fails the test at once if the fragment in content_holder_full has no view
        // yet.
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        RecyclerView list = page.findViewById(R.id.results_list);
        // The list fills asynchronously, so the adapter may still be null and the count is polled;
        // three items are expected although only two basketball matches qualify, just as two items
        // are expected later for a single match.
        assertTrue("no results", UserJourney.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        UserJourney.idle(300);
        // texts flattens the page into bracketed strings, so a match row reads as home team, home
        // score, away team, away score, as the checks below spell out.
        String texts = UserJourney.texts(page);
        UserJourney.screenshot(main, "job33_results");
        assertTrue(texts, texts.contains("Germany") && texts.contains("[Bayern][88][Alba Berlin][79]") && texts.contains("[Ulm][91][Bonn][95]"));
        // The empty-state text must not appear alongside rows.
        assertFalse(texts, texts.contains("Vechta") || texts.contains("Eisbaren") || texts.contains("Hamburg") || texts.contains("No results"));
        UserJourney.screenshot(main, "job33_results");

        // The filter: the sport picked from its list and a keyword both sports' teams match (the sport stays picked),
        // then a team that did not play (nothing found).
        for (String keyword : new String[]{"berlin", "Real"}) {
            // The fab opens the filter page in place of the results fragment, so the filter's
            // views are looked up afresh in each round.
            page.findViewById(R.id.fab).performClick();
            UserJourney.idle(300);
            View filter = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
            TextView sport = filter.findViewById(R.id.sport_type_edit_text);
            // The filter opens with Basketball preselected, which lets the second round keep sport
            // 1 without picking it again.
            assertTrue(UserJourney.await(() -> sport.getText().toString().equals("Basketball")));
            if (keyword.equals("berlin")) {
                // Only the first round opens the sport list and taps row 0 of its two entries; the
                // keyword then matches teams of both sports, so the later absence of the hockey
                // team shows the sport still in force is Basketball.
                sport.performClick();
                UserJourney.idle(300);
                RecyclerView sports = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView().findViewById(R.id.recycler_view_data);
                assertTrue(UserJourney.await(() -> sports.getAdapter().getItemCount() == 2));
                UserJourney.row(sports, 0).itemView.performClick();
                UserJourney.idle(300);
            }
            ((EditText) filter.findViewById(R.id.keyword_edit_text)).setText(keyword);
            // Applying the filter returns to the results page, whose list object is the one
            // checked below.
            filter.findViewById(R.id.filterButton).performClick();
            UserJourney.idle(500);
            if (keyword.equals("berlin")) {
                // Two items for the one matching basketball match, one more than the match count,
                // as in the unfiltered check.
                assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 2));
                assertTrue(UserJourney.texts(list).contains("[Bayern][88][Alba Berlin][79]"));
                assertFalse(UserJourney.texts(list).contains("Eisbaren"));
            }
        }
        // After the second round no team matches Real, so the list empties and the page shows its
        // empty-state text instead.
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(UserJourney.texts(page).contains("[No results found]"));
        UserJourney.screenshot(main, "job33_nothing_found");
    }

    @Test
    public void anotherSportLeavesTheCountryOfTheFormerOne() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("greta", "Secret-33", 100);
        // Same two sports as the first test, with one finished match each, so each sport's results
        // are recognised by a single row.
        long bbl = tournament(state, state.addSport(1, "basketball", "Basketball"), "Germany");
        long del = tournament(state, state.addSport(2, "icehockey", "Ice Hockey"), "DEL");
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3_600_000L;
        finished(state, bbl, "Bayern", "Alba Berlin", threeHoursAgo, 88, 79);
        finished(state, del, "Eisbaren Berlin", "Mannheim", threeHoursAgo, 3, 2);

        MainActivity main = UserJourney.signIn("greta", "Secret-33");
        UserJourney.drawerItem(main, R.id.action_results);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        RecyclerView list = page.findViewById(R.id.results_list);
        // Waits on the row's text rather than on an item count.
        assertTrue("no results", UserJourney.await(() -> UserJourney.texts(list).contains("[Bayern][88][Alba Berlin][79]")));

        // Basketball's country Germany picked, then the sport changed to Ice Hockey: its results come.
        page.findViewById(R.id.fab).performClick();
        UserJourney.idle(300);
        View filter = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        TextView sport = filter.findViewById(R.id.sport_type_edit_text);
        TextView country = filter.findViewById(R.id.country_edit_text);
        // The filter starts with Basketball and country All, so the country pick below is a real
        // change.
        assertTrue(UserJourney.await(() -> sport.getText().toString().equals("Basketball") && country.getText().toString().equals("All")));
        // Germany belongs to sport 1; after switching to Ice Hockey the country must drop back to
        // All, or the hockey results would be filtered by a championship of the other sport.
        pick(main, country, "Germany");
        assertTrue(UserJourney.await(() -> country.getText().toString().equals("Germany")));
        pick(main, sport, "Ice Hockey");
        assertTrue(UserJourney.await(() -> sport.getText().toString().equals("Ice Hockey") && country.getText().toString().equals("All")));
        filter.findViewById(R.id.filterButton).performClick();
        UserJourney.idle(500);
        // The failure message is the list text at that moment, which shows what the filter did
        // return.
        assertTrue(UserJourney.texts(list), UserJourney.await(() -> UserJourney.texts(list).contains("[Eisbaren Berlin][3][Mannheim][2]")));
    }

    /** Opens the field's list (two entries) and taps the named one. */
    private static void pick(MainActivity main, TextView field, String name) throws InterruptedException {
        // Expects the field to open a page of exactly two options in content_holder_full; rowWith
        // then finds the row by its text.
        field.performClick();
        UserJourney.idle(300);
        RecyclerView options = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView().findViewById(R.id.recycler_view_data);
        assertTrue(UserJourney.await(() -> options.getAdapter().getItemCount() == 2));
        SportFeedSession.rowWith(options, name).performClick();
        UserJourney.idle(300);
    }

    private static long tournament(BackendState state, BackendState.Sport sport, String championship) {
        // Every championship here holds one tournament named League, and only the tournament id is
        // returned because matches attach to tournaments.
        return state.addTournament(state.addChampionship(sport.id, championship).id, "League").id;
    }

    private static void finished(BackendState state, long tournament, String home, String away, long start, int homeScore, int awayScore) {
        // The match gets a single 1X2 market at 1.5 and a score, and is then marked finished by
        // setting the flag on the returned object directly.
        BackendState.Match match = state.addMatch(tournament, home, away, start, false);
        state.addStake(match.id, 1, "1X2", "W1", 1.5);
        state.setScore(match.id, homeScore, awayScore);
        match.finished = true;
    }
}
