/*
 * Checks the E-sport tab against a backend that has two live e-sport matches with streams, a live
 * football match and a later e-sport match. The live page must list only the e-sport championships
 * and stream one match in its header. An expanded row must show both odds, including after going
 * offline and back. The game picker must switch the stream. The Prematches page must list the
 * later championship, and its filter buttons must fan out inside the page. The liveMatch helper
 * builds each live match with its two-way market.
 */
package com.selvetia.totogaming.application.esport.types.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.esport.types.dialog.StreamingGameListFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.betting.NetworkChangeTest;
import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

/**
 * The E-sport tab lists the live matches of every e-sport (and no other sport), streams the first on TV, switches
 * the stream from the game picker and lists later e-sport matches on its Prematches page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ESportLiveTest {

    /**
     * Started within the test and stopped in tearDown after the feed is disconnected.
     */
    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        UserJourney.stop(server);
    }

    @Test
    public void eSportTabStreamsTheFirstTvMatchAndListsEveryESport() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("nadia", "Secret-29", 100);
        // The sports take their ids from the app's constant table, which is what puts them on this
        // tab. The football sport is added without such an id and must not appear.
        BackendState.Match navi = liveMatch(state, state.addSport(AppConstants.guids[0], "Counter-Strike"), "CS Major", "NAVI", "Vitality");
        BackendState.Match og = liveMatch(state, state.addSport(AppConstants.guids[1], "Dota 2"), "Dota League", "OG", "Liquid");
        liveMatch(state, state.addSport("Football"), "Premier League", "Arsenal", "Chelsea");
        long vct = state.addTournament(state.addChampionship(state.addSport(AppConstants.guids[2], "Valorant").id, "VCT").id, "Masters").id;
        // Starts two days ahead (2 × 86,400,000 ms), so it is not live and can show only on the
        // Prematches page.
        state.addMatch(vct, "Fnatic", "Sentinels", System.currentTimeMillis() + 2 * 86_400_000L, false);
        for (BackendState.Match m : new BackendState.Match[]{navi, og}) {
            m.streamProvider = "twitch";
            m.streamUrl = server.url() + "streams/" + m.id + ".m3u8";
        }

        MainActivity main = UserJourney.signIn("nadia", "Secret-29");
        UserJourney.tab(main, R.id.action_e_sport);
        RecyclerView list = main.findViewById(R.id.events_list);
        // Polls until at least two rows exist; the exact count is not pinned.
        assertTrue("no e-sport rows", UserJourney.await(() -> list.getAdapter().getItemCount() >= 2));
        UserJourney.idle(500);
        String texts = UserJourney.texts(main.findViewById(R.id.content_holder));
        assertTrue(texts, texts.contains("CS Major") && texts.contains("Dota League"));
        assertFalse(texts, texts.contains("Premier League"));
        TextView header = main.findViewById(R.id.match_name_text);
        String streamed = header.getText().toString();
        // The test does not fix which streamed match comes first, so either is accepted, and the
        // other one is kept for the picker step.
        assertTrue(streamed, streamed.equals("NAVI vs Vitality") || streamed.equals("OG vs Liquid"));
        String other = streamed.startsWith("NAVI") ? "OG" : "NAVI";
        assertTrue(list.getHeight() > 0);
        // An opened championship's match row: both odds of its two-way market, "vs" between them.
        SportFeedSession.rowWith(list, "CS Major").performClick();
        // 1.80 appears once the championship has expanded into its match row. The stake of 1.8 is
        // shown with two decimals.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "1.80") != null));
        String naviRow = UserJourney.texts(SportFeedSession.rowWith(list, "NAVI"));
        assertTrue(naviRow, naviRow.contains("[NAVI][Vitality][0:0]") && naviRow.contains("[W1][1.80][vs][W2][2.10]"));
        // Off line the score moves on; back on line the reloaded row shows it, with both odds again.
        NetworkChangeTest.setMobile(false);
        state.setScore(navi.id, 1, 0);
        NetworkChangeTest.setMobile(true);
        // The regex requires the new score before both odds, in order, with vs between them: the
        // reloaded row must still carry its market.
        assertTrue(UserJourney.await(() -> UserJourney.texts(SportFeedSession.rowWith(list, "NAVI")).matches(".*\\[1:0].*\\[W1]\\[1.80]\\[vs]\\[W2]\\[2.10].*")));
        // Scrolled up over the stream, as a user reads the rows.
        ((AppBarLayout) main.findViewById(R.id.app_bar)).setExpanded(false, false);
        UserJourney.idle(300);
        UserJourney.screenshot(main, "job29_esport_live");
        ((AppBarLayout) main.findViewById(R.id.app_bar)).setExpanded(true, false);

        // The game picker lists the streamed matches; picking the other one switches the stream.
        main.findViewById(R.id.game_selector).performClick();
        UserJourney.idle(300);
        // The content holder's fragment hosts the live page as its first child. The picker opened
        // above is that page's child, found by its class name tag.
        Fragment live = main.getSupportFragmentManager().findFragmentById(R.id.content_holder).getChildFragmentManager().getFragments().get(0);
        RecyclerView games = live.getChildFragmentManager().findFragmentByTag(StreamingGameListFragment.class.getName())
                .requireView().findViewById(R.id.games_list);
        assertTrue(UserJourney.await(() -> games.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) {
            View row = UserJourney.row(games, i).itemView;
            if (UserJourney.texts(row).contains("[" + other + "]")) {
                row.performClick();
            }
        }
        // Picking the other match rewrites the header asynchronously, so the test polls for its
        // name.
        assertTrue(UserJourney.await(() -> header.getText().toString().startsWith(other + " vs")));

        // The Prematches page lists the e-sport championships with matches on later days.
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // The Prematches page is the second child of the live page's parent.
        RecyclerView soon = live.getParentFragment().getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> UserJourney.texts(soon).contains("[VCT]")));
        // Its filter buttons fan out upward over the list when the chosen one is tapped.
        FilterFabGroup filters = main.findViewById(R.id.filter_fab_group);
        // The last child is the chosen button; tapping it opens the group.
        filters.getChildAt(filters.getChildCount() - 1).performClick();
        // One second of main-looper time lets the fan-out finish before positions are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View page = (View) soon.getParent().getParent();
        int[] at = new int[2], fab = new int[2];
        page.getLocationInWindow(at);
        // Starts at the maximum, so the first button checked, the last child, is limited only by
        // the page.
        int above = Integer.MAX_VALUE;
        // Walks from the last child to the first, so each button must sit above the one checked
        // before it.
        for (int i = filters.getChildCount() - 1; i >= 0; i--) {
            View button = filters.getChildAt(i);
            button.getLocationInWindow(fab);
            // Each whole across the page and clear of the one below it; the top one reaches over the title's row (on this
            // short screen its rim touches the tab strip), its centre on the page.
            assertTrue(i + ": " + fab[0] + "," + fab[1], fab[0] + button.getWidth() <= at[0] + page.getWidth()
                    && fab[1] + button.getHeight() <= above && fab[1] + button.getHeight() / 2 > at[1]);
            above = fab[1];
        }
        UserJourney.screenshot(main, "job29_esport_prematches");
    }

    /**
     * Adds a championship with a tournament and a live match that started ten minutes ago (600,000
     * ms). The match gets a two-way market, W1 at 1.8 and W2 at 2.1, which the rows show as 1.80
     * and 2.10.
     */
    private static BackendState.Match liveMatch(BackendState state, BackendState.Sport sport, String championship, String home, String away) {
        BackendState.Tournament tournament = state.addTournament(state.addChampionship(sport.id, championship).id, "Main");
        BackendState.Match match = state.addMatch(tournament.id, home, away, System.currentTimeMillis() - 600_000L, true);
        state.addStake(match.id, 1, "1X2", "W1", 1.8);
        state.addStake(match.id, 1, "1X2", "W2", 2.1);
        return match;
    }
}
