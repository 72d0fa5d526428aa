/*
 * Signs in with multi-sign-in enabled, ends the account's sessions on the backend, and opens
 * notifications from the drawer so the app makes a call the server refuses. The test waits for
 * ReLoginFragment by its class-name tag, checks its texts and taps its button. It then follows the
 * started intents by hand: main to splash, then a splash built from that intent to the login, with
 * no token and no guest left. On the login form, a wrong password must show an error and start no
 * activity that names a component. The right password must open the main screen with no dialog.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.ReLoginFragment;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;

/**
 * The account's session ends on the server (signed in on another device). The next call of the app is
 * refused (401), the refresh is refused too, and the main screen shows the re-login dialog; its button leads back
 * through the start to the login form, signed out; signing in again starts a session with no dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReLoginTest {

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
    public void sessionEndedOnTheServerLeadsBackToTheLogin() throws Exception {
        // A partner that allows several devices asks to log in again instead of logging out.
        server.setConfig("isMultiSignIn", true);
        server.setConfig("showNotificationHistory", true);
        BackendState.Account nina = server.state().addAccount("nina", "Secret-1", 10);
        server.state().addAccount("olek", "Secret-2", 5);
        MainActivity main = UserJourney.signIn("nina", "Secret-1");
        // While the session lives, no dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName()));

        // Ends every session of the account on the server; the client keeps its token until its
        // next call is refused.
        server.state().endSessions(nina.id);
        // Opening notifications makes the call that the server now refuses.
        UserJourney.drawerItem(main, R.id.action_notification);
        assertTrue("no re-login dialog", UserJourney.await(() ->
                main.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName()) != null));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName());
        // Idles so the dialog is laid out before its texts are read.
        UserJourney.idle(200);
        String shown = UserJourney.texts(dialog.requireView());
        assertTrue(shown, shown.contains(main.getString(R.string.relogin_description)) && shown.contains(main.getString(R.string.label_login)));
        screenshot(dialog.getDialog().getWindow().getDecorView(), "relogin");

        dialog.requireView().findViewById(R.id.re_login).performClick();
        Intent splash = UserJourney.nextActivity(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Robolectric does not start activities, so the splash is built from the captured intent
        // and set up to capture the intent it starts in turn.
        Intent login = UserJourney.nextActivity(Robolectric.buildActivity(SplashActivity.class, splash).setup().get());
        assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
        // Both checks are needed: the token must be gone, and the app must not have fallen back to
        // a guest session.
        assertNull(SessionState.getInstance().getUserToken());
        assertFalse(SessionState.getInstance().isGuestLoggedIn());

        // The stored account's quick sign-in: a wrong password is refused, the right one starts a session with no dialog.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, login).setup().visible().get();
        type(auth, "Secret-9");
        assertTrue(AccountScreens.awaitShown(auth, "Wrong login or password"));
        // Intents without a component are skipped; only one naming an activity would mean the
        // wrong password got through.
        Intent none = shadowOf(auth).getNextStartedActivity();
        while (none != null && none.getComponent() == null) {
            none = shadowOf(auth).getNextStartedActivity();
        }
        assertNull(none);
        // Dismisses the error, so the second attempt starts from the bare form.
        AccountScreens.dismissDialog();
        type(auth, "Secret-1");
        MainActivity again = UserJourney.openMain(auth);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName()));
        assertEquals("nina", SessionState.getInstance().getUserData().getUsername());
    }

    /** The quick sign-in of the stored account: its password field and Login button. */
    private static void type(AuthenticationActivity auth, String password) {
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText(password);
        // Runs the main looper so the typed text is handled before the click.
        ShadowLooper.idleMainLooper();
        auth.findViewById(R.id.button_login).performClick();
    }

    private static void screenshot(View root, String name) throws Exception {
        // Each side is at least 1, because createBitmap rejects a zero size, which a view that has
        // not been laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Filled white first, so transparent parts of the window come out white in the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/screenshots on the
        // first call.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test; PNG ignores the
            // quality value of 100.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }
}
