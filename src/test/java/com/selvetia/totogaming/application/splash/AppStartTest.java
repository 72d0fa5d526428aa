/*
 * Runs the app's start path under Robolectric against a local back-end: SplashActivity loads the
 * general config and forwards to AuthenticationActivity, which signs in and opens MainActivity.
 * The first test follows a VIEW intent with a link through every step, checking that the link
 * travels in the deep_link_data extra and that the socket feed opened by the splash stays open
 * through sign-in. The others cover the notes dialog after a stored version change, a retry when
 * the config cannot be loaded, and a restored MainActivity with no config. SessionState and
 * SocketClient are singletons whose state carries from one activity to the next within a test.
 */
package com.selvetia.totogaming.application.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selvetia.totogaming.MainApplication;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.betting.AppPreferences;
import app.betting.SessionState;
import app.signin.FingerprintSignInFragment;
import app.util.PreferencesHelper;
import com.selvetia.totogaming.application.aboutapp.popup.ShowNotesDialogFragment;
import androidx.fragment.app.DialogFragment;
import app.profile.WebPageFragment;
import app.socket.SocketClient;
import backend.BackendServer;
import backend.BackendState;

/**
 * The README's start command: the real MainApplication, the launcher opened with a link, the general
 * config from the back-end stand-in, the login form, the main screen with the feed open and the linked page. It prints
 * where the start got to and writes target/screenshots/start.png (the login form the start reached).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    /**
     * The retry test replaces this with a new server, so tearDown stops whichever is current.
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
    public void launcherWithALinkSignsInAndOpensTheFeedAndTheLinkedPage() throws Exception {
        // Confirms the application was built from MainApplication, so its start-up code runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        BackendState state = server.state();
        state.addAccount("mira", "Secret-1", 10);
        state.addAccount("olek", "Secret-2", 0);
        // A match one day ahead gives the feed a pre-match event.
        state.addMatch(state.addTournament(state.addChampionship(state.addSport("Football").id, "Europe").id, "Cup").id,
                "Ajax", "Porto", System.currentTimeMillis() + 86_400_000L, false);
        // The link points at the server's own promotions path with an id.
        String link = server.url() + "promotions?id=7";
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class);

        // setup runs the splash through its lifecycle; nextActivity reads the intent it started,
        // which must name AuthenticationActivity and carry the link unchanged.
        Intent next = UserJourney.nextActivity(Robolectric.buildActivity(SplashActivity.class, opened).setup().get());
        System.out.println("start: config " + (SessionState.getInstance().getGeneralConfig() != null ? "loaded" : "missing")
                + ", next screen " + (next != null ? next.getComponent().getClassName() : "none"));
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("deep_link_data"));
        // The sport feed opened with the config, before any sign-in.
        assertTrue("feed not open", UserJourney.await(() -> SocketClient.getInstance().isOpen()));

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The sign-in button is clicked only when present and shown, so either first screen leads
        // on to the login form.
        if (auth.findViewById(R.id.sign_in_button) != null && auth.findViewById(R.id.sign_in_button).isShown()) {
            auth.findViewById(R.id.sign_in_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("start: screenshot " + UserJourney.screenshot(auth, "start").getAbsolutePath());

        // A wrong password keeps the user on the login form.
        type(auth, "mira", "Secret-9");
        // After a second of idle with the wrong password, no activity has been started.
        UserJourney.idle(1000);
        assertNull(shadowOf(auth).peekNextStartedActivity());
        type(auth, "mira", "Secret-1");
        MainActivity main = UserJourney.openMain(auth);
        assertEquals(link, main.getIntent().getStringExtra("deep_link_data"));
        assertEquals("mira", SessionState.getInstance().getUserData().getUsername());
        // The link's page is open over the main screen, and the feed stayed open through the sign-in.
        assertTrue(UserJourney.await(() -> main.getSupportFragmentManager().findFragmentByTag("leftDrawer") instanceof WebPageFragment));
        assertTrue(UserJourney.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.menu_item_promotions)));
        assertTrue(SocketClient.getInstance().isOpen());
        UserJourney.screenshot(main, "start_main");
        // The drawer's casino link carries the new session's token.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.casino_button).performClick();
        // The query must be exactly token= followed by the token issued at this sign-in.
        assertEquals("token=" + SessionState.getInstance().getUserToken(), shadowOf(main).getNextStartedActivity().getData().getQuery());
    }

    /** The first start after an update shows "what's new" once the sign-in options are answered. */
    @Test
    public void updateShowsWhatsNewAfterSignIn() throws Exception {
        // Seeding LAST_VERSION_KEY before sign-in is what makes this start show the notes.
        PreferencesHelper.putString(RuntimeEnvironment.getApplication(), SplashViewModel.LAST_VERSION_KEY, "1.2.12");
        server.state().addAccount("mira", "Secret-1", 10);
        // Notes are stored under the app's current language code so they are the ones fetched.
        server.state().addReleaseNote(AppPreferences.getLanguageIsoCode(), "Faster bet slip", "Bets go out in one tap");
        server.state().addReleaseNote(AppPreferences.getLanguageIsoCode(), "Live scores", "Scores on every row");
        MainActivity main = UserJourney.signIn("mira", "Secret-1");
        // The fingerprint sign-in options dialog comes first, and its tertiary button answers it
        // before the notes may show.
        DialogFragment options = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(FingerprintSignInFragment.class.getName());
        options.requireView().findViewById(R.id.tertiary_button).performClick();
        assertTrue("no what's new", UserJourney.await(() ->
                main.getSupportFragmentManager().findFragmentByTag(ShowNotesDialogFragment.class.getName()) != null));
        DialogFragment notes = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ShowNotesDialogFragment.class.getName());
        UserJourney.idle(300);
        // The Later label must be among the dialog's texts before dismissal.
        assertTrue(UserJourney.texts(notes.requireView()).contains(main.getString(R.string.update_dialog_btn_later)));
        // "Later" closes it for good: the next start shows no notes.
        notes.requireView().findViewById(R.id.dismiss_button).performClick();
        // Polled because the preference may be written asynchronously after the dismissal.
        assertTrue(UserJourney.await(() -> !AppPreferences.isShowNotes()));
    }

    /** Without the general config the start stops at the retry dialog; a retry once the server answers goes on. */
    @Test
    public void unreachableConfigOffersRetry() throws Exception {
        // The address is kept and the server shut down, and the URL property keeps the app on that
        // address while nothing answers there.
        final String address = server.url();
        server.shutdown();
        System.setProperty(BackendServer.URL_PROPERTY, address);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A dialog appearing is the retry prompt; no config and no next activity confirm the start
        // stopped there.
        assertTrue(UserJourney.await(() -> ShadowDialog.getLatestDialog() != null));
        assertNull(SessionState.getInstance().getGeneralConfig());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The retry succeeds only if the new server answers at the address still held in
        // URL_PROPERTY.
        server = BackendServer.start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AuthenticationActivity.class.getName(), UserJourney.nextActivity(splash).getComponent().getClassName());
        assertNotNull(SessionState.getInstance().getGeneralConfig());
    }

    /** A MainActivity restored in a process that lost the general config goes back to the authentication. */
    @Test
    public void restoredMainWithoutConfigReturnsToAuthentication() throws Exception {
        // A non-null Bundle makes create act as a restore; with no general config the activity
        // must already be finishing and have started AuthenticationActivity.
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create(new Bundle());
        assertTrue(main.get().isFinishing());
        assertEquals(AuthenticationActivity.class.getName(), UserJourney.nextActivity(main.get()).getComponent().getClassName());
        // destroy ends the controller's activity so it does not outlive the test.
        main.destroy();
    }

    /**
     * Sets both fields and idles the main looper so their changes are handled before login is
     * pressed; callers wait on the outcome themselves.
     */
    private static void type(AuthenticationActivity auth, String login, String password) {
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText(login);
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText(password);
        ShadowLooper.idleMainLooper();
        auth.findViewById(R.id.button_login).performClick();
    }
}
