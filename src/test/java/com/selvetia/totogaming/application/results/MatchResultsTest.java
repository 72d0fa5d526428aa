package com.selvetia.totogaming.application.results;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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

import backend.BackendServer;
import backend.BackendState;

/** Job 33: the results page lists the matches of sport 1 finished since yesterday; the filter's keyword narrows them. */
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
        long bundesliga = tournament(state, state.addSport(1, "football", "Football"), "Germany");
        long atp = tournament(state, state.addSport(2, "tennis", "Tennis"), "ATP");
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3_600_000L;
        finished(state, bundesliga, "Bayern", "Dortmund", threeHoursAgo, 2, 1);
        finished(state, bundesliga, "Mainz", "Koln", threeHoursAgo, 1, 1);
        finished(state, bundesliga, "Bochum", "Kiel", threeHoursAgo - 7 * 86_400_000L, 0, 3);
        finished(state, atp, "Ruud", "Sinner", threeHoursAgo, 0, 2);
        state.addMatch(bundesliga, "Hertha", "Union", threeHoursAgo, true);

        MainActivity main = UserJourney.signIn("greta", "Secret-33");
        UserJourney.drawerItem(main, R.id.action_results);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        RecyclerView list = page.findViewById(R.id.results_list);
        assertTrue("no results", UserJourney.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        UserJourney.idle(300);
        String texts = UserJourney.texts(page);
        UserJourney.screenshot(main, "job33_results");
        assertTrue(texts, texts.contains("Germany") && texts.contains("Bayern") && texts.contains("[Bayern][2][Dortmund][1]") && texts.contains("Mainz"));
        assertFalse(texts, texts.contains("Kiel") || texts.contains("Ruud") || texts.contains("Hertha"));
        UserJourney.screenshot(main, "job33_results");

        // The filter's keyword: a team that played, then one that did not (nothing found).
        for (String keyword : new String[]{"bayern", "Real"}) {
            page.findViewById(R.id.fab).performClick();
            UserJourney.idle(300);
            View filter = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
            ((EditText) filter.findViewById(R.id.keyword_edit_text)).setText(keyword);
            filter.findViewById(R.id.filterButton).performClick();
            UserJourney.idle(500);
            if (keyword.equals("bayern")) {
                assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 2));
                assertTrue(UserJourney.texts(list).contains("[Bayern][2][Dortmund][1]"));
                assertFalse(UserJourney.texts(list).contains("Mainz"));
            }
        }
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(page.findViewById(R.id.text_label).isShown());
    }

    private static long tournament(BackendState state, BackendState.Sport sport, String championship) {
        return state.addTournament(state.addChampionship(sport.id, championship).id, "League").id;
    }

    private static void finished(BackendState state, long tournament, String home, String away, long start, int homeScore, int awayScore) {
        BackendState.Match match = state.addMatch(tournament, home, away, start, false);
        state.addStake(match.id, 1, "1X2", "W1", 1.5);
        state.setScore(match.id, homeScore, awayScore);
        match.finished = true;
    }
}
