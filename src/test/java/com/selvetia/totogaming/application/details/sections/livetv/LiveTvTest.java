package com.selvetia.totogaming.application.details.sections.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.FeedFallback;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import backend.BackendServer;
import backend.BackendState;

/**
 * Job 27: a live match with a stream has a Live TV tab that plays its Live365 stream, and moves into the
 * picture-in-picture window (the host has no real window: the test calls onPictureInPictureModeChanged as the system does).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveTvTest {

    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        UserJourney.stop(server);
    }

    @Test
    public void liveTvTabPlaysTheStreamAndMovesIntoPictureInPicture() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("milo", "Secret-27", 100);
        long serieA = state.addTournament(state.addChampionship(state.addSport("Football").id, "Italy").id, "Serie A").id;
        BackendState.Match milan = state.addMatch(serieA, "Milan", "Inter", System.currentTimeMillis(), true);
        milan.streamProvider = "Live365";
        milan.streamUrl = server.url() + "pages/stream?match=" + milan.id;
        BackendState.Match roma = state.addMatch(serieA, "Roma", "Lazio", System.currentTimeMillis(), true);

        MainActivity main = UserJourney.signIn("milo", "Secret-27");
        UserJourney.drawerItem(main, R.id.action_calendar_new);
        FeedFallback.open();
        // A match without a stream has no Live TV tab; the one with a stream has it.
        assertEquals(2, openFromCalendar(main, "Roma", roma.id).getTabCount());
        main.onBackPressed();
        UserJourney.idle(300);
        TabLayout tabs = openFromCalendar(main, "Milan", milan.id);
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_live_tv), tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        UserJourney.idle(1000);

        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left);
        LiveTvFragment tv = (LiveTvFragment) ((MatchDetailsFragment) details).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveTvFragment).findFirst().get();
        WebView player = find(tv.requireView(), WebView.class);
        assertNotNull("no Live365 player", player);
        assertTrue(shadowOf(player).getLastLoadedUrl(), shadowOf(player).getLastLoadedUrl().contains("match%3D" + milan.id));
        assertTrue(UserJourney.texts(details.requireView()).contains("[Milan - Inter]"));
        UserJourney.screenshot(main, "job27_live_tv");

        // The player's picture-in-picture control (its controls layout is not in the tree): the window opens.
        tv.onSuccess();
        Intent intent = UserJourney.nextActivity(main);
        assertEquals(PipLiveTvActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PipLiveTvActivity> pip = Robolectric.buildActivity(PipLiveTvActivity.class, intent).setup();
        pip.get().onPictureInPictureModeChanged(true, new Configuration());
        UserJourney.idle(300);
        assertTrue(UserJourney.texts(tv.requireView()), UserJourney.texts(tv.requireView()).contains(main.getString(R.string.back_to_live_stream_view)));
        UserJourney.screenshot(main, "job27_live_tv_pip");
        pip.get().onPictureInPictureModeChanged(false, new Configuration());
        pip.pause().stop();
        UserJourney.idle(300);
        assertTrue(pip.get().isFinishing());
    }

    /** On the calendar (drawer), a tap on today's match opens its details: their main tabs (null when none opened). */
    public static TabLayout openFromCalendar(MainActivity main, String team, long matchId) throws Exception {
        RecyclerView today = ((ViewPager) main.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.calendar_recycler_view);
        assertTrue(UserJourney.await(() -> today.getAdapter().getItemCount() == 2));
        // The row opens a match of the live feed: this test's feed has brought it.
        assertTrue(UserJourney.await(() -> team.equals(SportTreeRepository.getInstance().getMatch((int) matchId).getHomeCompetitorName())));
        for (int i = 0; i < 2; i++) {
            View row = UserJourney.row(today, i).itemView;
            if (UserJourney.texts(row).contains("[" + team + "]")) {
                row.findViewById(R.id.card).performClick();
            }
        }
        UserJourney.idle(500);
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left);
        return details == null ? null : details.requireView().findViewById(R.id.main_tabs);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
