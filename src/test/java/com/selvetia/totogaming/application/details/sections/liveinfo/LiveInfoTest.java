/*
 * Opens a live match from the calendar and checks its Live info tab and its picture-in-picture
 * window. The details' first tab must load the live centre page from the backend and show the
 * score. The page's button launches a separate activity. The test builds that activity from the
 * captured intent and reports the mode changes to it. While the window is open it must follow
 * score changes made in the backend state. When it leaves the mode, it must finish and the page
 * must show again.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.FeedFallback;
import com.selvetia.totogaming.UserJourney;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

import static com.selvetia.totogaming.application.details.sections.livetv.LiveTvTest.find;
import static com.selvetia.totogaming.application.details.sections.livetv.LiveTvTest.openFromCalendar;

/**
 * A live match opens on its Live info tab (the live centre page); its picture-in-picture button moves it into the
 * window, which follows the score (the host has no real window: the test calls onPictureInPictureModeChanged as the
 * system does).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveInfoTest {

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
    public void liveInfoShowsTheLiveCentreAndFollowsTheScoreInPictureInPicture() throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("ingrid", "Secret-28", 100);
        long nhl = state.addTournament(state.addChampionship(state.addSport("Hockey").id, "USA").id, "NHL").id;
        // It started now and is flagged live, so it opens on the live centre. The other match
        // starts one minute (60,000 ms) later and is not live. It gives the calendar the second
        // row that openFromCalendar waits for.
        BackendState.Match rangers = state.addMatch(nhl, "Rangers", "Bruins", System.currentTimeMillis(), true);
        state.addMatch(nhl, "Oilers", "Flames", System.currentTimeMillis() + 60_000L, false);

        MainActivity main = UserJourney.signIn("ingrid", "Secret-28");
        UserJourney.drawerItem(main, R.id.action_calendar_new);
        FeedFallback.open();
        // The live match opens on its live centre.
        TabLayout tabs = openFromCalendar(main, "Rangers", rangers.id);
        assertEquals(main.getString(R.string.tab_live_info), tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        View details = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView();
        View page = details.findViewById(R.id.web_view_live);
        WebView centre = find(page, WebView.class);
        // The live centre is a page served by the backend itself, keyed by the match id in its
        // query.
        assertTrue(shadowOf(centre).getLastLoadedUrl(),
                shadowOf(centre).getLastLoadedUrl().startsWith(server.url() + "mobileversioncontrol/lc.html?eventId=" + rangers.id));
        assertTrue(UserJourney.texts(details), UserJourney.texts(details).contains("[Rangers - Bruins][0:0]"));
        UserJourney.screenshot(main, "job28_live_info");

        // The button over the live centre, wholly on screen, opens the window; the page shows its placeholder meanwhile.
        View button = page.findViewById(R.id.pip_iv);
        Rect shown = new Rect();
        // A visible rectangle as tall as the view means no part of the button is clipped.
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
        button.performClick();
        // No activity really starts: the test takes the launched intent and builds the window
        // activity from it.
        Intent intent = UserJourney.nextActivity(main);
        assertEquals(LiveInfoPipActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveInfoPipActivity> pip = Robolectric.buildActivity(LiveInfoPipActivity.class, intent).setup().visible();
        pip.get().onPictureInPictureModeChanged(true, new Configuration());
        UserJourney.idle(300);
        // While the window is open, the page shows the back-to-live text in place of the centre.
        assertTrue(UserJourney.texts(details).contains(main.getString(R.string.back_to_live_info_view)));
        assertTrue(UserJourney.texts(pip.get().findViewById(R.id.container)).contains("[Rangers - Bruins][0:0]"));
        // The goal is sent again until the feed's subscription of the window's match has reached the stand-in.
        assertTrue(UserJourney.await(() -> {
            // The score is set again on every poll, so a send made too early is followed by one
            // the window receives. The await fails only if 3:0 never shows.
            state.setScore(rangers.id, 3, 0);
            return UserJourney.texts(pip.get().findViewById(R.id.container)).contains("[Rangers - Bruins][3:0]");
        }));
        UserJourney.screenshot(pip.get(), "job28_live_info_pip");

        // Leaving the window finishes it and the page shows the live centre again.
        pip.get().onPictureInPictureModeChanged(false, new Configuration());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // it finishes 100 ms later
        // Leaving the mode makes the window finish itself, and the page beneath is shown again.
        assertTrue(pip.get().isFinishing());
        assertTrue(page.isShown());
    }
}
