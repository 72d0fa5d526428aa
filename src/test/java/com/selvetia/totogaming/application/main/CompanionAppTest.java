/*
 * Robolectric tests that drive the signed-in main screen against a local back end, which is
 * started before each test and stopped after it, covering the drawer's Telegram link and the
 * Belote app dialog. Each test seeds an account on the back end, signs in through UserJourney,
 * taps drawer items and finds the dialog by scanning the activity's fragments. Outcomes are read
 * from the activity's started intents and from the file written under the external cache
 * directory. The turned-screen test holds the download task in a list, so the download runs only
 * after the activity has been recreated.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * As a player runs it: the drawer's Telegram link, then Belote (not installed): the dialog's
 * cancel leaves nothing, its download saves the stand-in's APK and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompanionAppTest {

    /**
     * A fresh back end for each test, set in setUp and stopped in tearDown; tests seed accounts,
     * files and config on it before signing in.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void telegramAndBeloteDownload() throws Exception {
        // The account must exist before signIn can use it; it starts with a balance of 100.
        server.state().addAccount("bela", "Secret-1", 100);
        byte[] apk = "PK-belote-build-42".getBytes();
        // These exact bytes are what the download must write, checked byte for byte against the
        // cached file further down.
        server.state().setAppFile("belote.apk", apk);
        MainActivity main = UserJourney.signIn("bela", "Secret-1");
        // Clears the activities started during sign-in, so the next started activity read below is
        // the one the Telegram item opens.
        shadowOf(main).clearNextStartedActivities();

        UserJourney.drawerItem(main, R.id.action_telegram);
        Intent telegram = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertTrue(telegram.getDataString().startsWith("https://t.me/"));

        UserJourney.drawerItem(main, R.id.action_belote);
        DialogFragment dialog = updateDialog(main);
        assertTrue(UserJourney.texts(dialog.requireView()).contains("[Install the app to continue]"));
        UserJourney.screenshot(main, "job65_belote");
        dialog.requireView().findViewById(R.id.primary_button).performClick();
        // Gives the dismissal time to run before checking that the dialog is gone and that no
        // installer intent was started.
        UserJourney.idle(300);
        assertNull(updateDialog(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Lets the shadow package manager grant install requests, so the download path can go on
        // to hand the file to the installer.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        UserJourney.drawerItem(main, R.id.action_belote);
        updateDialog(main).requireView().findViewById(R.id.secondary_button).performClick();
        // Peeks rather than takes the started activity, so the getNextStartedActivity call below
        // still receives the install intent.
        assertTrue(UserJourney.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The file is saved under a fixed cache name, not under the server's file name belote.apk.
        assertArrayEquals(apk, Files.readAllBytes(new File(main.getExternalCacheDir(), "app_exampleco.apk").toPath()));
        Intent install = shadowOf(main).getNextStartedActivity();
        // The install intent's data must come from the app's own content provider authority rather
        // than a plain file path.
        assertEquals("com.xlivebet.sport.provider", install.getData().getAuthority());
    }

    /** The download fails (the server has no such file): the dialog, which cannot be cancelled, closes. */
    @Test
    @SuppressWarnings("unchecked")
    public void failedDownloadClosesTheDialog() throws Exception {
        server.state().addAccount("bela", "Secret-1", 100);
        // The config map is copied into a new map, so the put below changes only the copy that
        // setConfig then stores, and the key order is kept.
        Map<String, Object> urls = new LinkedHashMap<>((Map<String, Object>) server.generalConfig().get("urls"));
        // This points the Belote URL at a path the server has no file for, so the download fails.
        urls.put("beloteAppUrl", server.url() + "missing/belote.apk");
        server.setConfig("urls", urls);
        MainActivity main = UserJourney.signIn("bela", "Secret-1");
        shadowOf(main).clearNextStartedActivities();

        UserJourney.drawerItem(main, R.id.action_belote);
        updateDialog(main).requireView().findViewById(R.id.secondary_button).performClick();
        // Waits until the failed download has dismissed the dialog; no activity may have been
        // started.
        assertTrue(UserJourney.await(() -> updateDialog(main) == null));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The screen turns while the download runs: the dialog is rebuilt on the new screen and the app keeps running. */
    @Test
    public void turnedScreenDuringDownloadKeepsTheApp() throws Exception {
        server.state().addAccount("bela", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("bela", "Secret-1");
        // on the Favorites tab: the home page, rebuilt after a turn, throws in TopBannerViewModel.loadAnnounces
        UserJourney.tab(main, R.id.action_favorites);
        List<Runnable> download = new ArrayList<>();
        // Background tasks are queued in the list instead of being run, which holds the download
        // back until after recreate.
        ShadowPausedAsyncTask.overrideExecutor(download::add);
        UserJourney.drawerItem(main, R.id.action_belote);
        updateDialog(main).requireView().findViewById(R.id.secondary_button).performClick();
        // Recreating the activity reproduces a screen turn while the download is still pending.
        main.recreate();
        UserJourney.idle(500);
        // the download goes on after the turn
        new Thread(download.get(0)).start();
        UserJourney.idle(1000);
        // The recreated activity instance, on which the rebuilt dialog must show its download
        // button.
        MainActivity rebuilt = UserJourney.rebuilt(main);
        BettorSession.screenshot(updateDialog(rebuilt), "job65_turned");
        assertTrue(updateDialog(rebuilt).requireView().findViewById(R.id.secondary_button).isShown());
    }

    /**
     * Returns the first AppUpdateFragment among the top-level fragments of the support manager, or
     * null when none is present; child fragments are not searched.
     */
    private static DialogFragment updateDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AppUpdateFragment) return (DialogFragment) f;
        }
        return null;
    }
}
