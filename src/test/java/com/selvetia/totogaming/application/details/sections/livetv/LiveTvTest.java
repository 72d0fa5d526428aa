package com.selvetia.totogaming.application.details.sections.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import backend.BackendServer;
import backend.BackendState;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A live match with a stream has a Live TV tab that plays its Live365 stream; the picture-in-picture button of
 * the player's controls moves it into the window (the host has no real window and its WebView loads no page: the test
 * calls onPictureInPictureModeChanged and the page start as the system does).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveTvTest {

    private BackendServer server;
    /** The stream's own server (an HLS stream of one subtitle segment, which the host can play), or null. */
    private MockWebServer stream;

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        UserJourney.stop(server);
        if (stream != null) {
            stream.shutdown();
        }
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

        // The host's WebView loads no page: the page start and end it would report put up the player's controls (those
        // over the web player), whose picture-in-picture button is wholly on screen.
        shadowOf(player).getWebViewClient().onPageStarted(player, shadowOf(player).getLastLoadedUrl(), null);
        shadowOf(player).getWebViewClient().onPageFinished(player, shadowOf(player).getLastLoadedUrl());
        UserJourney.idle(100);
        UserJourney.screenshot(main, "job27_live_tv"); // a frame drawn: the pager's scroll to the tab has run
        ViewGroup playerView = tv.requireView().findViewById(R.id.player_view);
        View pipButton = playerView.getChildAt(playerView.indexOfChild(player) + 1).findViewById(R.id.pip_iv);
        Rect shown = new Rect();
        assertTrue(pipButton.getGlobalVisibleRect(shown) && shown.height() == pipButton.getHeight());

        // With picture-in-picture off for the app (a system setting) the button asks for it: cancelled.
        setPictureInPicture(main, AppOpsManager.MODE_IGNORED);
        pipButton.performClick();
        UserJourney.idle(300);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(UserJourney.texts(ask.getWindow().getDecorView()).contains(main.getString(R.string.picture_in_picture_permission_text)));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        setPictureInPicture(main, AppOpsManager.MODE_ALLOWED);
        // Allowed, the button opens the window.
        pipButton.performClick();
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

    @Test
    public void liveTvTabOpenedAgainHasOneWebPlayer() throws Exception {
        LiveTvFragment tv = openLiveTv("Live365", null);
        ViewGroup playerView = tv.requireView().findViewById(R.id.player_view);
        TabLayout tabs = tv.requireParentFragment().requireView().findViewById(R.id.main_tabs);
        // To the match's page and back: the stream stops and starts again in the same player.
        tabs.getTabAt(1).select();
        UserJourney.idle(500);
        tabs.getTabAt(2).select();
        UserJourney.idle(1000);
        assertEquals(1, webPlayers(playerView));
    }

    @Test
    public void liveTvWindowBackToFullScreenHasOneWebPlayerAndClosedDestroysIt() throws Exception {
        LiveTvFragment tv = openLiveTv("Live365", null);
        WebView player = find(tv.requireView(), WebView.class);
        shadowOf(player).getWebViewClient().onPageStarted(player, shadowOf(player).getLastLoadedUrl(), null);
        ViewGroup playerView = tv.requireView().findViewById(R.id.player_view);
        setPictureInPicture((MainActivity) tv.requireActivity(), AppOpsManager.MODE_ALLOWED);
        playerView.getChildAt(playerView.indexOfChild(player) + 1).findViewById(R.id.pip_iv).performClick();
        ActivityController<PipLiveTvActivity> pip = Robolectric.buildActivity(PipLiveTvActivity.class,
                UserJourney.nextActivity(tv.requireActivity())).setup();
        // Into the window and back to full screen: the system pauses and resumes it.
        pip.pause().resume();
        WebView windowPlayer = find(pip.get().findViewById(R.id.player_view), WebView.class);
        assertEquals(1, webPlayers(pip.get().findViewById(R.id.player_view)));
        pip.pause().stop().destroy();
        assertTrue(shadowOf(windowPlayer).wasDestroyCalled());
    }

    @Test
    public void playStopButtonPausesTheStreamThatStartedByItself() throws Exception {
        CustomPlayerView player = openLiveTv("HLS", startStream()).requireView().findViewById(R.id.player_view);
        assertTrue(play(() -> player.getPlayer() != null && player.getPlayer().getPlaybackState() == Player.STATE_READY));
        assertTrue(player.getPlayer().getPlayWhenReady());
        UserJourney.screenshot(player.getRootView(), "job57_live_tv_stream");
        // A tap on the player shows its controls; play/stop pauses the playing stream.
        tap(player);
        player.findViewById(R.id.media_ui_control_iv).performClick();
        assertFalse(player.getPlayer().getPlayWhenReady());
    }

    @Test
    public void closedWindowReleasesThePlayerOfAStreamThatFailedAgain() throws Exception {
        LiveTvFragment tv = openLiveTv("HLS", startStream());
        CustomPlayerView player = tv.requireView().findViewById(R.id.player_view);
        assertTrue(play(() -> player.getPlayer() != null && player.getPlayer().getPlaybackState() == Player.STATE_READY));
        // The stream's server goes down; the window the picture-in-picture button opens fails, asks the stream again,
        // fails again, and is closed.
        stream.shutdown();
        stream = null;
        tap(player);
        player.findViewById(R.id.pip_iv).performClick();
        ActivityController<PipLiveTvActivity> pip = Robolectric.buildActivity(PipLiveTvActivity.class,
                UserJourney.nextActivity(tv.requireActivity())).setup();
        CustomPlayerView window = pip.get().findViewById(R.id.player_view);
        Player first = window.getPlayer();
        assertTrue(play(() -> window.getPlayer() != first && window.getPlayer().getPlayerError() != null));
        Thread playback = ((ExoPlayer) window.getPlayer()).getPlaybackLooper().getThread();
        pip.pause().stop().destroy();
        playback.join(2000);
        assertFalse(playback.isAlive());
    }

    /** A live match with a stream of the provider (at the url, or the stand-in's page), opened on its Live TV tab. */
    private LiveTvFragment openLiveTv(String provider, String url) throws Exception {
        server = UserJourney.startBackend();
        BackendState state = server.state();
        state.addAccount("milo", "Secret-27", 100);
        long serieA = state.addTournament(state.addChampionship(state.addSport("Football").id, "Italy").id, "Serie A").id;
        BackendState.Match milan = state.addMatch(serieA, "Milan", "Inter", System.currentTimeMillis(), true);
        milan.streamProvider = provider;
        milan.streamUrl = url != null ? url : server.url() + "pages/stream?match=" + milan.id;
        state.addMatch(serieA, "Roma", "Lazio", System.currentTimeMillis(), true);
        MainActivity main = UserJourney.signIn("milo", "Secret-27");
        UserJourney.drawerItem(main, R.id.action_calendar_new);
        FeedFallback.open();
        openFromCalendar(main, "Milan", milan.id).getTabAt(2).select();
        UserJourney.idle(1000);
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left);
        return (LiveTvFragment) details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveTvFragment).findFirst().get();
    }

    /** Starts the stream's server: its playlist's address. */
    private String startStream() throws Exception {
        stream = new MockWebServer();
        stream.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith(".m3u8")
                        ? new MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nmatch.vtt\n#EXT-X-ENDLIST\n")
                        : new MockResponse().setBody("WEBVTT\n\n00:00:00.000 --> 00:00:05.000\nKick-off\n");
            }
        });
        stream.start();
        return stream.url("/live/match.m3u8").toString();
    }

    /** Runs the main looper with the clock going on (the player's loads and retries are timed), 20 s at most. */
    private static boolean play(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static int webPlayers(ViewGroup playerView) {
        int count = 0;
        for (int i = 0; i < playerView.getChildCount(); i++) {
            count += playerView.getChildAt(i) instanceof WebView ? 1 : 0;
        }
        return count;
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void setPictureInPicture(MainActivity main, int mode) {
        main.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), main.getPackageName(), mode);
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
